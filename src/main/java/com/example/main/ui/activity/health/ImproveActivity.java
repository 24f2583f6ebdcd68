/*
 * Lets the user confirm height, sex and birthday for a health record, then posts them. onCreate
 * injects four string extras, then sets up the toolbar, wires the ruler, the two sex checkboxes,
 * the birthday label and the confirm button, and finally seeds the fields from the extras. Where
 * an extra is empty, the field keeps its default. height, gender and birthDate are the shared
 * state: every control writes them and the confirm handler reads them. ImproveInfoCallback handles
 * the server response.
 */
package com.example.main.ui.activity.health;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.databinding.MainAcImproveInfoBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.helper.AppInitHelper;
import app.callback.health.ImproveInfoCallback;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

@Route(path = "/Home/ImproveInfo")
public class ImproveActivity extends MvvmBaseActivity<MainAcImproveInfoBinding, MvmBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_improve_info;
    }

    @Autowired(name = "high")
    public String heightText;
    @Autowired(name = "sex")
    public String sexText;
    @Autowired(name = "birthday")
    public String birthdayText;
    @Autowired(name = "lorveZoId")
    public String lorveZoId;


    /**
     * Kept in a field so the button listeners set up in the custom layout can reach the picker,
     * which is built only afterwards.
     */
    public TimePickerView birthdayPicker;
    /**
     * Defaults, kept when the matching extra is null or empty.
     */
    public int height = 160;
    public String gender = "男";
    public String birthDate = "1990-01-01";


    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void onPageReady() {

    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }



    /**
     * Keeps the pair exclusive: secondCheckBox is checked for "男", firstCheckBox for any other
     * value.
     */
    public final void updateGenderButtons() {
        boolean isMale = "男".equals(gender);
        binding.secondCheckBox.setChecked(isMale);
        binding.firstCheckBox.setChecked(!isMale);
    }

    public final void bindListeners() {
        binding.rulerView.setOnValueChangeListener(value -> {
            // Drops the fraction of the ruler value, so 170.9 becomes 170.
            height = (int) value;
            binding.descriptionText.setText(String.valueOf(height));
        });

        // Both boxes are reset after each click, so clicking a box that is already checked leaves
        // it checked instead of toggling it off.
        binding.secondCheckBox.setOnClickListener(view -> {
            gender = "男";
            updateGenderButtons();
        });

        binding.firstCheckBox.setOnClickListener(view -> {
            gender = "女";
            updateGenderButtons();
        });

        binding.titleText.setOnClickListener(view -> showBirthdayPicker());

        // Sends height as a string and sex as 1 for "男" or 2 otherwise, with the yyyy-MM-dd
        // birthday. Nothing is checked first, so the defaults are sent if the user changed
        // nothing.
        binding.confirmButton.setOnClickListener(view -> {
            Map<String, Object> map = new HashMap<>();
            // lorveZoId is sent exactly as it came in the extra.
            map.put("id", lorveZoId);
            map.put("height", String.valueOf(height));
            map.put("sex", "男".equals(gender) ? 1 : 2);
            map.put("birthday", birthDate);
            SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl())
                    .body(new JsonBody(JSON.toJSONString(map)));
            requestBuilder.perform(new ImproveInfoCallback(this, ImproveActivity.this));
        });
    }

    public final void initView() {
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

    }

    /**
     * heightText may carry decimals ("170.5"); the fraction is dropped, as the ruler does. The
     * label and the ruler start at that height.
     */
    public final void initData() {
        if (!TextUtils.isEmpty(heightText)) {
            height = (int) Double.parseDouble(heightText);
        }
        binding.descriptionText.setText(String.valueOf(height));
        // Moves only the ruler's value and keeps its own range and step.
        binding.rulerView.setValue(height, binding.rulerView.minValue, binding.rulerView.maxValue, binding.rulerView.step);
        if (!TextUtils.isEmpty(sexText)) {
            // Any non-empty sex extra is taken as it is.
            gender = sexText;
        }
        updateGenderButtons();
        if (!TextUtils.isEmpty(birthdayText)) {
            birthDate = birthdayText;
        }
        binding.titleText.setText(birthDate);

    }
    /**
     * Expects birthDate as yyyy-MM-dd. It splits on hyphens and turns the 1-based month into
     * Calendar's 0-based one, so month 03 becomes 2. The picker is rebuilt on every call and opens
     * on that day.
     */
    public final void showBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();
        String[] dateParts = birthDate.split("-");
        selectedDate.set(
                Integer.parseInt(dateParts[0]),
                Integer.parseInt(dateParts[1]) - 1,
                Integer.parseInt(dateParts[2])
        );

        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, view) -> {
            // Formats the pick back to yyyy-MM-dd, so the next opening and the request both get
            // the form they parse.
            birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            binding.titleText.setText(birthDate);
        });

        // Shows only the year, month and day columns.
        pickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        pickerBuilder.setLabel("年", "月", "日", "", "", "");
        pickerBuilder.setLineSpacingMultiplier(2.4f);
        pickerBuilder.setOutSideCancelable(true);
        pickerBuilder.setItemVisibleCount(8);
        pickerBuilder.setDividerColor(Color.parseColor("#0F333333"));
        pickerBuilder.isAlphaGradient(true);
        pickerBuilder.setContentTextSize(17);
        pickerBuilder.setSubCalSize(15);
        pickerBuilder.setDate(selectedDate);
        pickerBuilder.setTextXOffset(0, 0, 0, 0, 0, 0);
        pickerBuilder.setTimeSelectChangeListener(date -> {
        });

        // The custom layout supplies the title and buttons. Done dismisses and then calls
        // returnData, which passes the selection to the listener above.
        pickerBuilder.setLayoutRes(R.layout.main_custom_pick_time_view, view -> {
            ((TextView) view.findViewById(R.id.tvTitle)).setText("选择时间");
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> birthdayPicker.dismiss());
            view.findViewById(R.id.tv_done).setOnClickListener(v -> {
                birthdayPicker.dismiss();
                birthdayPicker.returnData();
            });
        });

        birthdayPicker = pickerBuilder.build();
        birthdayPicker.show();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375f);
        // Must run before initData, which reads the injected extras.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        initView();
        bindListeners();
        // Runs last, once the views and listeners exist, so the label, ruler and checkboxes show
        // the seeded values.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
