/*
 * Shows a bottom sheet that follows a Bluetooth scale and reports the finished weight. initViews
 * finds the views, wires the cancel, manual entry and reconnect buttons, and binds BLEService,
 * whose connection callback fills bound and bleService. observeBleStatus turns each BLE_STATUS_MSG
 * map into a status code and an ANXBean for onDeviceStatus. onDeviceStatus switches the hint,
 * weight and reconnect views and hands the final reading to weightListener. onDestroy releases the
 * service binding that initViews made.
 */
package com.example.main.views;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.example.common.protocol.ANXBean;
import com.example.common.service.BLEService;
import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

import app.bus.LiveDataBus;
import app.dialog.callback.WeightFatScaleSheetCallback;
import app.dialog.callback.listener.DismissCallback;
import com.hjq.toast.ToastUtils;

public class WeightFatScaleDialog extends BottomSheetDialogFragment {
    /**
     * Set from the constructor; false hides the manual entry link.
     */
    public boolean handRecordVisible = true;
    public DismissCallback dismissListener;
    public WeightListener weightListener;
    public Group hintGroup, weightGroup;
    public TextView reconnectBtn, hintView, weightNumView;
    /**
     * The last weight seen in any status message that carried data, kept so the weighing state can
     * show it even when its own message carries none.
     */
    public String weightText;
    public boolean bound;
    public BLEService bleService = null;
    /**
     * Only onServiceConnected sets bound to true; reconnect and onDestroy check it before using
     * the service.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // Bound to the service; get the BLEService instance from the binder
            bound = true;
            // The cast holds only for the LocalBinder that BLEService returns within this process.
            BLEService.LocalBinder binder = (BLEService.LocalBinder) service;
            bleService = binder.getService();


        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bound = false;
        }
    };

    public WeightFatScaleDialog() {
    }

    public WeightFatScaleDialog(int themeStyle) {
        setStyle(STYLE_NORMAL, themeStyle);
    }

    public WeightFatScaleDialog(int themeStyle, boolean handVisible) {
        setStyle(STYLE_NORMAL, themeStyle);
        this.handRecordVisible = handVisible;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's listeners: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_weight_fat_scale, container, false);

    }

    @Override
    public void onStart() {
        super.onStart();

        View view = getView();

        // Runs after layout, so the view has a measured height and a CoordinatorLayout parent that
        // holds the BottomSheetBehavior.
        view.post(() -> {

            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();

            // A peek height equal to the content height makes the sheet open showing all of its
            // content rather than a partial peek.
            behavior.setPeekHeight(view.getMeasuredHeight());
            behavior.addBottomSheetCallback(new WeightFatScaleSheetCallback(this, behavior));

        });


    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // initViews must come first, because onDeviceStatus uses the view fields it assigns and
        // status messages can arrive as soon as the observer is active.
        initViews(view);

        observeBleStatus();


    }


    public final void onDeviceStatus(int status, ANXBean data) {

        //如果当前弹窗被摧毁了，就不走监听事件
        if (!isVisible()) return;

        // A null data keeps the previous weightText, so messages without data do not clear it.
        if (data != null) {
            //当前体重值
            weightText = String.valueOf(data.getWeight());

        }

        // Codes other than 0, 2, 3, 4 and 5 leave the views unchanged; each handled view state
        // first calls hideAllGroups so that only what it turns back on is shown.
        switch (status) {
            case 0://蓝牙未打开
                hideAllGroups();
                hintView.setText("请打开手机蓝牙");
                hintGroup.setVisibility(View.VISIBLE);

                break;
            case 2://蓝牙搜索不到设备
                hideAllGroups();
                hintView.setText("未发现设备");

                reconnectBtn.setVisibility(View.VISIBLE);
                break;
            case 3://蓝牙连接中
                hideAllGroups();
                hintView.setText("蓝牙连接中...");


                break;
            case 4://称重中

                hideAllGroups();
                hintView.setText("称重中...");
                weightGroup.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(weightText)) {
                    weightNumView.setText(weightText);
                } else {
                    weightNumView.setText("0.0");
                }

                break;
            case 5://称重完成
                if (weightListener != null) {
                    // data is passed on as received and may be null; weightText is not used here.
                    weightListener.onWeightReceived(data);
                }
                break;

        }


    }


    //监听蓝牙状态消息
    public final void observeBleStatus() {
        // Bound to the view lifecycle, so messages stop when the view is destroyed and a recreated
        // view registers anew.
        LiveDataBus.get().with("BLE_STATUS_MSG", Map.class).observe(getViewLifecycleOwner(), (msg) -> {
            // The map must hold an Integer under DeviceStatus; a missing value fails the unboxing
            // cast with a NullPointerException.
            int deviceStatus = (int) msg.get("DeviceStatus");
            ANXBean anxBean = (ANXBean) msg.get("Data");


            onDeviceStatus(deviceStatus, anxBean);

        });


    }


    public final void initViews(View view) {


        hintGroup = view.findViewById(R.id.group_hint);//提示文案分组
        weightGroup = view.findViewById(R.id.group_weight);//体重分组
        reconnectBtn = view.findViewById(R.id.btn_reconnect);//重新连接按钮

        hintView = view.findViewById(R.id.tv_hint_one);//只有一个提示语
        weightNumView = view.findViewById(R.id.tv_weight_num);//体重数字内容


        TextView tv_hand_record = view.findViewById(R.id.tv_hand_record);
        tv_hand_record.setVisibility(handRecordVisible ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> {
            dismiss();
        });
        //手动录入
        tv_hand_record.setOnClickListener(view1 -> {
            // Asks, via the bus, for manual entry to be opened before this sheet closes.
            LiveDataBus.get().with("SHOW_HAND_DIALOG", Boolean.class).setValue(true);
            dismiss();
        });

        //重新连接
        reconnectBtn.setOnClickListener(view12 -> {
            // Clicks made before the service connects do nothing.
            if (bound && bleService != null) {
                bleService.startScan();
            }
        });


        //首先判断设备是否支持蓝牙
        if (com.clj.fastble.BleManager.getInstance().isSupportBle()) {
            //如果没有打开蓝牙
            if (!com.clj.fastble.BleManager.getInstance().isBlueEnable()) {
                //那么默认打开
                com.clj.fastble.BleManager.getInstance().enableBluetooth();
            }


            //开启蓝牙服务
            Intent intent = new Intent(getContext(), BLEService.class);
            // The device name travels to BLEService as an intent extra.
            intent.putExtra("BLE_DEVICE_NAME", "HeartRate Scale");

            // BIND_AUTO_CREATE starts the service if it is not running; bound and bleService stay
            // unset until onServiceConnected runs later.
            getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);

        } else {
            ToastUtils.show("您的设备不支持蓝牙~");
            // Without Bluetooth support the sheet closes at once and no binding is made, so
            // onDestroy finds bound false and skips unbinding.
            dismiss();
        }
    }


    //隐藏提示分组、体重分组和重连按钮
    public final void hideAllGroups() {
        // INVISIBLE keeps these views' layout space, unlike GONE.
        hintGroup.setVisibility(View.INVISIBLE);
        weightGroup.setVisibility(View.INVISIBLE);
        reconnectBtn.setVisibility(View.INVISIBLE);
    }

    public void setDismissCallback(DismissCallback callback) {
        this.dismissListener = callback;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and outside touch both close this sheet.
        setCancelable(true);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface di) {
        super.onDismiss(di);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbind from the service
        if (bound) {
            // Guarded by bound; if onServiceDisconnected has cleared it, no unbind is made here.
            getContext().unbindService(serviceConnection);
        }
    }

    /**
     * Stores the receiver of status 5 readings; it is read on each message, so it may be set
     * before or after the sheet is shown.
     */
    public void setOnWeightFinishListener(WeightListener listener) {
        this.weightListener = listener;
    }


    public interface WeightListener {
        void onWeightReceived(ANXBean bean);
    }
}
