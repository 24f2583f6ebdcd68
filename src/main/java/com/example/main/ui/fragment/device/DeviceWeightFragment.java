/*
 * Lists the user's body-fat scales in a refreshable list. loadDevices fetches them when the view
 * is created and on pull-to-refresh; when the server returns none, a placeholder entry named 体脂秤
 * with no id is shown instead. Tapping an entry that has an id opens a confirmation dialog, and
 * confirming posts that scale's MAC to the unbind endpoint, with DeviceUnbindCallback handling the
 * reply.
 */
package com.example.main.ui.fragment.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.FatScaleDeviceAdapter;
import com.example.main.bean.PressureDevice;
import com.example.main.databinding.MainFragmentDeviceWeightBinding;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.device.callback.DeviceUnbindCallback;

/**
 * 体脂秤界面: the user's body-fat scales from the server (the scale card when there are none); tapping a
 * bound scale asks to unbind it.
 */
public class DeviceWeightFragment extends MvvmLazyFragment<MainFragmentDeviceWeightBinding, MvmBaseViewModel> {
    public FatScaleDeviceAdapter deviceAdapter;

    public static DeviceWeightFragment newInstance() {
        return new DeviceWeightFragment();
    }

    /** The binding, for DeviceUnbindCallback. */
    public static MainFragmentDeviceWeightBinding getBinding(DeviceWeightFragment fragment) {
        return fragment.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_device_weight;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created and attached before the first load, so the response callback
        // always has a list to fill.
        deviceAdapter = new FatScaleDeviceAdapter();
        binding.list.setAdapter(deviceAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadDevices());
        deviceAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            PressureDevice device = deviceAdapter.getItem(position);
            // The placeholder entry has no id, so tapping it opens no unbind dialog.
            if (!TextUtils.isEmpty(device.getId())) {
                new TipsDialog(R.style.DialogNoAni, "确认解绑设备吗？", "取消", "确定",
                        () -> unbindDevice(device)).show(getChildFragmentManager(), "");
            }
        });
        loadDevices();
    }

    public final void loadDevices() {
        Kalle.get(APIConfig.NetApi.GET_USER_BF_DEVICE_LIST.getApiUrl())
                .perform(new MyCallback<List<PressureDevice>>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<List<PressureDevice>, String> response) {
                        // Only a pull-to-refresh leaves the layout refreshing; the initial load
                        // skips this. The refresh then ends as a success or a failure according to
                        // the response.
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh(response.isSucceed());
                        }
                        // On failure the adapter keeps its previous items.
                        if (response.isSucceed()) {
                            // A null success body is treated as an empty list, which then gets the
                            // placeholder, so a successful load never leaves the list blank.
                            List<PressureDevice> dataList = response.succeed() != null ? response.succeed() : new ArrayList<>();
                            if (dataList.isEmpty()) {
                                PressureDevice scale = new PressureDevice();
                                scale.setProductName("体脂秤");
                                dataList.add(scale);
                            }
                            deviceAdapter.setList(dataList);
                        }
                    }
                });
    }

    public final void unbindDevice(PressureDevice device) {
        Map<String, Object> params = new HashMap<>();
        // The scale is identified by its MAC address under "param", not by its id, and is sent as
        // a JSON body together with paramType 2.
        params.put("param", device.getMac());
        params.put("paramType", 2);
        Kalle.post(APIConfig.NetApi.USER_UNBIND_BF_DEVICE_LIST.getApiUrl()).body(new JsonBody(JSON.toJSONString(params)))
                .perform(new DeviceUnbindCallback(this, getContext()));
    }
}
