/*
 * Lazily creates one shared holder of executors: a single-thread executor, a three-thread fixed
 * pool, and an executor that posts tasks to the Android main thread. getInstance uses
 * double-checked locking on lock. NamedThreadFactory names pool threads name-number-Thread.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 执行器实例管理
 */
public class ExecutorHolder {

    public static ExecutorHolder instance;
    public static final Object lock = new Object();

    public final Executor singleExecutor;
    public final Executor fixedExecutor;
    public final Executor mainExecutor;


    /**
     * 获取ExecutorHolder实例
     */
    public static ExecutorHolder getInstance() {
        // The first check avoids locking once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each building one.
        if(instance == null) {
            synchronized (lock) {
                if(instance == null)
                    instance = new ExecutorHolder();
            }
        }
        return instance;
    }

    public ExecutorHolder() {
        // Tasks submitted here run one at a time, in submission order.
        singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("single"));
        fixedExecutor = Executors.newFixedThreadPool(3, new NamedThreadFactory("fixed"));
        mainExecutor = new MainThreadExecutor();
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(5,
                new NamedThreadFactory("sc"), new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * 单线程下任务调度
     */
    public Executor getSingleExecutor() {
        return singleExecutor;
    }

    /**
     * 将任务调度到主线程
     */
    public Executor getMainExecutor() {
        return mainExecutor;
    }

    /**
     * 主线程任务调度器(Android特定)
     */
    public static class MainThreadExecutor implements Executor{
        public final Handler handler;
        public MainThreadExecutor() {
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the task on the main looper; it runs later even when execute is called
            // from the main thread.
            handler.post(command);
        }
    }

    /**
     * 按名称和序号给线程命名
     */
    public static class NamedThreadFactory implements ThreadFactory{
        public final String name;
        public int count;
        public NamedThreadFactory(String name){
            this.name = name;
            this.count = 0;
        }
        @Override
        public Thread newThread(@NonNull Runnable r) {
            // Numbering starts at 1 for each factory's first thread, for example fixed-1-Thread.
            ++this.count;
            return new Thread(r, name+"-"+count+"-"+"Thread");
        }
    }
}
