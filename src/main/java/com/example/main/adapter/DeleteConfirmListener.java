/*
 * Confirm action of the delete dialog: it posts the id of the tapped inner row as the "ids"
 * parameter to the delete endpoint and passes the response to DeleteResponseCallback, which reads
 * longListener and position back from this object.
 */
package com.example.main.adapter;

import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import java.util.List;

import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class DeleteConfirmListener implements TipsDialog.ConfirmListener {

    @Override
    public void onConfirm() {
        BodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.POST_DELETE_BF_URL.getApiUrl());

        // listOf wraps the single id, so the parameter is always a one-element list.
        List<String> ids = CollectionsKt.listOf(longListener.itemAdapter.getItem(position).getId());
        requestBuilder.param("ids", ids);
        ((SimpleBodyRequest.Api) requestBuilder).perform(new DeleteResponseCallback(this, longListener.weightAdapter.getContext()));
    }

    @NotNull
    public final DeleteLongClickListener longListener;
    public final int position;

    public DeleteConfirmListener(
            @NotNull DeleteLongClickListener longListener, int position) {
        super();
        this.longListener = longListener;
        this.position = position;
    }
}
