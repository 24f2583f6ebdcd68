package com.example.main.views;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.main.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

/**
 *    头部已经选择的食物的弹窗
 */
public class SelectPartShadowPopupView extends PartShadowPopupView {

    public BaseQuickAdapter selectAdapter;

    public SelectPartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.main_result_part_shadow_popup;
    }

    /**
     * Call this before onCreate() runs. The adapter is attached only there, so setting it later has no
     * effect on the list.
     */
    public void setSelectAdapter(BaseQuickAdapter selectAdapter) {
        this.selectAdapter = selectAdapter;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_select_food);
        recyclerView.setAdapter(selectAdapter);
    }
}
