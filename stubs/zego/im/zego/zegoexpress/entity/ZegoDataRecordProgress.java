// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
package im.zego.zegoexpress.entity;

public class ZegoDataRecordProgress {
    public long duration;
    public long currentFileSize;
}
