// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
package im.zego.zegoexpress.callback;

public interface IZegoDestroyCompletionCallback {
    void onDestroyCompletion();
}
