/*
 * Provides one shared background pool, built once when the class loads. It has two threads and an
 * unbounded queue, so extra tasks wait in the queue instead of adding threads.
 */
package com.dalvetro.funchat.service.base.google.manager;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GoogleExecutorManager {
    public static ThreadPoolExecutor cpuExecutor;

    static {
        cpuExecutor = new ThreadPoolExecutor(2,
                2,
                5L, TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                Executors.defaultThreadFactory());

        // Core threads also stop after 5 seconds idle, so the pool can shrink to zero threads and
        // starts new ones on the next submit.
        cpuExecutor.allowCoreThreadTimeOut(true);
    }
}
