/*
 * Shows live readings from a kitchen scale and hands the last stable weight back through
 * LiveDataBus. onCreate sets up the toolbar, registers the status observer and the save button in
 * observeBleData, then binds BLEService. Status messages arrive as maps. Only stable readings that
 * carry data update the shared weight field and the two labels, and formatWeight turns the
 * received weight into display text for the reported unit code. Saving posts the raw weight field,
 * not the formatted text, and closes the screen. onDestroy unbinds the service only while it is
 * connected.
 */
package com.example.main.ui.activity.health;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import app.bus.LiveDataBus;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.protocol.ANXBean;
import app.helper.AppInitHelper;
import com.example.common.service.BLEService;
import app.util.RoundingUtils;
import com.example.main.R;
import com.example.main.databinding.MainAcKitchenScaleBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

@Route(path = "/Home/kitchenScale")
public class KitchenScaleActivity extends MvvmBaseActivity<MainAcKitchenScaleBinding, MvmBaseViewModel> {

    /**
     * Last stable weight exactly as received, before any unit conversion; it stays 0 if no stable
     * reading arrives, so saving then posts 0.
     */
    private double weight = 0;

    /**
     * Set by the connection callbacks so that onDestroy calls unbindService only after
     * onServiceConnected has run.
     */
    private boolean connected;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            connected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            connected = false;
        }
    };

    private void bindBleService() {
        Intent intent = new Intent(KitchenScaleActivity.this, BLEService.class);
        // The device name goes to the service as an intent extra; BIND_AUTO_CREATE creates the
        // service if it is not already running.
        intent.putExtra("BLE_DEVICE_NAME", "Kitchen Scale");
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        // The gram label is shown until the first stable reading replaces it with the unit the
        // scale reports.
        binding.tvUnit.setText(getResources().getString(R.string.main_kitchen_scale_unit, "g"));
    }

    private void observeBleData() {
        //监听厨房秤的数据
        LiveDataBus.get().with("BLE_STATUS_MSG", Map.class).observe(this, map -> {
            // Status 4 only updates the connection label; weights are read only from status 5
            // messages that carry a Data entry.
            if ((int) (map.get("DeviceStatus")) == 4) {
                binding.tvBluetoothStatus.setText("已连接");
            }
            if ((int) (map.get("DeviceStatus")) == 5 && map.get("Data") != null) {
                binding.tvBluetoothStatus.setText("已连接");
                ANXBean anxBean = (ANXBean) map.get("Data");
                // Unstable readings are ignored, so the label and the saved weight change only
                // once a reading is stable.
                if (anxBean.isStableData()) {
                    weight = anxBean.getWeight();
                    // The number is converted for display by formatWeight, while the unit label
                    // uses the unit text from the same reading.
                    binding.tvNum.setText(formatWeight(anxBean.getWeight(), anxBean.getUnitCode()));
                    binding.tvUnit.setText(getResources().getString(R.string.main_kitchen_scale_unit, anxBean.getUnit()));
                }
            }
        });

        binding.btnSave.setOnClickListener(v -> {
            // setValue delivers on the main thread, where this click handler runs; receivers get
            // the raw weight field, not the converted display value.
            LiveDataBus.get().with("KITCHEN_SCALE_RESULT_MSG", double.class).setValue(weight);
            finish();
        });
    }

    //根据单位转换重量值
    private String formatWeight(double weight, String unitCode) {
        // unitCode must not be null, because switching on a null String throws. The parser sends
        // upper-case codes such as "0A". Unknown codes show the raw weight rounded.
        switch (unitCode) {
            case "06":
                // Multiplies by 0.03527 before round1; for example 100 gives 3.527 before
                // rounding.
                double jn = RoundingUtils.round1(weight * 0.03527);
                return String.valueOf(jn);
            case "05":
                // The weight is divided by 28.35, rounded with round1, then scaled by 0.0625,
                // which is one sixteenth.
                double ounces = RoundingUtils.round1(weight / 28.35d) * 0.0625d;
                String[] temps  = String.valueOf(ounces).split("\\.");
                // The fraction digits are multiplied by 16 and joined to the whole part with a
                // colon; for example 226.8 gives 8.0, then 0.5, which splits into 0 and 5 and
                // returns 0:8.0.
                double oz = Double.parseDouble("0." +temps[1]) * 16;
                return temps[0] + ":" + String.valueOf(oz);
            case "09":
                // The 10000 factors cancel, so this is the weight times 0.035273962 before round1;
                // 100 gives about 3.527.
                double lb = RoundingUtils.round1(weight * 10000 * 0.035273962 / 10000);
                return String.valueOf(lb);
            case "08":
                // Divides by 1.03 before rounding; 103 gives 100.
                double tl = RoundingUtils.round1(weight / 1.03);
                return String.valueOf(tl);
            case "0A":
                // Scales by 22446 / 65536 and then by one tenth; 1000 gives about 34.25 before
                // round1.
                double sr = RoundingUtils.round1(weight * 22446 / 65536 / 10d);
                return String.valueOf(sr);
            default:
                // Lower-case variants such as 0a also land here, because a String switch matches
                // case-sensitively.
                return String.valueOf(RoundingUtils.round1(weight));
        }
    }

    private void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The navigation icon closes the screen without posting a weight.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375f);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        initView();

        // The observer and save button are wired before the service is bound, so updates posted
        // after binding find an active observer.
        observeBleData();

        bindBleService();
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_kitchen_scale;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListener() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onDestroy() {
        // unbindService is skipped when the service never connected or has disconnected.
        if (connected) {
            unbindService(serviceConnection);
        }
        super.onDestroy();
    }
}
