// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceExceptionType {
    ;

    private final int value;

    ZegoDeviceExceptionType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
