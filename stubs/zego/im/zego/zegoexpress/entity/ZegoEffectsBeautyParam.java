// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
package im.zego.zegoexpress.entity;

public class ZegoEffectsBeautyParam {
    public int whitenIntensity = 50;
    public int rosyIntensity = 50;
    public int smoothIntensity = 50;
    public int sharpenIntensity = 50;
}
