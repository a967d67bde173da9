// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlProperty {
    ADAPTIVE_RESOLUTION(2);

    private final int value;

    ZegoTrafficControlProperty(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
