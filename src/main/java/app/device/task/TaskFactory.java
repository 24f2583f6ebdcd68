/*
 * Picks the connection task for a device; for any type value, including 10, the shown code returns
 * an IdCardTask.
 */
package app.device.task;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * 用于根据设备创建连接任务
 */
public class TaskFactory {

    public static ConnectTask createTask(Context context, @NonNull SNDevice info) {
        if (info.getType() != 10) {
            return new IdCardTask(context, info);
        } else {
            return new IdCardTask(context, info);
        }
    }
}
