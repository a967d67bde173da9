// Stand-in for the Zego Express SDK (im.zego.zegoexpress), written for this project.
// No audio or video: it keeps the room, stream and mute state and answers on the main thread
// where the SDK would (room login/logout, first frame of a played stream, recording, commands).
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.SystemClock;
import android.os.Looper;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONObject;

public class ZegoExpressEngine {
    private static ZegoExpressEngine engine;

    private IZegoEventHandler eventHandler;
    private IZegoDataRecordEventHandler dataRecordEventHandler;
    private String roomID;
    private String publishStreamID;
    private final Set<String> playStreamIDs = new HashSet<>();
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private ZegoDataRecordConfig recordConfig;

    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine();
        }
        if (eventHandler != null) {
            engine.eventHandler = eventHandler;
        }
        return engine;
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        engine = null;
        if (callback != null) {
            post(callback::onDestroyCompletion);
        }
    }

    /**
     * The config is ignored, where the SDK applies these settings to an engine created after this
     * call.
     */
    public static void setEngineConfig(ZegoEngineConfig config) {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setEventHandler(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Login always succeeds at once, whatever the user, token or network, and no other user or
     * stream is ever announced here, where the SDK reports them through its room user and stream
     * update callbacks.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        this.roomID = roomID;
        roomEvent(roomID, ZegoRoomStateChangedReason.LOGINING, ZegoRoomState.CONNECTING);
        roomEvent(roomID, ZegoRoomStateChangedReason.LOGINED, ZegoRoomState.CONNECTED);
    }

    public void logoutRoom(String roomID) {
        if (roomID == null || !roomID.equals(this.roomID)) {
            return;
        }
        this.roomID = null;
        publishStreamID = null;
        playStreamIDs.clear();
        roomEvent(roomID, ZegoRoomStateChangedReason.LOGOUT, ZegoRoomState.DISCONNECTED);
    }

    private void roomEvent(String roomID, ZegoRoomStateChangedReason reason, ZegoRoomState state) {
        post(() -> {
            if (eventHandler != null) {
                eventHandler.onRoomStateChanged(roomID, reason, 0, new JSONObject());
                eventHandler.onRoomStateUpdate(roomID, state, 0, new JSONObject());
            }
        });
    }

    /**
     * The command reaches no other user, where the SDK would hand it to the receivers' custom
     * command callback; only the sender's result comes back, 0 when the room is the one logged
     * into.
     */
    public void sendCustomCommand(String roomID, String command, ArrayList<ZegoUser> toUserList, IZegoIMSendCustomCommandCallback callback) {
        int errorCode = roomID != null && roomID.equals(this.roomID) ? 0 : 1;
        if (callback != null) {
            post(() -> callback.onIMSendCustomCommandResult(errorCode));
        }
    }

    /**
     * Only the stream ID is kept; the SDK also reports publisher state updates, which never come
     * here.
     */
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        publishStreamID = streamID;
    }

    public void stopPublishingStream() {
        publishStreamID = null;
    }

    /**
     * The first-frame callbacks come on the next main-thread turn with no publisher needed and no
     * player state update, where the SDK sends first frames only once video of that stream
     * arrives; a stream already playing, or one started without a canvas, gets no callback here.
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        if (playStreamIDs.add(streamID) && canvas != null) {
            post(() -> {
                if (eventHandler != null && playStreamIDs.contains(streamID)) {
                    eventHandler.onPlayerRecvVideoFirstFrame(streamID);
                    eventHandler.onPlayerRenderVideoFirstFrame(streamID);
                }
            });
        }
    }

    public void stopPlayingStream(String streamID) {
        playStreamIDs.remove(streamID);
    }

    public void mutePublishStreamAudio(boolean mute) {
    }

    public void mutePublishStreamVideo(boolean mute) {
    }

    public void mutePlayStreamAudio(String streamID, boolean mute) {
    }

    public void mutePlayStreamVideo(String streamID, boolean mute) {
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }

    public void startPreview(ZegoCanvas canvas) {
    }

    public void stopPreview() {
    }

    public void enableCamera(boolean enable) {
    }

    public void useFrontCamera(boolean enable) {
    }

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
    }

    public void setAECMode(ZegoAECMode mode) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableANS(boolean enable) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableHardwareEncoder(boolean enable) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public void enableHeadphoneMonitor(boolean enable) {
    }

    public void enableTrafficControl(boolean enable, int property) {
    }

    public void setMinVideoResolutionForTrafficControl(int width, int height, ZegoPublishChannel channel) {
    }

    public void setVideoConfig(ZegoVideoConfig config) {
    }

    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {
    }

    public void setAudioConfig(ZegoAudioConfig config) {
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
    }

    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
    }

    public void startEffectsEnv() {
    }

    public void stopEffectsEnv() {
    }

    public void enableEffectsBeauty(boolean enable) {
    }

    public void setEffectsBeautyParam(ZegoEffectsBeautyParam param) {
    }

    public void setDataRecordEventHandler(IZegoDataRecordEventHandler eventHandler) {
        dataRecordEventHandler = eventHandler;
    }

    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        recordConfig = config;
        recordEvent(ZegoDataRecordState.RECORDING, config, channel, 0);
        long startedAt = SystemClock.uptimeMillis();
        Handler handler = new Handler(Looper.getMainLooper());
        // While this recording runs, its length is reported every second, as the SDK does.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recordConfig != config) {
                    return;
                }
                if (dataRecordEventHandler != null) {
                    ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
                    progress.duration = SystemClock.uptimeMillis() - startedAt;
                    dataRecordEventHandler.onCapturedDataRecordProgressUpdate(progress, config, channel);
                }
                handler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /** The recording holds no frames: an empty file is left at the configured path. */
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        ZegoDataRecordConfig config = recordConfig;
        if (config == null) {
            return;
        }
        recordConfig = null;
        int errorCode = 0;
        try {
            new File(config.filePath).createNewFile();
        } catch (IOException e) {
            errorCode = 1;
        }
        recordEvent(errorCode == 0 ? ZegoDataRecordState.SUCCESS : ZegoDataRecordState.NO_RECORD, config, channel, errorCode);
    }

    private void recordEvent(ZegoDataRecordState state, ZegoDataRecordConfig config, ZegoPublishChannel channel, int errorCode) {
        post(() -> {
            if (dataRecordEventHandler != null) {
                dataRecordEventHandler.onCapturedDataRecordStateUpdate(state, errorCode, config, channel);
            }
        });
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }
}
