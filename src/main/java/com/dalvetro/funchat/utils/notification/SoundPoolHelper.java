/*
 * Keeps one process-wide SoundPool and plays short sounds by string key. The first getInstance
 * call builds the singleton, and its constructor loads the system default notification sound under
 * the key "dafault", which playDefault plays. Other sounds go in through either load overload,
 * which store the pool's sound ID in a map. play ignores keys that are not in the map, and every
 * load or play failure is logged as a warning instead of thrown.
 */
package com.dalvetro.funchat.utils.notification;

import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.util.Log;

import com.dalvetro.funchat.utils.UriUtil;
import com.dalvetro.library.base.ApplicationWrapper;

import java.util.HashMap;
import java.util.Map;

public class SoundPoolHelper {
    /**
     * It is volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile SoundPoolHelper instance;

    /**
     * 声音标识 -> 声音ID
     */
    private final Map<String, Integer> soundIds = new HashMap<>();
    /**
     * Only one stream plays at a time, so a new play call can cut off a sound that is still
     * playing; sounds go to the ring stream.
     */
    private final SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_RING, 1);

    private SoundPoolHelper() {
        loadDefault();
    }

    public static SoundPoolHelper getInstance() {
        if (instance == null) {
            synchronized (SoundPoolHelper.class) {
                if (instance == null) {
                    instance = new SoundPoolHelper();
                }
            }
        }
        return instance;
    }

    /**
     * SoundPool.load returns an ID at once and decodes in the background, so playing the key right
     * after loading may be silent. Loading under an existing flag replaces the stored ID.
     */
    public SoundPoolHelper load(String flag, String path) {
        try {
            soundIds.put(flag, soundPool.load(path, 1));
        } catch (final Exception e) {
            Log.w("SoundPoolHelper", "load error: " + e);
        }
        return this;
    }

    /**
     * 加载资源文件
     *
     * @param flag    mHandle
     * @param context 上下文
     * @param resId   资源ID
     *                example R.raw.msg
     * @return SoundPoolHelper
     */
    public SoundPoolHelper load(String flag, Context context, int resId) {
        try {
            soundIds.put(flag, soundPool.load(context, resId, 1));
        } catch (final Exception e) {
            Log.w("SoundPoolHelper", "load error: " + e);
        }
        return this;
    }

    /**
     * 播放
     *
     * @param flag mHandle
     * @param loop true循环播放 false播放一次
     */
    public void play(String flag, boolean loop) {
        try {
            if (soundIds.containsKey(flag)) {
                // A loop value of -1 repeats until stopped and 0 plays once; both volumes are full
                // and the rate is normal.
                soundPool.play(soundIds.get(flag), 1, 1, 1, loop ? -1 : 0, 1);
            }
        } catch (final Exception e) {
            Log.w("SoundPoolHelper", "play error: " + e);
        }
    }

    public void playDefault() {
        play("dafault", false);
    }

    private Uri getDefaultRingtoneUri(Context context) {
        try {
            return RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * This runs from the constructor, so ApplicationWrapper needs its handler before the first
     * getInstance call. Catching Throwable lets the singleton still be created when the default
     * sound cannot be found or loaded.
     */
    private void loadDefault() {
        Log.i("SoundPoolHelper", "loadDefault start");
        try {
            final Uri uri = getDefaultRingtoneUri(ApplicationWrapper.getContext());
            if (uri != null) {
                load("dafault", UriUtil.uri2Path(ApplicationWrapper.getContext(), uri));
            } else {
                Log.i("SoundPoolHelper", "loadDefault 暂无默认文件音频");
            }
        } catch (final Throwable e) {
            Log.w("SoundPoolHelper", "loadDefault error: " + e);
        }
        Log.i("SoundPoolHelper", "loadDefault end");
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
        }
    }
}
