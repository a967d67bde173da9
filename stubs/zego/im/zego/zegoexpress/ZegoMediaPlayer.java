// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
// Plays nothing: loads answer success and start/pause/resume/stop move the state and report it.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoMediaPlayerAudioHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerVideoHandler;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;
import im.zego.zegoexpress.entity.ZegoCanvas;

public class ZegoMediaPlayer {
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private IZegoMediaPlayerEventHandler eventHandler;
    private int playVolume = 60;

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public int getPlayVolume() {
        return playVolume;
    }

    public void setPlayVolume(int volume) {
        playVolume = volume;
    }

    /**
     * Always 0 here; the SDK gives the loaded resource's length in milliseconds.
     */
    public long getTotalDuration() {
        return 0;
    }

    /**
     * Each load ignores its source and reports code 0, where the SDK reads the media and may fail.
     */
    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        loaded(callback);
    }

    public void loadResourceFromMediaData(byte[] mediaData, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        loaded(callback);
    }

    public void loadResourceWithPosition(String path, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        loaded(callback);
    }

    private void loaded(IZegoMediaPlayerLoadResourceCallback callback) {
        setState(ZegoMediaPlayerState.NO_PLAY);
        if (callback != null) {
            ZegoExpressEngine.post(() -> callback.onLoadResourceCallback(0));
        }
    }

    /**
     * Reports 0 without moving any position, unlike the SDK, which seeks.
     */
    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        if (callback != null) {
            ZegoExpressEngine.post(() -> callback.onSeekToTimeCallback(0));
        }
    }

    public void start() {
        setState(ZegoMediaPlayerState.PLAYING);
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            setState(ZegoMediaPlayerState.PAUSING);
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            setState(ZegoMediaPlayerState.PLAYING);
        }
    }

    public void stop() {
        setState(ZegoMediaPlayerState.NO_PLAY);
    }

    private void setState(ZegoMediaPlayerState newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        ZegoExpressEngine.post(() -> {
            if (eventHandler != null) {
                eventHandler.onMediaPlayerStateUpdate(this, newState, 0);
            }
        });
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    /**
     * Empty here and in every setter below, unlike the SDK, which applies them.
     */
    public void setVideoHandler(IZegoMediaPlayerVideoHandler handler, ZegoVideoFrameFormat format) {
    }

    public void setAudioHandler(IZegoMediaPlayerAudioHandler handler) {
    }

    public void enableRepeat(boolean enable) {
    }

    public void muteLocal(boolean mute) {
    }

    public void setNetWorkBufferThreshold(int threshold) {
    }

    public void setNetWorkResourceMaxCache(int time, int size) {
    }

    public void setPlaySpeed(float speed) {
    }

    public void setPlayerCanvas(ZegoCanvas canvas) {
    }

    public void setProgressInterval(long millisecond) {
    }
}
