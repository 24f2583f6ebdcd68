package com.example.main.adapter;

import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import java.util.List;

import k.z.a.a0.g_2;
import k.z.a.c_2;
import k.z.a.k_2;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * On confirm, posts a delete request whose "ids" list holds exactly one id.
 */
public final class DeleteConfirmListener implements TipsDialog.ConfirmListener {

    @Override
    public void onConfirm() {
        c_2.a requestBuilder = k_2.b(APIConfig.NetApi.POST_DELETE_BF_URL.getApiUrl());

        // The item is looked up by the position captured at long-press time, not by its id.
        List<String> ids = CollectionsKt.listOf(longListener.itemAdapter.getItem(position).getId());
        requestBuilder.q("ids", ids);
        ((g_2.b_2) requestBuilder).w(new DeleteResponseCallback(this, longListener.weightAdapter.getContext()));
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
