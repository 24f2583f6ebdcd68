/*
 * Shows the user's health record as an expandable list of three groups, lets each row be edited,
 * and shows a completion percentage and a report button. fetchLorveZo posts for the record; on
 * success bindLorveZo rebuilds every group, row and the requiredItems list and gives them to the
 * adapter, while a second request sets the button text. A row click either opens an in-page picker
 * or input dialog, which posts one changed field through the shared params map and then reloads,
 * or it routes to another page whose activity result triggers a reload. initView must run before
 * any response arrives, because bindLorveZo writes to the adapter that initView creates. Every
 * editor reads the lorveZo field that bindLorveZo sets.
 */
package com.example.main.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.bean.LorveZoBean;
import com.example.common.bean.UserInfo;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.LorveZo.LorveZoAdapter;
import com.example.main.bean.DictBean;
import com.example.main.databinding.MainAcUserLorveZoBinding;
import com.example.main.views.InputDialog;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.entity.node.BaseNode;
import app.helper.AppInitHelper;
import app.bus.LiveDataBus;
import app.cache.CacheStore;
import app.util.AddressLoader;
import app.util.DateUtils;
import app.util.DensityUtil;
import app.lorvezo.bean.CodeItem;
import app.lorvezo.bean.ExpandableItem;
import app.lorvezo.bean.GroupItem;
import app.ui.mine.callback.LorveZoReloadCallback;
import app.ui.mine.callback.LorveZoReloadCallbackB;
import app.ui.mine.callback.LorveZoReloadCallbackD;
import app.ui.mine.callback.LorveZoReloadInnerCallback;
import app.ui.mine.callback.LorveZoReportCallback;
import app.chart.render.PickerDialogs;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

/**
 * Other screens open this page through ARouter by this path.
 */
@Route(path = "/Home/UserLorveZo")
public class LorveZoActivity extends MvvmBaseActivity<MainAcUserLorveZoBinding, MvmBaseViewModel> {

    /**
     * Row most recently tapped in the item-child click listener. onActivityResult reads it when
     * the lifestyle page comes back with result code 110, so at that point it must still hold the
     * daily-activity row.
     */
    public ExpandableItem currentItem;

    /**
     * One field shared by every option picker. Each show method overwrites it, and the cancel and
     * done lambdas read the field at click time, so they act on whichever picker was shown last.
     */
    public com.bigkoo.pickerview.view.OptionsPickerView pickerDialog;
    /**
     * Used only by the birthday picker. Its custom layout buttons refer to this field, which
     * builder.build() assigns before the dialog is shown.
     */
    public com.bigkoo.pickerview.view.TimePickerView timePickerDialog;

    /**
     * Created in initView, so it is null before onCreate reaches that call.
     */
    public LorveZoAdapter adapter;
    /**
     * Record from the last successful load, assigned only in bindLorveZo. It is null until the
     * first load succeeds, and every editor reads its id and current values.
     */
    public LorveZoBean lorveZo;
    /**
     * Empty list handed to the adapter in initView so the list starts blank. bindLorveZo later
     * sets its own group list on the adapter, and this list is never filled.
     */
    public List<BaseNode> items = new ArrayList<>();
    /**
     * Rows that must be filled before the health assessment can be posted, in display order. Each
     * bindLorveZo rebuilds it. It is null before the first load, which makes the report button
     * ignore taps.
     */
    public List<BaseNode> requiredItems;

    /**
     * Request body reused by every save. Each save clears it first, so only the id and the fields
     * of that one save are serialized.
     */
    public Map params = new HashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_user_health_doc;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    /**
     * Left empty; loading starts from onCreate through fetchLorveZo instead.
     */
    @Override
    public void initData() {
    }

