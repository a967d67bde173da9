// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

public class ZegoAudioFrameParam {
    public ZegoAudioSampleRate sampleRate;
    public ZegoAudioChannel channel;
}
