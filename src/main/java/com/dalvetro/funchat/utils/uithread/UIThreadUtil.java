package com.dalvetro.funchat.utils.uithread;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread, each wrapped in a SafetyTask so a throwing task is only logged.
 */
public class UIThreadUtil {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行; 已在主线程时立即执行
     */
    public static void runOnUiThread(Runnable task) {
        if (task == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            SafetyTask.buildSafetyTask(task).run();
        } else {
            mainHandler.post(SafetyTask.buildSafetyTask(task));
        }
    }

    /**
     * 延迟 delayMillis 毫秒后在主线程执行
     */
    public static void runOnUiThread(Runnable task, long delayMillis) {
        if (task == null) return;
        mainHandler.postDelayed(SafetyTask.buildSafetyTask(task), delayMillis);
    }
}
