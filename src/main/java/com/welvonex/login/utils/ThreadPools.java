/*
 * Lazily created shared holder of one fixed-size pool with an unbounded task queue. close shuts
 * the pool down and clears the instance, so the next getInstance call builds a fresh pool.
 */
package com.welvonex.login.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */
public class ThreadPools {


    public static ThreadPools newinstance;
    /**
     * 线程池
     */
    private ExecutorService mPool;
    /**
     * 任务队列
     */
    private LinkedBlockingQueue<Runnable> queue = null;
    /**
     * 线程池的最大个数
     */
    private int THREAD_COUT = 3;
    /**
     * log
     */
    private String TAG = getClass().getSimpleName();

    public static ThreadPools getInstance() {
        if (newinstance == null) {
            newinstance = new ThreadPools();
            return newinstance;
        }
        return newinstance;
    }

    /**
     * 初始化线程池
     */
    private ThreadPools() {
        queue = new LinkedBlockingQueue<Runnable>();
        // Core and maximum size are both 3 and the queue is unbounded, so there are never more
        // than three threads, and further tasks wait in the queue.
        mPool = new ThreadPoolExecutor(THREAD_COUT, THREAD_COUT, 0,
                TimeUnit.MILLISECONDS, queue);
    }

    /**
     * 获取到pool
     *
     * @return pool
     */
    public ExecutorService getPool() {
        return mPool;
    }

    /**
     * 添加到线程池队列
     */
    public void add(Runnable task) {
        // Null tasks are ignored, and tasks given after shutdown are dropped silently. submit
        // keeps a task's exception inside its Future, while execute lets it reach the worker
        // thread.
        if (task != null) {
            if (!mPool.isShutdown()) {
                mPool.submit(task);
            }

        }
    }

    /**
     * 启动线程
     *
     * @param task 线程任务
     */
    public void execute(Runnable task) {
        if (task != null) {
            if (!mPool.isShutdown()) {
                mPool.execute(task);
            }

        }
    }

    /**
     * 移除任务队列中任务
     */
    public void remove(Runnable task) {
        if (queue != null && task != null) {
            // Only tasks still waiting are removed. submit queues a wrapper object rather than the
            // task itself, so this matches tasks that were passed to execute.
            queue.remove(task);
        }
    }

    /**
     * 关闭线程池
     */
    public void close() {
        if (!mPool.isShutdown()) {
            // shutdownNow interrupts running tasks and drains the tasks that are still queued.
            mPool.shutdownNow();
        }
        if (queue != null)
            queue.removeAll(queue);
        newinstance = null;

    }


}
