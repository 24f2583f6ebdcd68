package app.ble.core.executor;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs device tasks on a scheduled pool; the name and delay set before execute apply to that task.
 */
public class TaskExecutor {
    private final ScheduledThreadPoolExecutor service;
    private volatile String name = "task";
    private long delay;
    private TimeUnit unit = TimeUnit.MILLISECONDS;

    private TaskExecutor(int corePoolSize, int maxPoolSize) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = r -> new Thread(r, name + "-" + count.incrementAndGet());
        service = new ScheduledThreadPoolExecutor(corePoolSize, factory);
        service.setMaximumPoolSize(Math.max(corePoolSize, maxPoolSize));
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDelay(long delay, TimeUnit unit) {
        this.delay = delay;
        this.unit = unit;
    }

    public void execute(Runnable task) {
        service.schedule(task, delay, unit);
    }

    public ScheduledExecutorService getExecutorService() {
        return service;
    }

    public static class Builder {
        private final int corePoolSize;
        private int maxPoolSize;

        private Builder(int corePoolSize) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = corePoolSize;
        }

        public static Builder create(int corePoolSize) {
            return new Builder(corePoolSize);
        }

        public Builder setMaxPoolSize(int maxPoolSize) {
            this.maxPoolSize = maxPoolSize;
            return this;
        }

        public TaskExecutor build() {
            return new TaskExecutor(corePoolSize, maxPoolSize);
        }
    }
}
