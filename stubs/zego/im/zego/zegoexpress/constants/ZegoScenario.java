// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    DEFAULT, COMMUNICATION, BROADCAST
}
