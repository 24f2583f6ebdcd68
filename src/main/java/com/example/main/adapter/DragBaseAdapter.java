/*
 * Binds each applet menu row to a name and an on/off SwitchView whose initial state is isOpen ==
 * 1, with DraggableModule enabling the library's drag support. A user toggle changes the switch
 * and the bean only when loginService reports the user verified. Switching off is also refused
 * unless at least two items are open, so the last open item can't be turned off here. After each
 * accepted change the optional OnChangeListener is notified, and persisting the state is left to
 * the caller.
 */
package com.example.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.common.services.ILoginService;
import com.example.common.views.SwitchView;
import com.example.main.R;
import com.example.main.bean.AppletsMenuBean;

import java.util.List;

import com.chad.library.adapter.base.module.DraggableModule;

/**
 * 描述：拖动列表基类适配器
 */

public class DragBaseAdapter extends BaseQuickAdapter<AppletsMenuBean, BaseViewHolder> implements DraggableModule {

    /**
     * Queried on every toggle without a null check, so it must be set.
     */
    public ILoginService loginService;

    public void setListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public OnChangeListener listener;

    public interface OnChangeListener {
        void onChanged();
    }

    public DragBaseAdapter(ILoginService loginService, int layoutResId, List<AppletsMenuBean> data) {
        super(layoutResId, data);
        this.loginService = loginService;
    }

    @Override
    public void convert(BaseViewHolder helper, AppletsMenuBean item) {
        helper.setText(R.id.tv_name, item.getName());
        SwitchView switchView = helper.getView(R.id.sw);
        switchView.setOpened(item.getIsOpen() == 1);

        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                if (loginService.isVerified()) {
                    view.toggleSwitch(true);

                    item.setIsOpen(1);

                    if (listener != null) {
                        listener.onChanged();
                    }
                }
            }

            @Override
            public void toggleToOff(SwitchView view) {
                if (loginService.isVerified()) {
                    // Counts open items across the whole data list, including this row. With A and
                    // B open, turning off A sees 2 and proceeds; with only A open, it sees 1 and
                    // the switch stays on.
                    int count = 0;
                    for (AppletsMenuBean appletsMenuBean : getData()) {
                        if (appletsMenuBean.getIsOpen() == 1) {
                            count++;
                        }
                    }
                    // 至少要保持打开一个
                    if (count >= 2) {
                        view.toggleSwitch(false);
                        item.setIsOpen(0);

                        if (listener != null) {
                            listener.onChanged();
                        }
                    }
                }

            }
        });

    }

}
