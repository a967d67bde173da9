/*
 * Builds one shared thread pool when the class loads, sized from the processor count. For example,
 * 8 cores give min(7, 5) = 5 threads, and 2 cores give max(2, 1) = 2.
 */
package com.dalvetro.funchat.logger.manager;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorManager {


    public static ThreadPoolExecutor cpuExecutor;
    private static final int availableCpuCount = Runtime.getRuntime().availableProcessors();
    private static final int threadPoolSize = Math.max(2, Math.min(availableCpuCount - 1, 5));
    private static final int corePoolSize = threadPoolSize;

    static {
        cpuExecutor = new ThreadPoolExecutor(corePoolSize, corePoolSize,
                5, TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(),
                Executors.defaultThreadFactory());
        // Lets even core threads exit after 5 idle seconds, so an idle pool holds no threads.
        cpuExecutor.allowCoreThreadTimeOut(true);
    }
}
