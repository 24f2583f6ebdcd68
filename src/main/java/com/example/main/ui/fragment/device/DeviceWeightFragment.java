package com.example.main.ui.fragment.device;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.FatScaleDeviceAdapter;
import com.example.main.bean.PressureDevice;
import com.example.main.databinding.MainFragmentDeviceWeightBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 体脂秤界面: the body-fat scale is not bound through the server (it is found by name over BLE when
 * weighing), so the tab shows the one scale card, unbound.
 */
public class DeviceWeightFragment extends MvvmLazyFragment<MainFragmentDeviceWeightBinding, MvmBaseViewModel> {
    public FatScaleDeviceAdapter deviceAdapter;

    public static DeviceWeightFragment newInstance() {
        return new DeviceWeightFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_device_weight;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        deviceAdapter = new FatScaleDeviceAdapter();
        binding.list.setAdapter(deviceAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.finishRefresh());
        PressureDevice scale = new PressureDevice();
        scale.setProductName("体脂秤");
        List<PressureDevice> dataList = new ArrayList<>();
        dataList.add(scale);
        deviceAdapter.setList(dataList);
    }
}
