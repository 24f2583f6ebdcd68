/*
 * Singleton that starts one ConnectTask per device on a shared TaskExecutor. It keeps the tasks in
 * a map keyed by MAC, so later calls can stop chosen devices, stop all of them, or check whether
 * any task is still running. Tasks receive whatever context setContext last stored. shutdown
 * disconnects every task, then stops the executor's threads.
 */
package app.device.task;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.utils.LogUtils;

import app.ble.core.executor.TaskExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 管理各设备的连接任务（单例）
 */

public class TaskManager {
    public static final String TAG = "c";

    public static class SingletonHolder {
        public static TaskManager instance = null;

        public static TaskManager getInstance() {
            return instance;
        }

        public static TaskManager setInstance(TaskManager value) {
            instance = value;
            return value;
        }
    }

    public static TaskManager getInstance() {
        // Created lazily on the first call.
        if (SingletonHolder.getInstance() == null) SingletonHolder.setInstance(new TaskManager());
        return SingletonHolder.getInstance();
    }

    public TaskExecutor executor = null;
    public HashMap<String, ConnectTask> tasks = new HashMap<>();
    public Context context;

    public void shutdown() {
        // If no task was ever started, it returns without touching the executor.
        if (tasks.size() == 0) {
            LogUtils.debug(TAG, "no start: ");
            return;
        }
        // Disconnecting first clears each task's running flag; shutdownNow then interrupts threads
        // that are asleep in their loops.
        disconnectAll();
        if (executor != null) executor.getExecutorService().shutdownNow();
        // A later startTasks builds a new executor through initExecutor. The task map is left as
        // it is.
        executor = null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void startTasks(List<SNDevice> devices) {
        if (devices == null || devices.size() == 0) {
            return;
        }
        initExecutor();
        for (int device = 0; device < devices.size(); ++device) {
            int inx = device;
            SNDevice snDevice = devices.get(inx);
            ConnectTask task = TaskFactory.createTask(context, snDevice);
            executor.setName("task:" + snDevice.getDesc());
            // The delay grows with list position: index 0 gets 1 second, index 1 gets 3 and index
            // 2 gets 5.
            executor.setDelay((inx * 2) + 1, TimeUnit.SECONDS);
            executor.execute(task);
            // A device whose MAC is already in the map replaces the earlier entry.
            tasks.put(snDevice.getMac(), task);
        }
    }

    public void initExecutor() {
        // The executor is built only once; later calls reuse it until shutdown sets it back to
        // null.
        if (executor != null) return;
        TaskExecutor.Builder builder = TaskExecutor.Builder.create(7);
        builder.setMaxPoolSize(10);
        executor = builder.build();
    }

    public void stopDevices(@NonNull List<SNDevice> devices) {
        for (SNDevice device : devices) {
            ConnectTask task = tasks.get(device.getMac());
            if (task != null) task.disconnect();
        }
    }

    public boolean isIdle() {
        for (ConnectTask device : tasks.values()) {
            // A task counts as busy only when its isRunning says so; for IdCardTask, a connected
            // reader makes that false.
            if (device.isRunning()) return false;
        }
        return true;
    }

    public void disconnectAll() {
        for (String key : tasks.keySet()) {
            tasks.get(key).disconnect();
        }
    }
}
