/*
 * Wraps a Runnable so that any Throwable it throws is logged instead of propagating. Each wrapper
 * is also tracked in a static map keyed by the original runnable. The entry is made when the
 * wrapper is constructed and removed after run, even when the task threw. Until then,
 * removeSafetyTast can return the wrapper for a runnable that has not run yet.
 */
package com.dalvetro.funchat.utils.uithread;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SafetyTask implements Runnable {

    private final Runnable task;
    /**
     * Wrapping the same runnable again replaces its entry, and an entry stays held until it runs
     * or is removed.
     */
    private static final Map<Runnable, SafetyTask> tasks = new HashMap<>();

    SafetyTask(Runnable runnable) {
        this.task = runnable;
        addSafetyTast(runnable, this);
    }

    /**
     * 添加tast
     *
     * @param runnable 可执行
     * @param task     SafetyTask
     */
    public static synchronized void addSafetyTast(Runnable runnable, SafetyTask task) {
        tasks.put(runnable, task);
    }

    /**
     * 包装为安全执行的任务
     *
     * @param task 可执行
     * @return SafetyTask or null
     */
    public static Runnable buildSafetyTask(Runnable task) {
        if (task == null) return task;
        return new SafetyTask(task);
    }

    /**
     * 移除tast
     *
     * @param runnable 可执行
     * @return SafetyTask or null
     */
    public static synchronized SafetyTask removeSafetyTast(Runnable runnable) {
        if (tasks.containsKey(runnable)) {
            return tasks.remove(runnable);
        }
        return null;
    }

    /**
     * 安全执行
     */
    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable throwable) {
            Log.w("SafetyTask", "run exception " + throwable);
        }
        removeSafetyTast(task);
    }
}
