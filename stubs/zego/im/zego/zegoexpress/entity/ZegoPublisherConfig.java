// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode;

public class ZegoPublisherConfig {
    public ZegoStreamCensorshipMode streamCensorshipMode;
}
