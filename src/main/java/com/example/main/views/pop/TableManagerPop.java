/*
 * Shows a popup where the user reorders menu entries by dragging rows. The adapter works on the
 * list returned by ListUtil.copyList(menuList), and that list, not the field, is what gets
 * renumbered, posted and handed back. When tv_done is tapped, each item's sort is set to its
 * current position. If the user is logged in, the list is posted as JSON to APPLETS_MENU_SAVE_URL.
 * The list then goes to OnFinishListener and the popup dismisses itself.
 */
package com.example.main.views.pop;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.app.common.util.ListUtil;
import com.app.net.callback.bd.RequestCallback;
import com.example.common.services.ILoginService;
import com.example.common.views.CustomLinearLayoutManager;
import com.example.main.R;
import com.example.main.adapter.DragBaseAdapter;
import com.example.main.bean.AppletsMenuBean;
import com.example.network.api.APIConfig;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

public class TableManagerPop extends PartShadowPopupView {
    public List<AppletsMenuBean> menuList;
    public OnFinishListener listener;
    public ILoginService loginService;

    public TableManagerPop(Context context, ILoginService loginService, List<AppletsMenuBean> menuList, OnFinishListener listener) {
        super(context);
        this.menuList = menuList;
        this.listener = listener;
        this.loginService = loginService;
    }

    @Override
    public int getImplLayoutId() {

        return R.layout.main_pop_choose_bar;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initMenuList();
    }

    public final void initMenuList() {
        List<AppletsMenuBean> list = ListUtil.copyList(menuList);
        RecyclerView rvList = findViewById(R.id.rv_list);
        DragBaseAdapter adapter = new DragBaseAdapter(loginService, R.layout.main_item_pop_choose, list);
        // Dragging is switched on through the library's draggable module, which moves entries
        // inside the adapter's data list, so the list order follows what the user sees.
        adapter.getDraggableModule().setDragEnabled(true);
        adapter.getDraggableModule().setOnItemDragListener(new OnItemDragListener() {

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {
            }

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                // Nothing happens on a drag; the list is only sent to the server when tv_done is
                // tapped.
            }
        });
        adapter.setListener(() -> {
        });
        CustomLinearLayoutManager mManager = new CustomLinearLayoutManager(getContext());
        mManager.setScrollEnabled(false);
        rvList.setLayoutManager(mManager);
        rvList.setAdapter(adapter);
        findViewById(R.id.tv_done).setOnClickListener(view -> {
            // Sort is rebuilt from the final order. For example, after dragging the third row to
            // the top it gets sort 0, and the former first and second rows get 1 and 2.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSort(i);
            }
            // When the user is not logged in, nothing is sent, but the listener still receives the
            // renumbered list and the popup still closes.
            if (loginService.isLoggedIn()) {
                // The body is the whole list serialized by fastjson. dismiss() below is reached
                // right after the request is started, not from its callback.
                BodyRequest.Api request = Kalle.post(APIConfig.NetApi.APPLETS_MENU_SAVE_URL.getApiUrl());
                request.body(new JsonBody(JSON.toJSONString(list)));
                ((SimpleBodyRequest.Api) request).perform(new RequestCallback(this, getContext(), false));
            }
            // The listener may be null; then the new order is only sent to the server, never back
            // to the caller.
            if (listener != null) {
                listener.onFinish(list);
            }
            dismiss();
        });

    }


    public interface OnFinishListener {
        void onFinish(List<AppletsMenuBean> menuList);
    }

}
