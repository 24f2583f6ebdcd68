package com.example.main.adapter;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.bus.LiveDataBus;
import com.example.common.bean.LorveZoBean;
import com.example.common.http.MyCallback;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the delete response. On failure, ToastUtils.show is given the response's failed().
 */
public final class DeleteResponseCallback extends MyCallback<LorveZoBean> {

    @Override
    public void onResponse(@NotNull SimpleResponse<LorveZoBean, String> response) {
        if (response.isSucceed()) {
            // The change event is posted before the inner adapter is updated at the captured
            // position.
            MutableLiveData<Boolean> changeEvent = LiveDataBus.get().with("WEIGHT_CHANGE_SUCCESS", Boolean.TYPE);

            // LiveData.setValue must run on the main thread.
            changeEvent.setValue(Boolean.TRUE);
            confirmListener.longListener.itemAdapter.removeAt(confirmListener.position);
            // The whole day row is touched only once that day's detect list is empty.
            if (confirmListener.longListener.weightBean.getDetectList().isEmpty()) {
                // The day's position is looked up now from its bean rather than from a holder that
                // may since show another day, so it reflects earlier removals.
                confirmListener.longListener.weightAdapter.removeAt(confirmListener.longListener.weightAdapter.getItemPosition(confirmListener.longListener.weightBean));
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }

    @NotNull
    public final DeleteConfirmListener confirmListener;

    public DeleteResponseCallback(
            @NotNull DeleteConfirmListener confirmListener,
            @NotNull Context context) {
        super(context);
        this.confirmListener = confirmListener;
    }
}
