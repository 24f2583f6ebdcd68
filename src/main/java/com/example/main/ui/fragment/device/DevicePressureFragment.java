/*
 * Lists the user's blood-pressure devices from the server and shows a built-in default entry when
 * the request fails or returns nothing. onViewCreated creates the adapter and skeleton before
 * loadDevices runs, because the response callback hides the skeleton and fills the adapter.
 * Pull-to-refresh, onRefresh and a "BIND_DEVICE_SUCCESS" bus event all lead back to loadDevices.
 * While real devices are listed, a footer is shown, and a long press offers to unbind the pressed
 * device, which reloads the list on success.
 */
package com.example.main.ui.fragment.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import app.bus.LiveDataBus;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.PressureDeviceAdapter;
import com.example.main.bean.PressureDevice;
import com.example.main.databinding.MainFragmentDevicePressureBinding;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 血压计界面
 */
public class DevicePressureFragment extends MvvmLazyFragment<MainFragmentDevicePressureBinding, MvmBaseViewModel> {
    public PressureDeviceAdapter deviceAdapter;

    /**
     * Shown over the list in initViews and hidden by loadDevices on each response, whether it
     * succeeded or not.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Inflated at most once and reused across reloads; it stays null until a list of real devices
     * first arrives.
     */
    public View footerView;

    public static DevicePressureFragment newInstance() {
        return new DevicePressureFragment();
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_device_pressure;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }


    @Override
    public void onVisible() {
        super.onVisible();

    }

    @Override
    public void onInvisible() {
        super.onInvisible();

    }

    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void showFailure(String message) {
        super.showFailure(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
        //加载服务端,没有返回 显示默认的
        loadDevices();

    }

    /**
     * Replaces whatever the adapter held with the single entry from createDefaultDevice.
     */
    public final void showDefaultDevice() {
        List<PressureDevice> dataList = new ArrayList<>();
        dataList.add(createDefaultDevice());
        deviceAdapter.setList(dataList);

    }

    /**
     * Sets no id; the click handler in initViews sends items with an empty id to the bind page,
     * and status 0 keeps unbindDevice from acting on this entry.
     */
    public final PressureDevice createDefaultDevice() {
        PressureDevice defaultDevice = new PressureDevice();
        defaultDevice.setProductName("诺凡BA-803");
        defaultDevice.setProductDesc("智能语音型");
        defaultDevice.setProductId("5fdab029b22a120019ef6a01");
        defaultDevice.setStatus(0);
        defaultDevice.setUserId("");
        return defaultDevice;
    }


    /**
     * 请求网络数据
     */
    public final void loadDevices() {
        Kalle.get(APIConfig.NetApi.GET_USER_BP_DEVICE_LIST.getApiUrl())
                .perform(new MyCallback<List<PressureDevice>>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<List<PressureDevice>, String> response) {
                        // This runs before the response.isSucceed() check, so the refresh layout also sees
                        // failed responses.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(response.isSucceed());
                        }
                        if (response.isSucceed()) {
                            skeletonScreen.hide();
                            // A null or empty list falls through to the default entry, the same as
                            // a failed request.
                            if (response.succeed() != null && response.succeed().size() != 0) {
                                deviceAdapter.setList(response.succeed());
                                // A one-item list whose item has an empty id is treated as nothing
                                // bound, so the footer and long-press unbind are removed instead
                                // of added.
                                if (response.succeed().size() == 1 && TextUtils.isEmpty(response.succeed().get(0).getId())) {
                                    removeFooter();

                                } else {

                                    //添加底部布局，长按条目解绑

                                    if (footerView == null) {
                                        footerView = getLayoutInflater().inflate(R.layout.main_view_device_footer_view, null, false);
                                    }
                                    // hasFooterLayout stops the same footer from being added twice
                                    // when the list reloads.
                                    if (!deviceAdapter.hasFooterLayout()) {
                                        deviceAdapter.addFooterView(footerView);
                                    }

                                    //长按弹窗提示一下
                                    deviceAdapter.setOnItemLongClickListener((adapter, view, position) -> {
                                        new TipsDialog(R.style.DialogNoAni, "确认解绑设备吗？", "取消", "确定",
                                                () -> {
                                                    PressureDevice device = deviceAdapter.getItem(position);
                                                    unbindDevice(device);

                                                }).show(getChildFragmentManager(), "");

                                        return true;
                                    });
                                }
                            } else {
                                //显示默认的，不显示未配对了
                                showDefaultDevice();
                                removeFooter();
                            }
                        } else {
                            skeletonScreen.hide();
                            showDefaultDevice();
                            removeFooter();
                        }
                    }

                    // Acts only when a footer is present and footerView was created here; it then
                    // removes both the footer and the long-press listener, so default entries
                    // offer no unbind.
                    public final void removeFooter() {
                        //去除未配对的;
                        if (deviceAdapter.hasFooterLayout() && footerView != null) {
                            deviceAdapter.removeFooterView(footerView);//移除底部视图;
                            deviceAdapter.setOnItemLongClickListener(null);//长按事件置空;
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        //请求网络数据
        loadDevices();
    }

    public final void bindEvents() {
        // Pull-to-refresh reloads the list, and loadDevices ends the refreshing state when its
        // response arrives.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadDevices());

        //绑定是成功之后，就会刷新
        LiveDataBus.get()
                .with("BIND_DEVICE_SUCCESS", Boolean.class)
                .observe(getViewLifecycleOwner(), o -> {
                    //重新加载
                    binding.refreshLayout.autoRefresh();
                });
    }

    public final void initViews() {

        deviceAdapter = new PressureDeviceAdapter();
        binding.list.setAdapter(deviceAdapter);
        //跳转到绑定的页面 /Home
        deviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // An item with an empty id opens the bind page; any other item opens the monitoring
            // page with its MAC passed as "Mac".
            if (TextUtils.isEmpty(deviceAdapter.getItem(position).getId())) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/bindDevice").navigation();
            } else {
                //血压监测页面
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/Home/BPDetection").withString("Mac", deviceAdapter.getItem(position).getMac()).navigation();
            }
        });


        // 创建骨架屏
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(binding.list);
        builder.adapter(deviceAdapter);
        builder.color(R.color.base_shimmer_color);
        builder.load(R.layout.main_item_device_pressure_skeleton);
        // show() returns the screen that loadDevices hides later; builder.adapter gives the
        // skeleton the real adapter to restore.
        skeletonScreen = builder.show();

    }

    public final void unbindDevice(PressureDevice device) {
        // Does nothing unless the device has a MAC and status 1. The body is {"param": mac,
        // "paramType": 2}, and a successful reply shows a toast and reloads the list.
        if (!TextUtils.isEmpty(device.getMac()) && device.getStatus() == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("param", device.getMac());
            params.put("paramType", 2);
            Kalle.post(APIConfig.NetApi.USER_UNBIND_BP_DEVICE_LIST.getApiUrl()).body(new JsonBody(JSON.toJSONString(params))).perform(new MyCallback<String>(getContext()) {
                @Override
                public void onResponse(SimpleResponse<String, String> response) {
                    if (response.isSucceed()) {
                        com.hjq.toast.ToastUtils.show("设备解绑成功~");
                        //reload
                        loadDevices();
                    }
                }
            });
        }
    }
}