    /**
     * 初始化recyclerview和toolbar
     */
    public final void initView() {
        // Clears the toolbar title and installs the toolbar as the action bar with an up arrow;
        // tapping the navigation icon closes the page.
        viewDataBinding.toolbar.setTitle("");
        setSupportActionBar(viewDataBinding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener((v) -> { finish(); });

        adapter = new LorveZoAdapter();
        // position indexes the adapter data, and subPosition indexes the CodeItem list that
        // bindLorveZo gave that row.
        adapter.getSecondProvider().setOnChildClickListener((position, subPosition) -> {
            // Looks up the parent row by its adapter position. That row's title chooses which edit
            // page opens and which type code it receives.
            List<BaseNode> items = adapter.getData();
            String name = ((ExpandableItem) items.get(position)).getTitle();
            // Chronic-disease and family-history entries also pass the tapped entry's name as
            // selectTitle, and family history passes its index as selectPos, so the edit page can
            // open on that entry. Complications and allergies pass only the record.
            if ("慢病情况".equals(name)) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "慢病情况")
                        .withInt("type", 9)
                        .withParcelable("lorveZoBean", lorveZo)
                        .withString("selectTitle", ((CodeItem) ((ExpandableItem) items.get(position)).getItems().get(subPosition)).getName())
                        .navigation(LorveZoActivity.this, 0x1111);
            } else if ("并发症".equals(name)) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "并发症")
                        .withInt("type", 3)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);
            } else if ("家族史".equals(name)) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "家族史")
                        .withInt("type", 10)
                        .withParcelable("lorveZoBean", lorveZo)
                        .withInt("selectPos", subPosition)
                        .withString("selectTitle", ((CodeItem) ((ExpandableItem) items.get(position)).getItems().get(subPosition)).getName())
                        .navigation(LorveZoActivity.this, 0x1111);
            }
            // This is a separate if rather than part of the else-if chain. The titles differ, so
            // at most one branch runs per click.
            if ("过敏史".equals(name)) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "过敏史")
                        .withInt("type", 5)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);
            }
        });
        // Only clicks on a row's ll_content view reach the listener below.
        adapter.addChildClickViewIds(R.id.ll_content);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Keeps the row in a field so onActivityResult can still find it after the lifestyle
            // page returns.
            currentItem = (ExpandableItem) adapter.getData().get(position);

            // Titles are tested in this order, mostly with contains, so a check must not also
            // match a later row. 体重 uses equals because 孕周孕期体重 contains it and would otherwise
            // open the weight picker. 测血糖次数 matches the row titled 每周测血糖次数, and 慢病 matches 慢病情况.
            if (currentItem.getTitle().contains("姓名")) {
                showNameInput(currentItem);
            } else if (currentItem.getTitle().contains("性别")) {
                showSexPicker(currentItem);
            } else if (currentItem.getTitle().contains("出生日期")) {
                showBirthdayPicker(currentItem);
            } else if (currentItem.getTitle().contains("居住地")) {
                showAddressPicker(currentItem);
            } else if (currentItem.getTitle().contains("身高")) {
                showHeightPicker(currentItem);
            } else if (currentItem.getTitle().equals("体重")) {
                showWeightPicker(currentItem);
            } else if (currentItem.getTitle().contains("腰围")) {
                showWaistPicker(currentItem);
            } else if (currentItem.getTitle().contains("糖尿病类型")) {
                showDiabetesPicker(currentItem);
            } else if (currentItem.getTitle().contains("孕周孕期体重")) {
                showPregnancyPicker(currentItem);
            } else if (currentItem.getTitle().contains("测血糖次数")) {
                showBloodMonitorPicker(currentItem);
            } else if (currentItem.getTitle().contains("治疗方式")) {
                // Rows edited on another page open for a result with request code 0x1111 and carry
                // the whole record. The int type tells that page which section to edit, from 1 for
                // treatment to 8 for drinking in this chain.
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "治疗方式")
                        .withInt("type", 1)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);

            } else if (currentItem.getTitle().contains("慢病")) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "慢病情况")
                        .withInt("type", 2)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);
            } else if (currentItem.getTitle().contains("并发症")) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "并发症")
                        .withInt("type", 3)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);
            } else if (currentItem.getTitle().contains("家族史")) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "家族史")
                        .withInt("type", 4)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);

            } else if (currentItem.getTitle().contains("过敏史")) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "过敏史")
                        .withInt("type", 5)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);

            } else if (currentItem.getTitle().contains("日常生活强度")) {
                // The lifestyle page receives the current text and opens with request code 110.
                // Its answer is saved in onActivityResult rather than by the page itself.
                ARouter.getInstance().build("/Home/LifeStyle")
                        .withString("dictValue", currentItem.getSubtitle())
                        .navigation(LorveZoActivity.this, 110);
            } else if (currentItem.getTitle().contains("运动习惯")) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "运动习惯")
                        .withInt("type", 6)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);
            } else if (currentItem.getTitle().contains("吸烟情况")) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "吸烟情况")
                        .withInt("type", 7)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);
            } else if (currentItem.getTitle().contains("作息情况")) {
                // Routine situation uses the dictionary picker in this page, not a separate edit
                // page.
                showWorkStatusPicker(currentItem);
            } else if (currentItem.getTitle().contains("饮酒情况")) {
                ARouter.getInstance().build("/Home/HealthEdit")
                        .withString("title", "饮酒情况")
                        .withInt("type", 8)
                        .withParcelable("lorveZoBean", lorveZo)
                        .navigation(LorveZoActivity.this, 0x1111);
            }
        });

        // The list starts with the empty items list, and content appears once bindLorveZo runs.
        viewDataBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.listView.setAdapter(adapter);
        adapter.setList(items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code, not the request code. The started page has to finish with
        // 0x1111 to trigger a reload, or with 110 to save the activity level. Any other result,
        // including a cancel, does nothing.
        if (resultCode == 0x1111) {
            // 重新获取健康档案数据
            fetchLorveZo();
        } else if (resultCode == 110) {
            // Only this branch reads data, so a 110 result must carry an Intent. A missing dictKey
            // becomes 0. The key is saved as a string, so 3 becomes "3", and dictValue is passed
            // along as the display text.
            int dictKey = data.getIntExtra("dictKey", 0);
            String dictValue = data.getStringExtra("dictValue");
            saveHealthField("dailyActiveStrength", dictKey + "", currentItem, dictValue);
        }
    }

    /**
     * 选择居住地
     */
    public final void showAddressPicker(ExpandableItem nodeItem) {
        // AddressLoader supplies parallel tables: cities indexed by province, and districts by
        // province then city. With no provinces loaded the picker is not shown at all.
        AddressLoader.AddressHolder addressHolder = AddressLoader.getAddressData();
        if (addressHolder.getProvinces().size() <= 0) {
            return;
        }
        // Start indexes for the three wheels. They stay at the first entry when the saved text has
        // no match.
        int d1 = 0, d2 = 0, d3 = 0;

        // The saved address uses the province-city-district form joined by '-' that the confirm
        // lambda writes, so splitting recovers the parts. The placeholder 请完善 yields one part that
        // matches no province, which leaves all three indexes at 0.
        String address = nodeItem.getSubtitle();
        String[] split = address.split("-");
        // Matches as deep as the saved text goes. Cities are searched only inside the matched
        // province and districts only inside the matched city, and each level stops at its first
        // match.
        if (split.length >= 3) {
            for (int i = 0; i < addressHolder.getProvinces().size(); i++) {
                if (addressHolder.getProvinces().get(i).getTitle().equals(split[0])) {
                    d1 = i;
                    for (int j = 0; j < addressHolder.getCities().get(i).size(); j++) {
                        if (addressHolder.getCities().get(i).get(j).getTitle().equals(split[1])) {
                            d2 = j;
                            for (int k = 0; k < addressHolder.getDistricts().get(i).get(j).size(); k++) {
                                if (addressHolder.getDistricts().get(i).get(j).get(k).getTitle().equals(split[2])) {
                                    d3 = k;
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    break;
                }
            }
        } else if (split.length >= 2) {
            for (int i = 0; i < addressHolder.getProvinces().size(); i++) {
                if (addressHolder.getProvinces().get(i).getTitle().equals(split[0])) {
                    d1 = i;
                    for (int j = 0; j < addressHolder.getCities().get(i).size(); j++) {
                        if (addressHolder.getCities().get(i).get(j).getTitle().equals(split[1])) {
                            d2 = j;
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            for (int i = 0; i < addressHolder.getProvinces().size(); i++) {
                if (addressHolder.getProvinces().get(i).getTitle().equals(split[0])) {
                    d1 = i;
                    break;
                }
            }
        }

        // Labels are empty because the address wheels carry no unit.
        pickerDialog = PickerDialogs.showThreeColumnPicker(
                this,
                "请选择居住地",
                new String[]{"", "", ""},
                addressHolder.getProvinces(),
                addressHolder.getCities(),
                addressHolder.getDistricts(),
                (options1, options2, options3, v) -> {
                    // Builds the display text and the code string in step. Province P, city C and
                    // district D give P-C-D, with the codes joined the same way. A city or
                    // district with an empty title is left out of both strings.
                    String newaddress = "";
                    String addressCode = "";
                    if (addressHolder.getProvinces().size() > 0) {
                        newaddress = addressHolder.getProvinces().get(options1).getTitle();
                        addressCode = addressHolder.getProvinces().get(options1).getCode();
                    }
                    if (addressHolder.getCities().size() > 0 && !TextUtils.isEmpty(addressHolder.getCities().get(options1).get(options2).getTitle())) {
                        newaddress += "-" + addressHolder.getCities().get(options1).get(options2).getTitle();
                        addressCode += "-" + addressHolder.getCities().get(options1).get(options2).getCode();
                    }
                    if (addressHolder.getDistricts().size() > 0 && !TextUtils.isEmpty(addressHolder.getDistricts().get(options1).get(options2).get(options3).getTitle())) {
                        newaddress += "-" + addressHolder.getDistricts().get(options1).get(options2).get(options3).getTitle();
                        addressCode += "-" + addressHolder.getDistricts().get(options1).get(options2).get(options3).getCode();
                    }
                    // Sends only the id, address and address code. The response goes to
                    // LorveZoReloadCallbackB, which receives the activity as both arguments, since
                    // this inside a lambda is the enclosing activity.
                    params.clear();
                    params.put("id", lorveZo.getId());
                    params.put("address", newaddress);
                    params.put("addressCode", addressCode);

                    JsonBody body = new JsonBody(JSON.toJSONString(params));
                    Kalle
                            .post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl())
                            .body(body)
                            .perform(new LorveZoReloadCallbackB(LorveZoActivity.this, this));
                },
                (optionsPosition, optionsPosition1, optionsPosition2) -> {
                },
                (v) -> {
                    // Cancel closes the dialog without calling returnData, so nothing is sent.
                    pickerDialog.dismiss();
                },
                (v) -> {
                    // Done closes the dialog, then returnData passes the chosen indexes to the
                    // select lambda above, and that lambda sends the save.
                    pickerDialog.dismiss();
                    pickerDialog.returnData();
                }

        );
        // Applied after the dialog is built so the wheels open on the saved address.
        pickerDialog.setSelectOptions(d1, d2, d3);
    }

    /**
     * 展示出生日期选择框
     */
    public final void showBirthdayPicker(ExpandableItem item) {
        //时间选择器，设置选中的日期
        Calendar startDate = Calendar.getInstance();
        // 请完善 is the placeholder bindLorveZo writes for an empty birthday; with it the picker
        // opens on today. Otherwise the subtitle must be yyyy-MM-dd. Its month is reduced by one
        // because Calendar months start at 0, so month 05 becomes 4.
        if (!item.getSubtitle().equals("请完善")) {
            String[] split = item.getSubtitle().split("-");
            startDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        }
        com.bigkoo.pickerview.builder.TimePickerBuilder builder = new com.bigkoo.pickerview.builder.TimePickerBuilder(LorveZoActivity.this, (date, v) -> {
            // Formats the date back into the yyyy-MM-dd form that bindLorveZo displays. Saving
            // through saveUserField also refreshes the cached user info.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            saveUserField("birthday", format.format(date), item);
        });
        // Only the year, month and day wheels are shown; the hour, minute and second flags are
        // off.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setLabel("年", "月", "日", "", "", "");
        builder.setLineSpacingMultiplier(2.4f);
        builder.setOutSideCancelable(true);
        builder.setItemVisibleCount(8);
        builder.setDividerColor(Color.parseColor("#0F333333"));
        builder.isAlphaGradient(true);
        builder.setContentTextSize(Gravity.CENTER);
        builder.setSubCalSize(15);
        builder.setDate(startDate);
        builder.setTextXOffset(0, 0, 0, 0, 0, 0);
        //滚轮滚动时触发的监听方法
        builder.setTimeSelectChangeListener(date -> {
        });
        // The custom layout supplies its own title and buttons.
        builder.setLayoutRes(R.layout.main_custom_pick_time_view, v -> {
            // 可以根据具体的需求来处理自定义布局中的相关控件
            TextView tvTitle = v.findViewById(R.id.tvTitle);
            tvTitle.setText("选择时间");

            v.findViewById(R.id.tv_cancel).setOnClickListener(view1 -> {
                timePickerDialog.dismiss();
            });
            // returnData fires the select callback above with the chosen date once the dialog has
            // closed.
            v.findViewById(R.id.tv_done).setOnClickListener(view1 -> {
                timePickerDialog.dismiss();
                timePickerDialog.returnData();
            });
        });

        timePickerDialog = builder.build();
        timePickerDialog.show();
    }

    /**
     * Two-value gender picker whose saved code is the wheel index plus one.
     */
    public final void showSexPicker(ExpandableItem nodeItem) {
        List<String> items = new ArrayList<>();
        items.add("男");
        items.add("女");

        pickerDialog = PickerDialogs.showThreeColumnPicker(
                this,
                "选择性别",
                new String[]{"", "", ""},
                items,
                null,
                null,
                (options1, options2, options3, v) -> {
                    params.clear();
                    params.put("id", lorveZo.getId());
                    // Index 0 (男) is sent as "1", and index 1 (女) as "2".
                    params.put("sex", (options1 + 1) + "");

                    JsonBody body = new JsonBody(JSON.toJSONString(params));
                    Kalle
                            .post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl())
                            .body(body)
                            .perform(new LorveZoReloadCallback(LorveZoActivity.this, this));
                },
                (optionsPosition, optionsPosition1, optionsPosition2) -> {
                },
                (v) -> {
                    pickerDialog.dismiss();
                },
                (v) -> {
                    pickerDialog.dismiss();
                    pickerDialog.returnData();
                }

        );
        // Preselects the entry equal to the current subtitle. The placeholder matches neither
        // entry, so index 0 is used.
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(nodeItem.getSubtitle())) {
                index = i;
                break;
            }
        }
        pickerDialog.setSelectOptions(index);

    }

    /**
     * Loads the routine_situation dictionary each time the picker opens and shows its values in
     * one wheel. Choosing a value saves its dictKey as dailyTime through saveHealthField.
     */
    public final void showWorkStatusPicker(ExpandableItem item) {
        UrlRequest.Api builder = Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder.param("code", "routine_situation");
        ((SimpleUrlRequest.Api) builder).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> result) {
                if (result.isSucceed()) {
                    List<DictBean> beans = result.succeed();
                    List<String> items = new ArrayList<>();
                    // The loop has no break, so if values repeat, the last matching entry is
                    // preselected. With no match the first entry is used.
                    int dIndex = 0;
                    for (int i = 0; i < beans.size(); i++) {
                        items.add(beans.get(i).getDictValue());
                        if (beans.get(i).getDictValue().equals(item.getSubtitle())) {
                            dIndex = i;
                        }
                    }
                    pickerDialog = PickerDialogs.showThreeColumnPicker(
                            LorveZoActivity.this,
                            "选择作息情况",
                            new String[]{"", "", ""},
                            items,
                            null,
                            null,
                            (options1, options2, options3, v) -> {
                                // beans and items share indexes, so the wheel index picks the
                                // dictionary entry whose key is sent.
                                saveHealthField("dailyTime", beans.get(options1).getDictKey() + "", item, beans.get(options1).getDictValue());
                            },
                            (optionsPosition, optionsPosition1, optionsPosition2) -> {
                            },
                            (v) -> {
                                pickerDialog.dismiss();
                            },
                            (v) -> {
                                pickerDialog.dismiss();
                                pickerDialog.returnData();
                            }

                    );
                    pickerDialog.setSelectOptions(dIndex);
                } else {
                    // If the lookup fails, no picker is shown and the failure message is toasted.
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });

    }

    /**
     * Works like the routine picker, but reads the blood_monitor_number dictionary and saves the
     * chosen key under weeklyMeasureBloodRravel.
     */
    public final void showBloodMonitorPicker(ExpandableItem item) {
        UrlRequest.Api builder = Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder.param("code", "blood_monitor_number");
        ((SimpleUrlRequest.Api) builder).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> result) {
                if (result.isSucceed()) {
                    List<DictBean> beans = result.succeed();
                    List<String> items = new ArrayList<>();
                    int dIndex = 0;
                    for (int i = 0; i < beans.size(); i++) {
                        items.add(beans.get(i).getDictValue());
                        if (beans.get(i).getDictValue().equals(item.getSubtitle())) {
                            dIndex = i;
                        }
                    }
                    pickerDialog = PickerDialogs.showThreeColumnPicker(
                            LorveZoActivity.this,
                            "选择次数",
                            new String[]{"", "", ""},
                            items,
                            null,
                            null,
                            (options1, options2, options3, v) -> {
                                saveHealthField("weeklyMeasureBloodRravel", "" + beans.get(options1).getDictKey(), item, beans.get(options1).getDictValue());
                            },
                            (optionsPosition, optionsPosition1, optionsPosition2) -> {
                            },
                            (v) -> {
                                pickerDialog.dismiss();
                            },
                            (v) -> {
                                pickerDialog.dismiss();
                                pickerDialog.returnData();
                            }

                    );
                    pickerDialog.setSelectOptions(dIndex);
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * Shows two linked wheels: the diabetes type from the diabetes_type dictionary, and for most
     * types the diagnosis year. Both are saved in one request.
     */
    public final void showDiabetesPicker(ExpandableItem item) {
        UrlRequest.Api builder = Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder.param("code", "diabetes_type");
        ((SimpleUrlRequest.Api) builder).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> result) {
                if (result.isSucceed()) {
                    List<DictBean> beans = result.succeed();
                    List<String> items = new ArrayList<>();
                    ArrayList<ArrayList<String>> subItems = new ArrayList<>();
                    int dIndex = 0;
                    int yIndex = 0;
                    // Takes the current year from the first '-' part of the string that
                    // DateUtils.dateAfterDays(1) returns.
                    Integer currentYear = Integer.valueOf(DateUtils.dateAfterDays(1).split("-")[0]);

                    ArrayList<String> years = new ArrayList<>();
                    // Years run newest first down to 1941, so an index equals the current year
                    // minus the year. If the current year is Y, a saved year of Y-3 gives yIndex
                    // 3.
                    for (int i = currentYear; i > 1940; i--) {
                        years.add(i + "");
                        if (!TextUtils.isEmpty(lorveZo.getDiseaseYear()) && lorveZo.getDiseaseYear().equals(i + "")) {
                            yIndex = currentYear - i;
                        }
                    }
                    // NewBeans keeps only the entries that are shown, so its indexes stay aligned
                    // with items and subItems after entries are dropped. The save lambda must
                    // index NewBeans, not beans.
                    List<DictBean> NewBeans = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        DictBean dictBean = beans.get(i);
                        // When the record's sex contains 男, entries whose value contains 妊娠 are
                        // left out of all three lists.
                        if (lorveZo.getSex() != null && lorveZo.getSex().contains("男") && dictBean.getDictValue().contains("妊娠")) {

                        } else {
                            items.add(dictBean.getDictValue());
                            NewBeans.add(dictBean);

                            // 健康 and 其他 get an empty year column. Every other type shares the same
                            // years list.
                            if (dictBean.getDictValue().equals("健康") || dictBean.getDictValue().equals("其他")) {
                                subItems.add(new ArrayList());
                            } else {
                                subItems.add(years);
                            }

                        }
                    }
                    // Preselects the type whose value equals the saved diabetesType; otherwise
                    // index 0 is used.
                    for (int i = 0; i < NewBeans.size(); i++) {
                        if (!TextUtils.isEmpty(lorveZo.getDiabetesType()) && lorveZo.getDiabetesType().equals(NewBeans.get(i).getDictValue())) {
                            dIndex = i;
                            break;
                        }
                    }
                    pickerDialog = PickerDialogs.showTwoColumnPicker(
                            LorveZoActivity.this,
                            "选择类型和确诊年份",
                            new String[]{"", "年", ""},
                            items,
                            subItems,
                            (options1, options2, options3, v) -> {
                                // 点击确定重置数据
                                params.clear();
                                params.put("id", lorveZo.getId());
                                params.put("diabetesType", NewBeans.get(options1).getDictKey());
                                // For a type without a year column, the year is sent as an empty
                                // string.
                                params.put("diabetesDiagnosisYear", subItems.get(options1).size() > 0 ? subItems.get(options1).get(options2) : "");
                                JsonBody body = new JsonBody(JSON.toJSONString(params));
                                // The callback receives an EventHandler that wraps this activity,
                                // plus the activity itself.
                                Kalle
                                        .post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl())
                                        .body(body)
                                        .perform(new LorveZoReloadInnerCallback(new EventHandler(LorveZoActivity.this), LorveZoActivity.this));
                            },
                            (optionsPosition, optionsPosition1, optionsPosition2) -> {
                            },
                            (v) -> {
                                pickerDialog.dismiss();
                            },
                            (v) -> {
                                pickerDialog.dismiss();
                                pickerDialog.returnData();
                            }

                    );
                    // Sets both wheels. yIndex stays 0, the newest year, when no matching year is
                    // saved.
                    pickerDialog.setSelectOptions(dIndex, yIndex);
                } else {
                    com.hjq.toast.ToastUtils.show(result.failed());
                }
            }
        });
    }

    /**
     * Edits the name in InputDialog, prefilled with the stored name. The entered value goes to
     * saveUserField under userName.
     */
    public final void showNameInput(ExpandableItem item) {
        InputDialog dialog = new InputDialog(this, R.style.DialogNoAni, "编辑姓名", lorveZo.getUserName(), "请输入姓名", value -> {
            saveUserField("userName", value, item);
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The waist wheel lists 10 to 199 cm, so a value v sits at index v - 10; for example, 80 is at
     * index 70.
     */
    public final void showWaistPicker(ExpandableItem nodeItem) {
        List<String> items = new ArrayList<>();
        for (int i = 10; i < 200; i++) {
            items.add(i + "");
        }

        pickerDialog = PickerDialogs.showThreeColumnPicker(
                this,
                "选择腰围",
                new String[]{"cm", "", ""},
                items,
                null,
                null,
                (options1, options2, options3, v) -> {
                    saveUserField("waistline", items.get(options1), nodeItem);
                },
                (optionsPosition, optionsPosition1, optionsPosition2) -> {
                },
                (v) -> {
                    pickerDialog.dismiss();
                },
                (v) -> {
                    pickerDialog.dismiss();
                    pickerDialog.returnData();
                }

        );
        // Preselection needs a whole-number subtitle, because Integer.parseInt throws on text such
        // as 80.5. With the placeholder, no start position is set.
        if (!nodeItem.getSubtitle().equals("请完善")) {
            int dIndex = Integer.parseInt(nodeItem.getSubtitle()) - 10;
            pickerDialog.setSelectOptions(dIndex);
        }
    }

    /**
     * Weeks 1 to 40 and weights 10 to 200 kg, saved together in one request.
     */
    public final void showPregnancyPicker(ExpandableItem nodeItem) {
        List<String> weeks = new ArrayList<>();
        for (int i = 1; i <= 40; i++) {
            weeks.add(i + "");
        }
        List<String> weights = new ArrayList<>();
        for (int i = 10; i <= 200; i++) {
            weights.add(i + "");
        }

        // Here the select lambda dismisses the dialog itself, and the done button only calls
        // returnData.
        pickerDialog = PickerDialogs.showLinkedPicker(
                this,
                "选择孕周/孕期体重(kg)",
                    new String[]{"周", "kg", ""},
                weeks,
                weights,
                (w, w2, w3, v) -> {
                    params.clear();
                    params.put("id", lorveZo.getId());
                    params.put("gestationalWeeks", weeks.get(w));
                    params.put("pregnancyWeight", weights.get(w2));

                    JsonBody body = new JsonBody(JSON.toJSONString(params));
                    Kalle
                            .post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl())
                            .body(body)
                            .perform(new LorveZoReloadCallbackD(LorveZoActivity.this, this));
                    pickerDialog.dismiss();
                },
                (w, w2, w3) -> { },
                (v) -> { pickerDialog.dismiss(); },
                (v) -> { pickerDialog.returnData(); }
        );
        int weeksIndex = 0, weightIndex = 0;

        // Missing values default to week 1 and 60 kg, which fall at indexes 0 and 50.
        String week = TextUtils.isEmpty(lorveZo.getGestationalWeeks()) ? "1" : lorveZo.getGestationalWeeks();
        String weight = TextUtils.isEmpty(lorveZo.getPregnancyWeight()) ? "60" : lorveZo.getPregnancyWeight();

        for (int i = 0; i < weeks.size(); i++) {
            if (week.equals(weeks.get(i))) {
                weeksIndex = i;
                break;
            }
        }

        for (int i = 0; i < weights.size(); i++) {
            if (weight.equals(weights.get(i))) {
                weightIndex = i;
                break;
            }
        }

        pickerDialog.setSelectOptions(weeksIndex, weightIndex);
    }

    /**
     * The height wheel lists 50 to 299 cm, so a value v is at index v - 50.
     */
    public final void showHeightPicker(ExpandableItem nodeItem) {
        List<String> items = new ArrayList<>();
        for (int i = 50; i < 300; i++) {
            items.add(i + "");
        }

        pickerDialog = PickerDialogs.showThreeColumnPicker(
                this,
                "选择身高",
                new String[]{"cm", "", ""},
                items,
                null,
                null,
                (options1, options2, options3, v) -> {
                    saveUserField("height", items.get(options1), nodeItem);
                },
                (optionsPosition, optionsPosition1, optionsPosition2) -> {
                },
                (v) -> {
                    pickerDialog.dismiss();
                },
                (v) -> {
                    pickerDialog.dismiss();
                    pickerDialog.returnData();
                }

        );
        if (!nodeItem.getSubtitle().equals("请完善")) {
            int dIndex = Integer.parseInt(nodeItem.getSubtitle()) - 50;
            pickerDialog.setSelectOptions(dIndex);
        } else {
            // With no saved height the wheel opens at index 110, which is 160 cm.
            pickerDialog.setSelectOptions(110);
        }
    }

    /**
     * The weight wheel lists 10 to 199 kg, so a value v is at index v - 10.
     */
    public final void showWeightPicker(ExpandableItem nodeItem) {

        List<String> items = new ArrayList<>();
        for (int i = 10; i < 200; i++) {
            items.add(i + "");
        }
        pickerDialog = PickerDialogs.showThreeColumnPicker(
                this,
                "选择体重",
                new String[]{"kg", "", ""},
                items,
                null,
                null,
                (options1, options2, options3, v) -> {
                    saveUserField("weight", items.get(options1), nodeItem);
                },
                (optionsPosition, optionsPosition1, optionsPosition2) -> {
                },
                (v) -> {
                    pickerDialog.dismiss();
                },
                (v) -> {
                    pickerDialog.dismiss();
                    pickerDialog.returnData();
                }

        );
        if (!nodeItem.getSubtitle().equals("请完善")) {
            int dIndex = Integer.parseInt(nodeItem.getSubtitle()) - 10;
            pickerDialog.setSelectOptions(dIndex);
        } else {
            // With no saved weight the wheel opens at index 40, which is 50 kg.
            pickerDialog.setSelectOptions(40);
        }

    }

    /**
     * Saves one field and, on success, reloads the record and then refetches the user info. That
     * info is cached in MMKV under user_info and posted to LiveDataBus observers of
     * UPDATE_USER_INFO_MSG. The name, birthday, height, weight and waist editors use this path.
     */
    public final void saveUserField(String key, String value, ExpandableItem nodeItem) {
        // 保存数据，刷新列表
        params.clear();
        params.put("id", lorveZo.getId());
        params.put(key, value);

        JsonBody body = new JsonBody(JSON.toJSONString(params));
        Kalle
                .post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl())
                .body(body)
                .perform(new MyCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> result) {
                        if (result.isSucceed()) {
                            fetchLorveZo();

                            // 通知用户信息更新
                            Kalle
                                    .post(APIConfig.NetApi.GET_USER_INFO_URL.getApiUrl())
                                    .perform(new MyCallback<UserInfo>(LorveZoActivity.this, false) {
                                        @Override
                                        public void onResponse(SimpleResponse<UserInfo, String> result) {
                                            // showContent runs whatever the result, before the
                                            // success check.
                                            LorveZoActivity.this.showContent();
                                            if (result.isSucceed()) {
                                                UserInfo userInfo = result.succeed();
                                                // 保存
                                                CacheStore.getInstance().getMmkv().encode("user_info", userInfo);
                                                // 通知发送
                                                LiveDataBus.get().with("UPDATE_USER_INFO_MSG", UserInfo.class).setValue(userInfo);
                                            } else {
                                                com.hjq.toast.ToastUtils.show(result.failed());
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * Like saveUserField, but on success it only reloads the record. A failed save shows no
     * message here.
     */
    public final void saveHealthField(String key, String value, ExpandableItem nodeItem, String showText) {
        // 保存数据，刷新列表
        params.clear();
        params.put("id", lorveZo.getId());
        params.put(key, value);

        JsonBody body = new JsonBody(JSON.toJSONString(params));
        Kalle
                .post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl())
                .body(body)
                .perform(new MyCallback<String>(this) {
                    @Override
                    public void onResponse(SimpleResponse<String, String> result) {
                        if (result.isSucceed()) {
                            fetchLorveZo();
                        }
                    }
                });
    }

    /**
     * 加载健康档案
     */
    public final void bindLorveZo(LorveZoBean lorveZo) {
        // Starts a fresh required list on each load, so rows filled since the last load drop out
        // of it.
        requiredItems = new ArrayList<>();
        // Stores the record before the rows are built so the editors read the same data the list
        // shows.
        this.lorveZo = lorveZo;
        List groupItems = new ArrayList<>();
        // 未完善的条目数（含选填项），用于计算完成度
        int incomplete = 0;

        // setCount receives an icon resource id for the group header here.
        GroupItem groupItem = new GroupItem();
        groupItem.setLabel("基本信息");
        groupItem.setCount(R.mipmap.ic_my_friend);
        List<BaseNode> nodeItems = new ArrayList<>();

        // The phone row is always shown and never counted as missing. It and the BMI row are the
        // only rows marked checked.
        ExpandableItem item0_1 = new ExpandableItem();
        item0_1.setSubtitle(lorveZo.getPhone());
        item0_1.setExpanded(true);
        item0_1.setTitle("手机号");
        item0_1.setChecked(true);
        nodeItems.add(item0_1);

        // Most rows follow one pattern: the subtitle is the stored value or the placeholder 请完善,
        // and an empty value adds the row to requiredItems and counts it in incomplete.
        ExpandableItem item0_2 = new ExpandableItem();
        item0_2.setSubtitle(TextUtils.isEmpty(lorveZo.getUserName()) ? "请完善" : lorveZo.getUserName());
        item0_2.setExpanded(true);
        item0_2.setTitle("姓名");
        nodeItems.add(item0_2);
        if (TextUtils.isEmpty(lorveZo.getUserName())) {
            requiredItems.add(item0_2);
            incomplete++;
        }

        ExpandableItem item0_3 = new ExpandableItem();
        item0_3.setSubtitle(TextUtils.isEmpty(lorveZo.getSex()) ? "请完善" : lorveZo.getSex());
        item0_3.setExpanded(true);
        item0_3.setTitle("性别");
        nodeItems.add(item0_3);
        if (TextUtils.isEmpty(lorveZo.getSex())) {
            requiredItems.add(item0_3);
            incomplete++;
        }

        ExpandableItem item0_4 = new ExpandableItem();
        item0_4.setSubtitle(TextUtils.isEmpty(lorveZo.getBirthday()) ? "请完善" : lorveZo.getBirthday());
        item0_4.setExpanded(true);
        item0_4.setTitle("出生日期");
        nodeItems.add(item0_4);
        if (TextUtils.isEmpty(lorveZo.getBirthday())) {
            requiredItems.add(item0_4);
            incomplete++;
        }

        ExpandableItem item0_4_ = new ExpandableItem();
        item0_4_.setSubtitle(TextUtils.isEmpty(lorveZo.getAddress()) ? "请完善" : lorveZo.getAddress());
        item0_4_.setExpanded(true);
        item0_4_.setTitle("居住地");
        nodeItems.add(item0_4_);
        if (TextUtils.isEmpty(lorveZo.getAddress())) {
            requiredItems.add(item0_4_);
            incomplete++;
        }

        ExpandableItem item0_5 = new ExpandableItem();
        item0_5.setSubtitle(TextUtils.isEmpty(lorveZo.getHeight()) ? "请完善" : lorveZo.getHeight());
        item0_5.setExpanded(true);
        item0_5.setTitle("身高");
        nodeItems.add(item0_5);
        if (TextUtils.isEmpty(lorveZo.getHeight())) {
            requiredItems.add(item0_5);
            incomplete++;
        }

        ExpandableItem item0_6 = new ExpandableItem();
        item0_6.setSubtitle(TextUtils.isEmpty(lorveZo.getWeight()) ? "请完善" : lorveZo.getWeight());
        item0_6.setExpanded(true);
        item0_6.setTitle("体重");
        nodeItems.add(item0_6);
        if (TextUtils.isEmpty(lorveZo.getWeight())) {
            requiredItems.add(item0_6);
            incomplete++;
        }

        ExpandableItem item0_7 = new ExpandableItem();
        String bmi = "";
        // BMI is weight in kg divided by height in metres squared, to two decimals: 70 kg and 175
        // cm give 70 / 1.75² = 22.857..., shown as 22.86. Both strings must parse as numbers.
        // Without either value the row is blank and counted as incomplete, but it is not required.
        if (!TextUtils.isEmpty(lorveZo.getHeight()) && !TextUtils.isEmpty(lorveZo.getWeight())) {
            double weight = Double.parseDouble(lorveZo.getWeight());
            double height = Double.parseDouble(lorveZo.getHeight()) / 100f;
            bmi = String.format("%.2f", weight / (height * height));

        } else {
            bmi = "";
            incomplete++;
        }
        item0_7.setSubtitle(bmi);
        item0_7.setExpanded(false);
        item0_7.setTitle("BMI");
        item0_7.setChecked(true);
        nodeItems.add(item0_7);

        // Waist is optional: it counts as incomplete when empty but is never added to
        // requiredItems. The same holds for routine and drinking below.
        ExpandableItem item0_8 = new ExpandableItem();
        item0_8.setSubtitle(TextUtils.isEmpty(lorveZo.getWaistline()) ? "请完善" : lorveZo.getWaistline());
        item0_8.setExpanded(false);
        item0_8.setTitle("腰围");
        nodeItems.add(item0_8);
        if (TextUtils.isEmpty(lorveZo.getWaistline())) {
            incomplete++;
        }

        groupItem.setItems(nodeItems);
        groupItems.add(groupItem);

        GroupItem groupItem2 = new GroupItem();
        groupItem2.setLabel("健康资料");
        groupItem2.setCount(R.mipmap.ic_health_info);
        List<BaseNode> nodeItems2 = new ArrayList<>();

        ExpandableItem item1_1 = new ExpandableItem();
        // Shows the type followed by the year plus 年 when a diagnosis year exists.
        item1_1.setSubtitle(TextUtils.isEmpty(lorveZo.getDiabetesType()) ? "请完善" : lorveZo.getDiabetesType() + (TextUtils.isEmpty(lorveZo.getDiseaseYear()) ? "" : lorveZo.getDiseaseYear() + "年"));
        item1_1.setExpanded(true);
        item1_1.setTitle("糖尿病类型");
        nodeItems2.add(item1_1);
        if (TextUtils.isEmpty(lorveZo.getDiabetesType())) {
            requiredItems.add(item1_1);
            incomplete++;
        }

        // The pregnancy row exists only when the type contains 妊娠型糖尿病, which adds one to total. It
        // stays required until both week and weight are set, and it shows them as N周  Mkg.
        if (lorveZo.getDiabetesType() != null && lorveZo.getDiabetesType().contains("妊娠型糖尿病")) {
            ExpandableItem itemNew1_1 = new ExpandableItem();
            String pInfo = "";
            if (TextUtils.isEmpty(lorveZo.getGestationalWeeks()) || TextUtils.isEmpty(lorveZo.getPregnancyWeight())) {
                pInfo = "请完善";
            } else {
                pInfo = lorveZo.getGestationalWeeks() + "周  " + lorveZo.getPregnancyWeight() + "kg";
            }

            itemNew1_1.setSubtitle(pInfo);
            itemNew1_1.setExpanded(true);
            itemNew1_1.setTitle("孕周孕期体重");
            nodeItems2.add(itemNew1_1);
            if (TextUtils.isEmpty(lorveZo.getGestationalWeeks()) || TextUtils.isEmpty(lorveZo.getPregnancyWeight())) {
                requiredItems.add(itemNew1_1);
                incomplete++;
            }
        }

        ExpandableItem item1_2 = new ExpandableItem();
        item1_2.setSubtitle(TextUtils.isEmpty(lorveZo.getWeeklyMeasureBloodSugar()) ? "请完善" : lorveZo.getWeeklyMeasureBloodSugar());
        item1_2.setExpanded(true);
        item1_2.setTitle("每周测血糖次数");
        nodeItems2.add(item1_2);
        if (TextUtils.isEmpty(lorveZo.getWeeklyMeasureBloodSugar())) {
            requiredItems.add(item1_2);
            incomplete++;
        }

        ExpandableItem item1_3 = new ExpandableItem();
        // An empty treatment shows 无 when hasTreatment is 2. The row is required only when
        // hasTreatment is 0, so other flag values show the placeholder without blocking the
        // report.
        if (TextUtils.isEmpty(lorveZo.getTreatment())) {
            if (lorveZo.getHasTreatment() == 2) {
                item1_3.setSubtitle("无");
            } else {
                item1_3.setSubtitle("请完善");
            }

        } else {
            item1_3.setSubtitle(lorveZo.getTreatment());
        }

        item1_3.setExpanded(true);
        item1_3.setTitle("治疗方式");
        nodeItems2.add(item1_3);
        if (TextUtils.isEmpty(lorveZo.getTreatment()) && lorveZo.getHasTreatment() == 0) {
            requiredItems.add(item1_3);
            incomplete++;
        }

        ExpandableItem item1_4 = new ExpandableItem();
        // 判断慢病
        if (lorveZo.getChronicDisease().size() > 0) {
            if (lorveZo.getHasChronicDisease() == 2) {
                item1_4.setSubtitle("无");
                item1_4.setExpanded(true);
                item1_4.setTitle("慢病情况");
            } else {
                List<BaseNode> itemXI = new ArrayList<>();

                for (LorveZoBean.ChronicDiseaseBean chronicDiseaseBean : lorveZo.getChronicDisease()) {
                    // Entries whose type is 9527 or empty are skipped. The code keeps the first
                    // four characters of the confirmed time, so a non-empty time must be at least
                    // that long.
                    if (chronicDiseaseBean.getSlowDiseaseType().equals("9527")
                            || TextUtils.isEmpty(chronicDiseaseBean.getSlowDiseaseType())) {
                        continue;
                    }
                    CodeItem subSubItem = new CodeItem();
                    subSubItem.setName(chronicDiseaseBean.getChronicDisease());
                    String data = chronicDiseaseBean.getConfirmedTime().length() > 0
                            ? chronicDiseaseBean.getConfirmedTime().substring(0, 4) :
                            "";
                    subSubItem.setCode(data);
                    itemXI.add(subSubItem);
                }

                item1_4.setSubtitle("如下");
                item1_4.setExpanded(true);
                item1_4.setTitle("慢病情况");
                item1_4.setItems(itemXI);
            }
        } else {
            item1_4.setSubtitle("请完善");
            item1_4.setExpanded(true);
            item1_4.setTitle("慢病情况");
            requiredItems.add(item1_4);
            incomplete++;
        }

        nodeItems2.add(item1_4);

        ExpandableItem item1_5 = new ExpandableItem();
        // 判断并发症
        if (lorveZo.getComplication().size() > 0) {
            if (lorveZo.getHasComplication() == 2) {
                item1_5.setSubtitle("无");
                item1_5.setExpanded(true);
                item1_5.setTitle("并发症");
            } else {
                List<BaseNode> itemXI = new ArrayList<>();

                for (LorveZoBean.ComplicationBean complicationBean : lorveZo.getComplication()) {
                    if (complicationBean.getComplicationCode() == 9527 || complicationBean.getComplicationCode() <= 0) {
                        continue;
                    }
                    CodeItem subSubItem = new CodeItem();
                    subSubItem.setName(complicationBean.getComplicationName());
                    itemXI.add(subSubItem);
                }

                item1_5.setSubtitle("如下");
                item1_5.setExpanded(true);
                item1_5.setTitle("并发症");
                item1_5.setItems(itemXI);
            }
        } else {
            item1_5.setSubtitle("请完善");
            item1_5.setExpanded(true);
            item1_5.setTitle("并发症");
            requiredItems.add(item1_5);
            incomplete++;
        }

        nodeItems2.add(item1_5);

        ExpandableItem item1_6 = new ExpandableItem();
        // 判断家族史
        if (lorveZo.getFamilyHistory().size() > 0) {
            if (lorveZo.getHasFamilyHistory() == 2) {
                item1_6.setSubtitle("无");
                item1_6.setExpanded(false);
                item1_6.setTitle("家族史");
            } else {
                List<BaseNode> itemXI = new ArrayList<>();

                for (LorveZoBean.FamilyHistoryBean familyHistoryBean : lorveZo.getFamilyHistory()) {
                    if (familyHistoryBean.getRelation().equals("9527")
                            || TextUtils.isEmpty(familyHistoryBean.getRelation())) {
                        continue;
                    }
                    CodeItem subSubItem = new CodeItem();
                    subSubItem.setName(familyHistoryBean.getRelationName());
                    // The name is the relation and the code is the disease. The child-click
                    // handler reads this name as selectTitle.
                    subSubItem.setCode(familyHistoryBean.getFamilyDisease());
                    itemXI.add(subSubItem);
                }

                item1_6.setSubtitle("如下");
                item1_6.setExpanded(false);
                item1_6.setTitle("家族史");
                item1_6.setItems(itemXI);
            }
        } else {
            item1_6.setSubtitle("请完善");
            item1_6.setExpanded(false);
            item1_6.setTitle("家族史");
            incomplete++;
        }

        nodeItems2.add(item1_6);

        ExpandableItem item1_7 = new ExpandableItem();
        // 判断过敏史
        if (lorveZo.getAllergicHistory().size() > 0) {
            if (lorveZo.getHasAllergicHistory() == 2) {
                item1_7.setSubtitle("无");
                item1_7.setExpanded(false);
                item1_7.setTitle("过敏史");
            } else {
                List<BaseNode> itemXI = new ArrayList<>();

                for (LorveZoBean.AllergicHistoryBean allergicHistoryBean : lorveZo.getAllergicHistory()) {
                    // Entries whose drug type is 9527 or empty are skipped.
                    if (allergicHistoryBean.getDrugType().equals("9527")
                            || TextUtils.isEmpty(allergicHistoryBean.getDrugType())) {
                        continue;
                    }
                    CodeItem subSubItem = new CodeItem();
                    subSubItem.setName(allergicHistoryBean.getAllergicName());
                    itemXI.add(subSubItem);
                }

                item1_7.setSubtitle("如下");
                item1_7.setExpanded(false);
                item1_7.setTitle("过敏史");
                item1_7.setItems(itemXI);
            }
        } else {
            item1_7.setSubtitle("请完善");
            item1_7.setExpanded(false);
            item1_7.setTitle("过敏史");
            incomplete++;
        }

        nodeItems2.add(item1_7);

        groupItem2.setItems(nodeItems2);
        groupItems.add(groupItem2);

        GroupItem groupItem3 = new GroupItem();
        groupItem3.setLabel("生活方式");
        groupItem3.setCount(R.mipmap.ic_life_style);
        List<BaseNode> nodeItems3 = new ArrayList<>();

        ExpandableItem item2_1 = new ExpandableItem();
        item2_1.setSubtitle(TextUtils.isEmpty(lorveZo.getDailyActiveStrength()) ? "请完善" : lorveZo.getDailyActiveStrength());
        item2_1.setExpanded(true);
        item2_1.setTitle("日常生活强度");
        nodeItems3.add(item2_1);
        if (TextUtils.isEmpty(lorveZo.getDailyActiveStrength())) {
            requiredItems.add(item2_1);
            incomplete++;
        }

        ExpandableItem item2_2 = new ExpandableItem();
        item2_2.setSubtitle(TextUtils.isEmpty(lorveZo.getSportHabit()) ? "请完善" : lorveZo.getSportHabit());
        item2_2.setExpanded(true);
        item2_2.setTitle("运动习惯");
        nodeItems3.add(item2_2);
        if (TextUtils.isEmpty(lorveZo.getSportHabit())) {
            requiredItems.add(item2_2);
            incomplete++;
        }

        ExpandableItem item2_3 = new ExpandableItem();
        item2_3.setSubtitle(TextUtils.isEmpty(lorveZo.getSmoke()) ? "请完善" : lorveZo.getSmoke());
        item2_3.setExpanded(true);
        item2_3.setTitle("吸烟情况");
        nodeItems3.add(item2_3);
        if (TextUtils.isEmpty(lorveZo.getSmoke())) {
            requiredItems.add(item2_3);
            incomplete++;
        }

        ExpandableItem item2_4 = new ExpandableItem();
        item2_4.setSubtitle(TextUtils.isEmpty(lorveZo.getDailyTime()) ? "请完善" : lorveZo.getDailyTime());
        item2_4.setExpanded(false);
        item2_4.setTitle("作息情况");
        nodeItems3.add(item2_4);
        if (TextUtils.isEmpty(lorveZo.getDailyTime())) {
            incomplete++;
        }

        ExpandableItem item2_5 = new ExpandableItem();
        item2_5.setSubtitle(TextUtils.isEmpty(lorveZo.getDrink()) ? "请完善" : lorveZo.getDrink());
        item2_5.setExpanded(false);
        item2_5.setTitle("饮酒情况");
        nodeItems3.add(item2_5);
        if (TextUtils.isEmpty(lorveZo.getDrink())) {
            incomplete++;
        }

        groupItem3.setItems(nodeItems3);
        groupItems.add(groupItem3);

        // total counts the rows actually built: 9 basic, 7 or 8 health (8 with the pregnancy row)
        // and 5 lifestyle, so 21 or 22.
        int total = nodeItems.size() + nodeItems2.size() + nodeItems3.size();
        adapter.setList(groupItems);

        // The share of filled rows, rounded half up to a whole percent. With 21 rows and 3
        // incomplete, 18 / 21 = 0.857 gives 86.
        double ratio = (double) (total - incomplete) / total;
        BigDecimal percent = new BigDecimal(ratio * 100);
        percent = percent.setScale(0, BigDecimal.ROUND_HALF_UP);
        int progress = percent.intValue();

        // The progress view receives that whole-number percent.
        viewDataBinding.progressView.setValue(progress);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen adaptation with a base width of 375 runs right after super.onCreate, before any
        // views are configured.
        AppInitHelper.adaptScreen(LorveZoActivity.this, 375f);

        ARouter.getInstance().inject(this);

        // Fits the toolbar below the status bar, sets a white status bar, and lets the library
        // pick dark icons automatically.
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();

        // initView must run before fetchLorveZo, because bindLorveZo passes the groups to the
        // adapter that initView creates.
        initView();

        // The button listener only needs the binding. fetchLorveZo comes last so the adapter and
        // the button exist before any response.
        setupSaveButton();

        fetchLorveZo();
    }

    /**
     * 设置健康评估/查看报告按钮
     */
    public final void setupSaveButton() {
        // The button text decides the action. Report mode opens a web page; otherwise the tap
        // tries to post the assessment.
        viewDataBinding.reportButton.setOnClickListener(v -> {
            // The button text decides the action. fetchLorveZo sets it from the survey query.
            if (viewDataBinding.reportButton.getText().toString().equals("查看报告")) {
                ARouter.getInstance().build("/Common/Web")
                        .withString("Url", "https://app.example/health_app/page/evaluation.html#/free_report?type=1&isCharge=0")
                        .navigation();
            }  else {
                // Before the first load, requiredItems is null and the tap is ignored.
                if (requiredItems == null) {
                    return;
                }
                // When every required row is filled, an empty JSON body is posted to the surveys
                // endpoint and LorveZoReportCallback handles the reply.
                if (requiredItems.size() == 0) {
                    Kalle.post(APIConfig.NetApi.POST_SURVEYS_DATA_URL.getApiUrl())
                            .body(new JsonBody(null))
                            .perform(new LorveZoReportCallback(LorveZoActivity.this, this));
                } else {
                    // Otherwise the outer container scrolls to the first missing required row,
                    // counting each position as 55dp below the list's top. A row at adapter
                    // position 4 lands 220dp down.
                    int partiTop = viewDataBinding.listView.getTop();
                    int heightTop = adapter.getItemPosition(requiredItems.get(0)) * DensityUtil.dp2px(this, 55f);
                    viewDataBinding.scrollContainer.scrollTo(0, partiTop + heightTop);
                    com.hjq.toast.ToastUtils.show("请先完成以下必填项~");
                }
            }
        });
    }

    /**
     * Starts two independent requests whose replies arrive in any order: the record, which
     * rebuilds the list, and the survey flag, which sets the button text.
     */
    public final void fetchLorveZo() {
        Kalle.post(APIConfig.NetApi.USER_HEALTH_DOC_URL.getApiUrl())
                .perform(new MyCallback<LorveZoBean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<LorveZoBean, String> result) {
                        if (result.isSucceed()) {
                            bindLorveZo(result.succeed());
                            // Caches the record in MMKV under health_info after binding it.
                            CacheStore.getInstance().getMmkv().encode("health_info", result.succeed());
                        } else {
                            com.hjq.toast.ToastUtils.show(result.failed());
                        }
                    }
                });

        // The survey query's boolean picks the button text: true gives 查看报告, which opens the
        // report, and false gives 健康评估. On failure the text is left as it was.
        Kalle.get(APIConfig.NetApi.GET_SURVEYS_DATA_URL.getApiUrl())
                .perform(new MyCallback<Boolean>(this, false) {
                    @Override
                    public void onResponse(SimpleResponse<Boolean, String> result) {
                        if (result.isSucceed()) {
                            if (result.succeed()) {
                                viewDataBinding.reportButton.setText("查看报告");
                            } else {
                                viewDataBinding.reportButton.setText("健康评估");
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * No view model is created; the page works through its binding and direct requests.
     */
    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    // What LorveZoReloadInnerCallback is handed: the page to reload.
    public static class EventHandler {
        /**
         * The activity the callback reloads, fixed at construction.
         */
        public final LorveZoActivity outer;

        public EventHandler(LorveZoActivity outer) {
            this.outer = outer;
        }
    }

    // Accessors for the app.ui.mine.callback callbacks.
    public static void reloadData(LorveZoActivity activity) {
        // Lets callbacks outside this class run the same two requests as a normal reload.
        activity.fetchLorveZo();
    }

    public static MainAcUserLorveZoBinding getBinding(LorveZoActivity activity) {
        // Gives those callbacks the page's view binding so they can reach its views.
        return activity.viewDataBinding;
    }
}
