/*
 * Edits one section of a user's health record, chosen by the injected type: treatment (1), chronic
 * disease (2), complications (3), family history (4), allergies (5), exercise (6), smoking (7),
 * drinking (8), or edit modes for one stored chronic entry (9) or family-history entry (10).
 * onCreate injects the route extras, then initView shows the matching included layout, seeds the
 * shared params map and calls that section's builder, which wires option lists and fills them from
 * dictionary GET requests. Taps and text edits write straight into params, and the submit button,
 * or the save button in the edit modes, posts params as JSON through submitLorveZo or submitForm.
 * A successful post sets result code 4369 and finishes, while a failure shows the server message
 * and keeps the screen open.
 */
package com.example.main.ui.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.base.activity.MvvmBaseActivity;
import app.helper.AppInitHelper;
import app.util.DensityUtil;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.bean.LorveZoBean;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.bean.DictBean;
import com.example.main.bean.MultiplexOptionsBean;
import com.example.main.databinding.MainAcMultiplexOptionBinding;
import com.example.network.api.APIConfig;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.UrlRequest;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import app.ui.mine.callback.MultiplexOptionDeleteCallback;
import app.ui.mine.callback.MultiplexOptionDeleteCallbackB;

@Route(path = "/Home/HealthEdit")
public class MultiplexOptionActivity extends MvvmBaseActivity<MainAcMultiplexOptionBinding, MvmBaseViewModel> {

    /**
     * Selects the section. Each value from 1 to 10 has its own branch in initView. Any other
     * value, including the default 0 when the extra is absent, leaves every include at its layout
     * visibility, and the submit switch then matches no case, so a tap does nothing.
     */
    @Autowired(name = "type")
    public int optionType = 0;

    /**
     * Shown as the page heading in tvTitle. The toolbar's own title is cleared in initView so only
     * this text appears.
     */
    @Autowired(name = "title")
    public String pageTitle;

    /**
     * Read only by the edit modes. Type 9 matches it against a chronic entry's disease name and
     * type 10 against a family-history entry's relation name, and in both cases the first match
     * wins.
     */
    @Autowired(name = "selectTitle")
    public String selectedTitle;

    @Autowired(name = "id")
    public String recordId;

    /**
     * Resolved by ARouter from a service path rather than from an extra. initView takes the user
     * id from its user info, so it must be non-null by the time initView runs.
     */
    @Autowired(name = "/service/login")
    public ILoginService loginService;

    /**
     * The stored health record that the sections preselect from and that initView copies into
     * params. Every type except 2 and 4 dereferences it directly, so those screens need it passed.
     * Type 2 only consults it behind a null check, and type 4 does not read it at all.
     */
    @Autowired(name = "lorveZoBean")
    public LorveZoBean lorveZoBean;

    /**
     * Copied from the login service in initView. Depending on the endpoint it is sent under the
     * key id or the key userId.
     */
    public String userId;

    /**
     * The request body shared by every section: initView seeds it, list taps and text watchers
     * overwrite single keys, and the submit or save handler serializes it. fastjson's default
     * output leaves out null-valued entries, so a key seeded or reset to null is absent from the
     * posted JSON until a tap sets it. An empty string, by contrast, is sent.
     */
    public Map<String, Object> params = new HashMap<>();

    /**
     * Set only by showChronicEdit. Its id, type and disease name feed the type 9 save and delete
     * requests.
     */
    public LorveZoBean.ChronicDiseaseBean selectedChronicDisease = null;

    /**
     * Set only by showFamilyHistoryEdit to the entry whose relation name equals selectedTitle. Its
     * id and relation are sent by the type 10 save and delete.
     */
    public LorveZoBean.FamilyHistoryBean selectedFamilyHistory;

    /**
     * No binding variable is used. Views are reached through the generated binding fields and
     * through findViewById on the includes.
     */
    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_multiplex_option;
    }

    @Override
    public void initListener() {
    }

    /**
     * No view model backs this screen. All form state lives in params and in the fields above.
     */
    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        ARouter.getInstance().inject(this);

        // titleBar pads the toolbar by the status bar height so it is not drawn under the bar.
        // autoDarkModeEnable lets the library switch the status bar icons dark on the white
        // background.
        ImmersionBar.with(this)
                .titleBar(viewDataBinding.toolbar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true)
                .init();
        // initView must run after the @Autowired fields are filled, since it dereferences
        // loginService and lorveZoBean straight away.
        initView();
        // Registered after initView so the handler works on the params seeded there. It reads
        // optionType and params when the button is tapped, not when the listener is registered.
        bindSubmitButton();
        afterInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each type is validated against params and then posted. Types 1, 6, 7 and 8 go to the
     * health-document endpoint through submitLorveZo, and types 2 to 5 go to their own endpoints
     * through submitForm. A failed check shows a toast and returns before any request is sent.
     * Types 9 and 10 hide this button and use the save button instead.
     */
    public final void bindSubmitButton() {
        viewDataBinding.tvSubmit.setOnClickListener(v -> {
            switch (optionType) {
                case 1:
                    // Type 1: when the comma-joined treatmentCode contains the character 4, an
                    // insulin answer of 0 or more is required. If treatmentCode was never set,
                    // String.valueOf gives "null", which has no 4, so the check is skipped.
                    // Example: "2,4" triggers the check and "1,2" does not.
                    if (String.valueOf(params.get("treatmentCode")).contains("4")) {
                        if (params.get("whetherUseInsulin") == null || Integer.parseInt(params.get("whetherUseInsulin").toString()) < 0) {
                            com.hjq.toast.ToastUtils.show("请先选择是否长期使用胰岛素治疗~");
                            return;
                        }
                    }
                // Type 1 has no break, so after its check it falls through to here and posts to
                // the health-document endpoint just like type 6, which has no checks of its own.
                case 6:
                    submitLorveZo();
                    break;
                case 2:
                    // The cast holds because initChronicSection stores hasChronicDisease as the
                    // strings "1" and "2". Only "1" requires a type and a year. Null, meaning
                    // nothing was chosen, and "2" both post straight away.
                    String hasChronic = (String) params.get("hasChronicDisease");
                    if (hasChronic != null && hasChronic.equals("1")) {
                        // slowDiseaseType holds an Integer dictionary key, so it is turned into
                        // text before the emptiness check, with null mapped to "".
                        String type = params.get("slowDiseaseType") == null ? "" : params.get("slowDiseaseType") + "";
                        String time = (String) params.get("confirmedTime");
                        if (TextUtils.isEmpty(type)) {
                            com.hjq.toast.ToastUtils.show("请先选择慢病类型~");
                            return;
                        }
                        if (TextUtils.isEmpty(time)) {
                            com.hjq.toast.ToastUtils.show("请先选择确诊年份~");
                            return;
                        }
                    }
                    submitForm(APIConfig.NetApi.UPDATE_CHRONIC_URL.getApiUrl());
                    break;
                case 3:
                    submitForm(APIConfig.NetApi.UPDATE_COMPLICATION_URL.getApiUrl());
                    break;
                case 4:
                    // hasFamilyHistory is stored as Integer 1 or 2, so it is compared as text.
                    // relation is also an Integer, and a missing one becomes the text "null",
                    // which is why that literal is rejected along with empty text.
                    String hasHistory = params.get("hasFamilyHistory") + "";
                    if (hasHistory != null && hasHistory.equals("1")) {
                        String relation = params.get("relation") + "";
                        String famDise = (String) params.get("familyDisease");
                        if (TextUtils.isEmpty(relation) || relation.equals("null")) {
                            com.hjq.toast.ToastUtils.show("请先选择成员关系~");
                            return;
                        }
                        // familyDisease is the comma-joined key string from the multi-select. An
                        // empty string means every disease was deselected, and null means none was
                        // ever picked.
                        if (TextUtils.isEmpty(famDise)) {
                            com.hjq.toast.ToastUtils.show("请先选择疾病~");
                            return;
                        }
                    }
                    submitForm(APIConfig.NetApi.UPDATE_FAMILY_HISTORY_URL.getApiUrl());
                    break;
                // Allergies have no required fields, so whatever params holds is posted.
                case 5:
                    submitForm(APIConfig.NetApi.UPDATE_ALLERGIC_HISTORY_URL.getApiUrl());
                    break;
                case 7:
                    // Smoking: the count and the years are required only when ifSmoke is 3, the
                    // same key for which initSmokeSection shows those rows after loading the
                    // stored answer. Choosing another status writes 0 to both fields, which passes
                    // here because only null or empty values are rejected.
                    if (String.valueOf(params.get("ifSmoke")).equals("3")) {
                        if (params.get("smokeCountPerDay") == null) {
                            com.hjq.toast.ToastUtils.show("请先选择您每天吸烟的数量~");
                            return;
                        }
                    }
                    // smokeAge is either the Integer seed from initView or the raw text from the
                    // edit box. Clearing the box stores "", which fails the emptiness check.
                    if (String.valueOf(params.get("ifSmoke")).equals("3")) {
                        if (params.get("smokeAge") == null || TextUtils.isEmpty(params.get("smokeAge").toString())) {
                            com.hjq.toast.ToastUtils.show("请先填写您的烟龄~");
                            return;
                        }
                    }
                    submitLorveZo();
                    break;
                case 8:
                    // Drinking: the amount and the years are required for any ifDrink other than
                    // 1. With no frequency chosen, the value prints as "null", which is not "1",
                    // so both fields are still required.
                    if (!String.valueOf(params.get("ifDrink")).equals("1")) {
                        if (params.get("drinkCountPerDay") == null || TextUtils.isEmpty(params.get("drinkCountPerDay").toString())) {
                            com.hjq.toast.ToastUtils.show("请先选择您每天的平均饮酒量~");
                            return;
                        }
                    }
                    if (!String.valueOf(params.get("ifDrink")).equals("1")) {
                        if (params.get("drinkAge") == null || TextUtils.isEmpty(params.get("drinkAge").toString())) {
                            com.hjq.toast.ToastUtils.show("请先填写您的酒龄~");
                            return;
                        }
                    }
                    submitLorveZo();
                    break;
            }
        });
    }

    /**
     * @describe 初始化View
     */
    public final void initView() {
        // getUserInfo() must return a user here. Its id becomes the owner key of every request
        // built later on this screen.
        userId = loginService.getUserInfo().getId();
        viewDataBinding.toolbar.setTitle("");
        viewDataBinding.tvTitle.setText(pageTitle);
        setSupportActionBar(viewDataBinding.toolbar);
        // Enables the up arrow. The navigation listener below finishes without calling setResult,
        // so the caller receives the default canceled result rather than 4369.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewDataBinding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        // Each branch shows exactly one include and seeds params, mostly from lorveZoBean, so
        // submitting without changes resends the stored answers. Type 1 does not clear params,
        // because params starts empty.
        if (optionType == 1) {
            // Types 1, 6, 7 and 8 post to the health-document endpoint and key the user as id. The
            // per-section endpoints of types 2 to 5, and both edit modes, use userId.
            params.put("id", userId);
            // A stored 0 counts as unanswered and is mapped to null so the key drops out of the
            // JSON. A stored 1 or 2 is resent unchanged.
            params.put("hasTreatment", lorveZoBean.getHasTreatment() > 0 ? lorveZoBean.getHasTreatment() : null);
            params.put("treatment", lorveZoBean.getTreatment());
            params.put("treatmentCode", lorveZoBean.getTreatmentCode());
            // Copied without the > 0 filter because 0 is a real answer: the insulin question maps
            // 否 to 0 and 是 to 1, and the submit check only rejects negative values.
            params.put("whetherUseInsulin", lorveZoBean.getWhetherUseInsulin());

            viewDataBinding.includeTreatment.setVisibility(View.VISIBLE);
            viewDataBinding.includeChronic.setVisibility(View.GONE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.GONE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            initTreatmentSection();
        }
        if (optionType == 2) {
            //提交userId
            params.clear();
            // Unlike types 3 and 5, the chronic answers start blank here and are not copied from
            // lorveZoBean.
            params.put("userId", userId);
            params.put("hasChronicDisease", null);
            params.put("slowDiseaseType", null);
            params.put("confirmedTime", null);

            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.VISIBLE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.GONE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            initChronicSection();
        }
        if (optionType == 3) {
            //提交userId
            params.clear();
            params.put("userId", userId);
            // Applies the same zero-to-null rule as type 1's hasTreatment, so an unanswered record
            // posts no hasComplication unless a tap sets it.
            params.put("hasComplication", lorveZoBean.getHasComplication() > 0 ? lorveZoBean.getHasComplication() : null);

            // Rebuilds the stored complications as a comma list, but only when the record says 1
            // and has entries. Entries whose complicationCode is 9527 are skipped, and each
            // remaining entry appends its code value. Example: codes 2 and 5 build ",2,5", and
            // substring(1) drops the leading comma to give "2,5".
            if (lorveZoBean.getComplication().size() > 0 && lorveZoBean.getHasComplication() == 1) {
                String item = "";
                for (LorveZoBean.ComplicationBean bean : lorveZoBean.getComplication()) {
                    if (bean.getComplicationCode() == 9527) {
                        continue;
                    } else {
                        item = item + "," + bean.getCode();
                    }
                }
                params.put("complicationCode", item.substring(1));
            } else {
                params.put("complicationCode", null);
            }

            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.GONE);
            viewDataBinding.includeComplication.setVisibility(View.VISIBLE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.GONE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            initComplicationSection();
        }
        if (optionType == 4) {
            //提交userId
            params.clear();
            params.put("userId", userId);
            // Unlike types 3 and 5, nothing is copied from lorveZoBean here, and
            // initFamilyHistorySection preselects nothing, so the form starts blank.
            params.put("hasFamilyHistory", null);
            params.put("relation", null);
            params.put("familyDisease", null);

            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.GONE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.VISIBLE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            initFamilyHistorySection();
        }
        if (optionType == 5) {
            //提交userId
            params.clear();
            params.put("userId", userId);
            params.put("hasAllergicHistory", lorveZoBean.getHasAllergicHistory() > 0 ? lorveZoBean.getHasAllergicHistory() : null);

            // Works like the type 3 build, but both the skip test and the appended value use the
            // entry's drugType string, and entries equal to "9527" are dropped. Example: drug
            // types "1" and "3" give "1,3".
            if (lorveZoBean.getAllergicHistory().size() > 0 && lorveZoBean.getHasAllergicHistory() == 1) {
                String item = "";
                for (LorveZoBean.AllergicHistoryBean bean : lorveZoBean.getAllergicHistory()) {
                    if (bean.getDrugType().equals("9527")) {
                        continue;
                    } else {
                        item = item + "," + bean.getDrugType();
                    }
                }
                params.put("drugType", item.substring(1));
            } else {
                params.put("drugType", null);
            }

            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.GONE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.GONE);
            viewDataBinding.includeAllergic.setVisibility(View.VISIBLE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            initAllergicSection();
        }
        if (optionType == 6) {
            params.clear();
            params.put("id", userId);
            // Each stored value above 0 is resent, and 0 becomes null so it is left out of the
            // posted JSON. The same rule applies to the smoking and drinking seeds below.
            params.put("ifSportHabit", lorveZoBean.getIfSportHabit() > 0 ? lorveZoBean.getIfSportHabit() : null);
            params.put("sportCountPerWeek", lorveZoBean.getSportCountPerWeek() > 0 ? lorveZoBean.getSportCountPerWeek() : null);
            params.put("sportAvgTime", lorveZoBean.getSportAvgTime() > 0 ? lorveZoBean.getSportAvgTime() : null);

            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.GONE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.GONE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.VISIBLE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            initSportSection();
        }
        if (optionType == 7) {
            params.clear();
            params.put("id", userId);
            // The record's smokeCode is sent under the key ifSmoke, which is the same key that the
            // smoke section's taps and the submit check use.
            params.put("ifSmoke", lorveZoBean.getSmokeCode() > 0 ? lorveZoBean.getSmokeCode() : null);
            params.put("smokeCountPerDay", lorveZoBean.getSmokeCountPerDay() > 0 ? lorveZoBean.getSmokeCountPerDay() : null);
            params.put("smokeAge", lorveZoBean.getSmokeAge() > 0 ? lorveZoBean.getSmokeAge() : null);

            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.GONE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.GONE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.VISIBLE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            initSmokeSection();
        }
        if (optionType == 8) {
            params.clear();
            params.put("id", userId);
            params.put("ifDrink", lorveZoBean.getIfDrink() > 0 ? lorveZoBean.getIfDrink() : null);
            params.put("drinkCountPerDay", lorveZoBean.getDrinkCountPerDay() > 0 ? lorveZoBean.getDrinkCountPerDay() : null);
            params.put("drinkAge", lorveZoBean.getDrinkAge() > 0 ? lorveZoBean.getDrinkAge() : null);

            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.GONE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.GONE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.VISIBLE);

            initDrinkSection();
        }
        // Type 9 edits an existing chronic entry. It seeds nothing here because the save handler
        // in showChronicEdit rebuilds params from scratch just before posting.
        if (optionType == 9) {
            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.VISIBLE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.GONE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            showChronicEdit();
        }
        // Type 10 edits an existing family-history entry through showFamilyHistoryEdit. That
        // method clears params again and fills in the request fields when save is tapped.
        if (optionType == 10) {
            //提交userId
            params.clear();
            params.put("userId", userId);
            params.put("hasFamilyHistory", null);
            params.put("relation", null);
            params.put("familyDisease", null);

            viewDataBinding.includeTreatment.setVisibility(View.GONE);
            viewDataBinding.includeChronic.setVisibility(View.GONE);
            viewDataBinding.includeComplication.setVisibility(View.GONE);
            viewDataBinding.includeFamilyHistory.setVisibility(View.VISIBLE);
            viewDataBinding.includeAllergic.setVisibility(View.GONE);
            viewDataBinding.includeSport.setVisibility(View.GONE);
            viewDataBinding.includeSmoke.setVisibility(View.GONE);
            viewDataBinding.includeDrink.setVisibility(View.GONE);

            showFamilyHistoryEdit();
        }
    }

    public final void afterInit() {
    }

    /**
     * @describe 初始化过敏史选项
     */
    public final void initAllergicSection() {
        // Row 1 (ll1, tv1, rv1) is the yes/no question, and row 2 (ll2, tv2, rv2) is the drug
        // multi-select, which is shown only while the answer is 有.
        LinearLayout ll1 = viewDataBinding.includeAllergic.findViewById(R.id.ll1);
        TextView tv1 = viewDataBinding.includeAllergic.findViewById(R.id.tv1);
        RecyclerView rv1 = viewDataBinding.includeAllergic.findViewById(R.id.rv1);

        LinearLayout ll2 = viewDataBinding.includeAllergic.findViewById(R.id.ll2);
        TextView tv2 = viewDataBinding.includeAllergic.findViewById(R.id.tv2);
        RecyclerView rv2 = viewDataBinding.includeAllergic.findViewById(R.id.rv2);
        // Row 2 starts visible only when the stored answer is 1, which matches the preselected 有
        // item built below.
        if (lorveZoBean.getHasAllergicHistory() == 1 && lorveZoBean.getHasAllergicHistory() > 0) {
            ll2.setVisibility(View.VISIBLE);
        } else {
            ll2.setVisibility(View.GONE);
        }

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("有无过敏史");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();

        MultiplexOptionsBean.Item item2 = new MultiplexOptionsBean.Item();
        item2.setTitle("有");
        // 有 maps to 1 and 无 to 2, both when reading lorveZoBean and when writing
        // hasAllergicHistory.
        item2.setHasSelected(lorveZoBean.getHasAllergicHistory() == 1);
        items.add(item2);

        MultiplexOptionsBean.Item item3 = new MultiplexOptionsBean.Item();
        item3.setTitle("无");
        item3.setHasSelected(lorveZoBean.getHasAllergicHistory() == 2);
        items.add(item3);
        bean.setItems(items);

        tv1.setText(bean.getTitle());

        // convert sets each row's tv_content text and selected state from the item. Every list on
        // this screen uses the same body, so redrawing after a tap is enough to show the new
        // choice.
        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter1 =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };

        // Single choice: every item is cleared, the tapped one is marked, and the list is redrawn.
        // Choosing 无 hides the drug list but leaves any drugType already in params, so that value
        // is still posted.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter1.getData();
            for (MultiplexOptionsBean.Item mItem : mlist) {
                mItem.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter1.notifyDataSetChanged();

            if (mlist.get(position).getTitle().equals("有")) {
                ll2.setVisibility(View.VISIBLE);
                params.put("hasAllergicHistory", 1);
            } else {
                ll2.setVisibility(View.GONE);
                params.put("hasAllergicHistory", 2);
            }
        });

        // Lays the options out in three equal columns with 10 dp gaps between cells and no spacing
        // at the outer edges.
        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv1.setAdapter(adapter1);

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("请选择药物过敏（多选）");
        List<MultiplexOptionsBean.Item> items2 = new ArrayList<>();
        bean2.setItems(items2);

        tv2.setText(bean2.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter2 =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, bean2.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };
        // Multi-select: the tap flips one item, then drugType is rebuilt from every selected key
        // in list order. Deselecting everything stores "" rather than null, so an empty value is
        // posted instead of the key being left out.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter2.getData();
            mlist.get(position).setHasSelected(!mlist.get(position).isHasSelected());
            adapter2.notifyDataSetChanged();

            String val = "";
            for (MultiplexOptionsBean.Item mItem : mlist) {
                if (mItem.isHasSelected()) {
                    val = val + "," + mItem.getDictKey();
                }
            }
            params.put("drugType", TextUtils.isEmpty(val) ? "" : val.substring(1));
        });
        // Flexbox rows wrap and pack to the start, so options with different text lengths flow
        // onto as many lines as needed.
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        rv2.setLayoutManager(layoutManager2);
        rv2.setAdapter(adapter2);

        // Loads the allergy options from the dictionary endpoint. The list stays empty unless this
        // request succeeds.
        UrlRequest.Api builder2 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder2.param("code", "allergic_source");
        ((SimpleUrlRequest.Api) builder2).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    // items2 is the adapter's backing list, so it is cleared before it is
                    // refilled, which keeps a repeated response from duplicating rows.
                    items2.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        items2.add(ii);

                        // Marks an option when any stored entry's drugType parses to its key, and
                        // blank drugTypes are skipped. This only sets the on-screen state, because
                        // params already holds the stored list from initView.
                        for (LorveZoBean.AllergicHistoryBean item2 : lorveZoBean.getAllergicHistory()) {
                            if (TextUtils.isEmpty(item2.getDrugType())) {
                                continue;
                            }
                            int code = Integer.parseInt(item2.getDrugType());
                            if (code == item.getDictKey()) {
                                ii.setHasSelected(true);
                                break;
                            }
                        }
                    }

                    adapter2.setList(items2);
                } else {
                    // On failure the drug list stays empty and the server's error text is shown as
                    // a toast.
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void initChronicSection() {
        // Row 1 asks yes/no, row 2 lists the disease types, and ll_year opens a year picker.
        // Nothing is preselected here, which matches the blank params that type 2 starts with.
        LinearLayout ll1 = viewDataBinding.includeChronic.findViewById(R.id.ll1);
        TextView tv1 = viewDataBinding.includeChronic.findViewById(R.id.tv1);
        RecyclerView rv1 = viewDataBinding.includeChronic.findViewById(R.id.rv1);

        LinearLayout ll2 = viewDataBinding.includeChronic.findViewById(R.id.ll2);
        TextView tv2 = viewDataBinding.includeChronic.findViewById(R.id.tv2);
        RecyclerView rv2 = viewDataBinding.includeChronic.findViewById(R.id.rv2);

        LinearLayout ll_year = viewDataBinding.includeChronic.findViewById(R.id.ll_year);
        TextView tv_year = viewDataBinding.includeChronic.findViewById(R.id.tv_year);

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("是否患有慢病");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();

        MultiplexOptionsBean.Item item1 = new MultiplexOptionsBean.Item();
        item1.setTitle("有");
        items.add(item1);

        MultiplexOptionsBean.Item item2 = new MultiplexOptionsBean.Item();
        item2.setTitle("无");
        items.add(item2);
        bean.setItems(items);

        tv1.setText(bean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter1 =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };

        // 有 stores the string "1" and shows the type list. 无 stores "2", hides the list and resets
        // type and year to null, so an earlier choice is not posted.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter1.getData();
            for (MultiplexOptionsBean.Item mItem : mlist) {
                mItem.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter1.notifyDataSetChanged();

            if (mlist.get(position).getTitle().equals("有")) {
                ll2.setVisibility(View.VISIBLE);
                params.put("hasChronicDisease", "1");
            } else {
                ll2.setVisibility(View.GONE);
                params.put("hasChronicDisease", "2");
                params.put("slowDiseaseType", null);
                params.put("confirmedTime", null);
            }
        });

        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv1.setAdapter(adapter1);

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("请选择慢病类型（单选）");
        List<MultiplexOptionsBean.Item> items2 = new ArrayList<>();
        bean2.setItems(items2);

        tv2.setText(bean2.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter2 =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, bean2.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };
        // Single choice: the key is stored as an Integer, and the submit check only tests it for
        // presence.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter2.getData();
            for (MultiplexOptionsBean.Item item : mlist) {
                item.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            params.put("slowDiseaseType", mlist.get(position).getDictKey());

            adapter2.notifyDataSetChanged();
        });
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        rv2.setLayoutManager(layoutManager2);
        rv2.setAdapter(adapter2);

        ll_year.setOnClickListener(view -> {
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            // Calendar is lenient, so day 0 of January rolls back to the last day of the previous
            // year. The range therefore runs from the end of the year before 1923 to the last day
            // of the current year, because endDate is set to January 0 of next year. Example: in
            // year Y, endDate becomes the last day of Y.
            startDate.set(1923, 0, 0);
            endDate.set(endDate.get(Calendar.YEAR) + 1, 0, 0);

            // Runs when returnData is called. The date is formatted as a four-digit year, shown
            // with the 年 suffix and stored as a String, which is the type the submit check casts
            // confirmedTime to.
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                tv_year.setText(sdf.format(date) + "年");
                params.put("confirmedTime", sdf.format(date));
            });
            // Only the first column, the year, is shown, and the month through second columns are
            // hidden.
            builder.setType(new boolean[]{true, false, false, false, false, false});
            builder.setLabel("年", "", "", "", "", "");
            builder.setLineSpacingMultiplier(2.4f);
            builder.setOutSideCancelable(false);
            builder.setItemVisibleCount(8);
            builder.setDividerColor(Color.parseColor("#0F333333"));
            builder.isAlphaGradient(true);
            builder.setContentTextSize(Gravity.CENTER);

            builder.setSubCalSize(15);
            // The wheel opens on endDate, which falls in the current year, and cannot be scrolled
            // outside the range set below.
            builder.setDate(endDate);
            builder.setRangDate(startDate, endDate);
            builder.setTextXOffset(0, 0, 0, 0, 0, 0);
            builder.setTimeSelectChangeListener(date -> {

            });
            builder.setLayoutRes(R.layout.main_custom_pick_time_view, v2 -> {
                TextView tv = v2.findViewById(R.id.tvTitle);
                tv.setText("请选择确诊年份");
                // The cancel and done listeners read the timePicker field when tapped. The field
                // is assigned from builder.build() a few lines below, after this layout callback is
                // registered.
                v2.findViewById(R.id.tv_cancel).setOnClickListener(v3 -> timePicker.dismiss());
                // The done button dismisses the picker first, then returnData hands the wheel's
                // current date to the select callback above.
                v2.findViewById(R.id.tv_done).setOnClickListener(v3 -> {
                    timePicker.dismiss();
                    timePicker.returnData();
                });
            });
            timePicker = builder.build();
            timePicker.show();
        });

        UrlRequest.Api builder =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        // Fetches the chronic disease types, filtering out those the user already has as described
        // below.
        builder.param("code", "slow_disease_type");
        ((SimpleUrlRequest.Api) builder).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items2.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        // 已登记过的慢病类型不再列出
                        boolean hasSame = false;
                        if (lorveZoBean != null) {
                            if (lorveZoBean.getChronicDisease().size() > 0) {
                                for (LorveZoBean.ChronicDiseaseBean bean : lorveZoBean.getChronicDisease()) {
                                    // Stored types are strings and dictionary keys are ints, so
                                    // the key is turned into text for the comparison. Example: a
                                    // stored "3" hides key 3 from the list, so the same type
                                    // cannot be added twice from this form.
                                    if (bean.getSlowDiseaseType().equals(item.getDictKey() + "")) {
                                        hasSame = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!hasSame) {
                            items2.add(ii);
                        }
                    }

                    adapter2.setList(items2);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void initComplicationSection() {
        // Uses the same two-row layout as the allergy section: yes/no on top and the complication
        // multi-select below, which starts shown or hidden from the stored answer.
        LinearLayout ll1 = viewDataBinding.includeComplication.findViewById(R.id.ll1);
        TextView tv1 = viewDataBinding.includeComplication.findViewById(R.id.tv1);
        RecyclerView rv1 = viewDataBinding.includeComplication.findViewById(R.id.rv1);

        LinearLayout ll2 = viewDataBinding.includeComplication.findViewById(R.id.ll2);
        TextView tv2 = viewDataBinding.includeComplication.findViewById(R.id.tv2);
        RecyclerView rv2 = viewDataBinding.includeComplication.findViewById(R.id.rv2);

        if (lorveZoBean.getHasComplication() > 0 && lorveZoBean.getHasComplication() == 1) {
            ll2.setVisibility(View.VISIBLE);
        } else {
            ll2.setVisibility(View.GONE);
        }

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("有没有并发症");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();

        MultiplexOptionsBean.Item item2 = new MultiplexOptionsBean.Item();
        item2.setTitle("有");
        item2.setHasSelected(lorveZoBean.getHasComplication() == 1);
        items.add(item2);

        MultiplexOptionsBean.Item item3 = new MultiplexOptionsBean.Item();
        item3.setTitle("无");
        item3.setHasSelected(lorveZoBean.getHasComplication() == 2);
        items.add(item3);
        bean.setItems(items);

        tv1.setText(bean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter1 =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };

        // Stores 1 for 有 and 2 for 无. Choosing 无 hides the list but keeps complicationCode, so the
        // codes seeded from the record are still posted.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter1.getData();
            for (MultiplexOptionsBean.Item mItem : mlist) {
                mItem.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter1.notifyDataSetChanged();

            if (mlist.get(position).getTitle().equals("有")) {
                ll2.setVisibility(View.VISIBLE);
                params.put("hasComplication", 1);
            } else {
                ll2.setVisibility(View.GONE);
                params.put("hasComplication", 2);
            }
        });

        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv1.setAdapter(adapter1);

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("请选择并发症名称（多选）");
        List<MultiplexOptionsBean.Item> items2 = new ArrayList<>();
        bean2.setItems(items2);

        tv2.setText(bean2.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter2 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, bean2.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        // A tap toggles the item. complicationCode is written after the scan and holds all
        // selected keys, or "" when none is selected. For example, keys 3 and 7 give
        // "3,7".
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter2.getData();
            mlist.get(position).setHasSelected(!mlist.get(position).isHasSelected());
            adapter2.notifyDataSetChanged();

            String val = "";
            for (MultiplexOptionsBean.Item mItem : mlist) {
                if (mItem.isHasSelected()) {
                    val = val + "," + mItem.getDictKey();
                }
            }
            params.put("complicationCode", TextUtils.isEmpty(val) ? "" : val.substring(1));
        });
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        rv2.setLayoutManager(layoutManager2);
        rv2.setAdapter(adapter2);

        UrlRequest.Api builder2 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        // Fetches the complication options. An option is preselected when a stored entry's int
        // complicationCode equals its key, which only changes what is shown because params was
        // seeded in initView.
        builder2.param("code", "complications");
        ((SimpleUrlRequest.Api) builder2).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items2.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        items2.add(ii);

                        for (LorveZoBean.ComplicationBean bean1 : lorveZoBean.getComplication()) {
                            if (bean1.getComplicationCode() == item.getDictKey()) {
                                ii.setHasSelected(true);
                                break;
                            }
                        }
                    }

                    adapter2.setList(items2);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * Snapshots params as JSON at call time and posts it to the given endpoint. It is used by
     * types 2 to 5 and by the save button in both edit modes. On success the caller receives
     * result 4369 and the screen closes. On failure the message is shown and params is kept, so
     * the user can correct the form and tap again.
     */
    public final void submitForm(String url) {
        BodyRequest.Api builder =
                Kalle.post(url);
        // fastjson writes the map as a flat object in which Integers stay numbers and Strings stay
        // strings. As a result the same key can go out as 1 on one path and as "1" on another.
        String param = JSON.toJSONString(params);
        builder.body(new JsonBody(param));

        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    MultiplexOptionActivity.this.setResult(4369);
                    MultiplexOptionActivity.this.finish();
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void initFamilyHistorySection() {
        // Three rows: yes/no, a single-select relation list and a disease multi-select. Rows 2 and
        // 3 show together only after 有 is tapped, and nothing is preselected from the record.
        LinearLayout ll1 = viewDataBinding.includeFamilyHistory.findViewById(R.id.ll1);
        TextView tv1 = viewDataBinding.includeFamilyHistory.findViewById(R.id.tv1);
        RecyclerView rv1 = viewDataBinding.includeFamilyHistory.findViewById(R.id.rv1);

        LinearLayout ll2 = viewDataBinding.includeFamilyHistory.findViewById(R.id.ll2);
        TextView tv2 = viewDataBinding.includeFamilyHistory.findViewById(R.id.tv2);
        RecyclerView rv2 = viewDataBinding.includeFamilyHistory.findViewById(R.id.rv2);

        LinearLayout ll3 = viewDataBinding.includeFamilyHistory.findViewById(R.id.ll3);
        TextView tv3 = viewDataBinding.includeFamilyHistory.findViewById(R.id.tv3);
        RecyclerView rv3 = viewDataBinding.includeFamilyHistory.findViewById(R.id.rv3);

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("有无家族史");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();

        MultiplexOptionsBean.Item item2 = new MultiplexOptionsBean.Item();
        item2.setTitle("有");
        items.add(item2);

        MultiplexOptionsBean.Item item3 = new MultiplexOptionsBean.Item();
        item3.setTitle("无");
        items.add(item3);
        bean.setItems(items);

        tv1.setText(bean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter1 =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };

        // 有 stores Integer 1 and reveals both lists. 无 stores 2 and hides them, but leaves any
        // relation or diseases already picked in params.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter1.getData();
            for (MultiplexOptionsBean.Item mItem : mlist) {
                mItem.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter1.notifyDataSetChanged();

            if (mlist.get(position).getTitle().equals("有")) {
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                params.put("hasFamilyHistory", 1);
            } else {
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                params.put("hasFamilyHistory", 2);
            }
        });

        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv1.setAdapter(adapter1);

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("请选择成员关系（单选）");
        List<MultiplexOptionsBean.Item> items2 = new ArrayList<>();
        bean2.setItems(items2);

        tv2.setText(bean2.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter2 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, bean2.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        // Relation is a single choice and is stored as its Integer key, which the submit check
        // reads back as text.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter2.getData();
            for (MultiplexOptionsBean.Item item : mlist) {
                item.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter2.notifyDataSetChanged();

            params.put("relation", mlist.get(position).getDictKey());
        });
        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        rv2.setLayoutManager(layoutManager2);
        rv2.setAdapter(adapter2);

        // The relation and disease dictionary requests run independently, so either list can load
        // while the other fails.
        UrlRequest.Api builder2 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder2.param("code", "family_relationships");
        ((SimpleUrlRequest.Api) builder2).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items2.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        items2.add(ii);
                    }

                    adapter2.setList(items2);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        MultiplexOptionsBean bean3 = new MultiplexOptionsBean();
        bean3.setTitle("请选择疾病（多选）");
        List<MultiplexOptionsBean.Item> items3 = new ArrayList<>();
        bean3.setItems(items3);

        tv3.setText(bean3.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter3 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, bean3.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        // Each tap toggles a disease. familyDisease holds the selected keys joined by commas, or
        // "" once all are deselected.
        adapter3.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter3.getData();
            mlist.get(position).setHasSelected(!mlist.get(position).isHasSelected());
            adapter3.notifyDataSetChanged();

            String val = "";
            for (MultiplexOptionsBean.Item mItem : mlist) {
                if (mItem.isHasSelected()) {
                    val = val + "," + mItem.getDictKey();
                }
            }
            params.put("familyDisease", TextUtils.isEmpty(val) ? "" : val.substring(1));
        });
        FlexboxLayoutManager layoutManager3 = new FlexboxLayoutManager(this);
        layoutManager3.setFlexDirection(FlexDirection.ROW);
        layoutManager3.setFlexWrap(FlexWrap.WRAP);
        layoutManager3.setJustifyContent(JustifyContent.FLEX_START);

        rv3.setLayoutManager(layoutManager3);
        rv3.setAdapter(adapter3);

        UrlRequest.Api builder3 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder3.param("code", "familyhistory_illness");
        ((SimpleUrlRequest.Api) builder3).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items3.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        items3.add(ii);
                    }

                    adapter3.setList(items3);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void initDrinkSection() {
        // Row 1 is the frequency list from the dictionary, and rows 2 and 3 are free-text boxes
        // for the daily amount and the years. Both boxes start visible only for a stored frequency
        // above 0 other than 1.
        LinearLayout ll1 = viewDataBinding.includeDrink.findViewById(R.id.ll1);
        TextView tv1 = viewDataBinding.includeDrink.findViewById(R.id.tv1);
        RecyclerView rv1 = viewDataBinding.includeDrink.findViewById(R.id.rv1);

        LinearLayout ll2 = viewDataBinding.includeDrink.findViewById(R.id.ll2);
        TextView tv2 = viewDataBinding.includeDrink.findViewById(R.id.tv2);
        EditText edt_drink = viewDataBinding.includeDrink.findViewById(R.id.edt_drink);

        LinearLayout ll3 = viewDataBinding.includeDrink.findViewById(R.id.ll3);
        TextView tv3 = viewDataBinding.includeDrink.findViewById(R.id.tv3);
        EditText edt_drink_age = viewDataBinding.includeDrink.findViewById(R.id.edt_drink_age);

        if (lorveZoBean.getIfDrink() != 1 && lorveZoBean.getIfDrink() > 0) {
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
        } else {
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        }

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("您的饮酒频率");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();
        bean.setItems(items);

        tv1.setText(bean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter1 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        // Stores the tapped key as ifDrink. Any key other than 1 shows the amount and years boxes,
        // which matches the submit check that then requires them.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter1.getData();
            for (MultiplexOptionsBean.Item item : mlist) {
                item.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter1.notifyDataSetChanged();

            params.put("ifDrink", mlist.get(position).getDictKey());
            if (mlist.get(position).getDictKey() != 1) {
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
            } else {
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
            }
        });

        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv1.setAdapter(adapter1);

        UrlRequest.Api builder =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder.param("code", "drinking_status");
        ((SimpleUrlRequest.Api) builder).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        items.add(ii);

                        // Once the options exist, the stored frequency is marked and the
                        // visibility of the boxes is set again from its key.
                        if (lorveZoBean.getIfDrink() == item.getDictKey()) {
                            ii.setHasSelected(true);
                            if (ii.getDictKey() != 1) {
                                ll2.setVisibility(View.VISIBLE);
                                ll3.setVisibility(View.VISIBLE);
                            } else {
                                ll2.setVisibility(View.GONE);
                                ll3.setVisibility(View.GONE);
                            }
                        }
                    }

                    adapter1.setList(items);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("您每天的平均饮酒量（白酒）");
        tv2.setText(bean2.getTitle());
        // The prefill happens before the watcher is attached, so it does not touch params, and the
        // Integer seed from initView stays until the user edits the box. A stored 0 leaves the box
        // empty.
        if (lorveZoBean.getDrinkCountPerDay() > 0) {
            edt_drink.setText(lorveZoBean.getDrinkCountPerDay() + "");
        }
        edt_drink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the value with the box's raw text, so clearing the box
                // stores "", which the submit check rejects. The text is sent as a string, not a
                // number.
                params.put("drinkCountPerDay", s.toString() + "");
            }
        });

        MultiplexOptionsBean bean3 = new MultiplexOptionsBean();
        bean3.setTitle("您已经饮酒多少年");
        tv3.setText(bean3.getTitle());
        if (lorveZoBean.getDrinkAge() > 0) {
            edt_drink_age.setText(lorveZoBean.getDrinkAge() + "");
        }
        edt_drink_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Follows the same raw-text rule as the daily amount. For example, typing 10
                // stores "10" in place of the Integer seed.
                params.put("drinkAge", s.toString() + "");
            }
        });
    }

    /**
     * Uses the same post-and-close flow as submitForm but is fixed to the health-document
     * endpoint. Types 1, 6, 7 and 8 reach it, each with params keyed by id.
     */
    public final void submitLorveZo() {
        BodyRequest.Api builder =
                Kalle.post(APIConfig.NetApi.UPDATE_HEALTH_DOC_URL.getApiUrl());
        String param = JSON.toJSONString(params);
        builder.body(new JsonBody(param));

        ((SimpleBodyRequest.Api) builder).perform(new MyCallback<String>(this) {
            @Override
            public void onResponse(SimpleResponse<String, String> response) {
                if (response.isSucceed()) {
                    MultiplexOptionActivity.this.setResult(4369);
                    MultiplexOptionActivity.this.finish();
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    /**
     * Shared by both year pickers. Each tap on a year row builds and shows a new picker and
     * overwrites this field, which the layout's cancel and done buttons then read.
     */
    public TimePickerView timePicker;

    public final void initSmokeSection() {
        // Row 1 is the smoking-status list, row 2 a single-select daily count, and row 3 a box for
        // years. Rows 2 and 3 start visible only when the stored status is 3.
        LinearLayout ll1 = viewDataBinding.includeSmoke.findViewById(R.id.ll1);
        TextView tv1 = viewDataBinding.includeSmoke.findViewById(R.id.tv1);
        RecyclerView rv1 = viewDataBinding.includeSmoke.findViewById(R.id.rv1);

        LinearLayout ll2 = viewDataBinding.includeSmoke.findViewById(R.id.ll2);
        TextView tv2 = viewDataBinding.includeSmoke.findViewById(R.id.tv2);
        RecyclerView rv2 = viewDataBinding.includeSmoke.findViewById(R.id.rv2);

        LinearLayout ll3 = viewDataBinding.includeSmoke.findViewById(R.id.ll3);
        TextView tv3 = viewDataBinding.includeSmoke.findViewById(R.id.tv3);
        EditText edt_smoke_age = viewDataBinding.includeSmoke.findViewById(R.id.edt_smoke_age);
        if (lorveZoBean.getSmokeCode() == 3 && lorveZoBean.getSmokeCode() > 0) {
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
        } else {
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        }

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("请选择您的吸烟情况");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();
        bean.setItems(items);

        tv1.setText(bean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter1 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter1.getData();
            for (MultiplexOptionsBean.Item item : mlist) {
                item.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter1.notifyDataSetChanged();

            params.put("ifSmoke", mlist.get(position).getDictKey());

            // Here visibility follows the option titled 吸烟, whereas the submit check and the
            // loaded-answer path below both test key 3.
            if (mlist.get(position).getTitle().equals("吸烟")) {
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
            } else {
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                // Any other status writes 0 for both count and years, so those values are posted
                // as 0 instead of the earlier choices.
                params.put("smokeCountPerDay", 0);
                params.put("smokeAge", 0);
            }
        });

        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv1.setAdapter(adapter1);

        UrlRequest.Api builder =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder.param("code", "smoking_status");
        ((SimpleUrlRequest.Api) builder).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        items.add(ii);

                        // After loading, the stored status is marked and the visibility of rows 2
                        // and 3 is reapplied from key 3.
                        if (lorveZoBean.getSmokeCode() == item.getDictKey()) {
                            ii.setHasSelected(true);
                            if (ii.getDictKey() == 3) {
                                ll2.setVisibility(View.VISIBLE);
                                ll3.setVisibility(View.VISIBLE);
                            } else {
                                ll2.setVisibility(View.GONE);
                                ll3.setVisibility(View.GONE);
                            }
                        }
                    }

                    adapter1.setList(items);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("您每天吸烟的数量");
        List<MultiplexOptionsBean.Item> items2 = new ArrayList<>();
        bean2.setItems(items2);

        tv2.setText(bean2.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter2 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean2.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter2.getData();
            for (MultiplexOptionsBean.Item item : mlist) {
                item.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter2.notifyDataSetChanged();

            // The count is stored as its Integer key, and the submit check only asks that it be
            // non-null.
            params.put("smokeCountPerDay", mlist.get(position).getDictKey());
        });

        rv2.setLayoutManager(new GridLayoutManager(this, 3));
        rv2.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv2.setAdapter(adapter2);

        UrlRequest.Api builder2 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder2.param("code", "number_of_cigarettes");
        ((SimpleUrlRequest.Api) builder2).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items2.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());

                        // Marks the option whose key equals the stored daily count. A stored 0 was
                        // seeded as null in initView, so nothing is posted for it unless the user
                        // picks one.
                        if (lorveZoBean.getSmokeCountPerDay() == item.getDictKey()) {
                            ii.setHasSelected(true);
                        }

                        items2.add(ii);
                    }

                    adapter2.setList(items2);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        MultiplexOptionsBean bean3 = new MultiplexOptionsBean();
        bean3.setTitle("您已经吸烟多少年");
        tv3.setText(bean3.getTitle());
        // Prefilled before the watcher is attached, as with the drinking boxes. An edit replaces
        // the Integer seed with the raw text.
        if (lorveZoBean.getSmokeAge() > 0) {
            edt_smoke_age.setText(lorveZoBean.getSmokeAge() + "");
        }
        edt_smoke_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                params.put("smokeAge", s.toString() + "");
            }
        });
    }

    public final void initSportSection() {
        // Row 1 is yes/no from ifSportHabit. Rows 2 and 3 are dictionary lists for the weekly
        // count and the average duration, shown only while the answer is 1.
        LinearLayout ll1 = viewDataBinding.includeSport.findViewById(R.id.ll1);
        TextView tv1 = viewDataBinding.includeSport.findViewById(R.id.tv1);
        RecyclerView rv1 = viewDataBinding.includeSport.findViewById(R.id.rv1);
        LinearLayout ll2 = viewDataBinding.includeSport.findViewById(R.id.ll2);
        TextView tv2 = viewDataBinding.includeSport.findViewById(R.id.tv2);
        RecyclerView rv2 = viewDataBinding.includeSport.findViewById(R.id.rv2);
        LinearLayout ll3 = viewDataBinding.includeSport.findViewById(R.id.ll3);
        TextView tv3 = viewDataBinding.includeSport.findViewById(R.id.tv3);
        RecyclerView rv3 = viewDataBinding.includeSport.findViewById(R.id.rv3);

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("是否有运动习惯");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();
        MultiplexOptionsBean.Item item = new MultiplexOptionsBean.Item();
        item.setTitle("有");
        item.setHasSelected(lorveZoBean.getIfSportHabit() == 1);
        items.add(item);
        MultiplexOptionsBean.Item item2 = new MultiplexOptionsBean.Item();
        item2.setTitle("无");
        item2.setHasSelected(lorveZoBean.getIfSportHabit() == 2);
        items.add(item2);

        bean.setItems(items);
        if (lorveZoBean.getIfSportHabit() == 1) {
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
        } else {
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        }
        tv1.setText(bean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter1 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        // 有 stores 1 and 无 stores 2. Hiding the rows keeps any count or duration in params, so
        // they are posted even for 无, and type 6 has no submit check.
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> list = adapter1.getData();
            for (MultiplexOptionsBean.Item item1 : list) {
                item1.setHasSelected(false);
            }
            list.get(position).setHasSelected(true);
            adapter1.notifyDataSetChanged();

            if (list.get(position).getTitle().equals("有")) {
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                params.put("ifSportHabit", 1);
            } else {
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                params.put("ifSportHabit", 2);
            }
        });

        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv1.setAdapter(adapter1);

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("您每周的运动次数");
        List<MultiplexOptionsBean.Item> items2 = new ArrayList<>();
        bean2.setItems(items2);

        bean2.setItems(items2);

        tv2.setText(bean2.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter2 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean2.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> list = adapter2.getData();
            for (MultiplexOptionsBean.Item item11 : list) {
                item11.setHasSelected(false);
            }
            list.get(position).setHasSelected(true);
            adapter2.notifyDataSetChanged();

            // Single choice: the weekly count is stored as the tapped option's Integer key.
            params.put("sportCountPerWeek", list.get(position).getDictKey());
        });

        rv2.setLayoutManager(new GridLayoutManager(this, 3));
        rv2.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv2.setAdapter(adapter2);

        UrlRequest.Api builder2 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder2.param("code", "motion_frequency");
        ((SimpleUrlRequest.Api) builder2).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items2.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());

                        // An option is marked when its key equals the stored weekly count. The
                        // duration list below uses the same rule with sportAvgTime.
                        if (item.getDictKey() == lorveZoBean.getSportCountPerWeek()) {
                            ii.setHasSelected(true);
                        }

                        items2.add(ii);
                    }

                    adapter2.setList(items2);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        MultiplexOptionsBean bean3 = new MultiplexOptionsBean();
        bean3.setTitle("您平均每次运动多长时间");
        List<MultiplexOptionsBean.Item> items3 = new ArrayList<>();
        bean3.setItems(items3);
        tv3.setText(bean3.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter3 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean3.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        adapter3.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> list = adapter3.getData();
            for (MultiplexOptionsBean.Item item12 : list) {
                item12.setHasSelected(false);
            }
            list.get(position).setHasSelected(true);
            adapter3.notifyDataSetChanged();

            params.put("sportAvgTime", list.get(position).getDictKey());
        });

        rv3.setLayoutManager(new GridLayoutManager(this, 3));
        rv3.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv3.setAdapter(adapter3);

        UrlRequest.Api builder3 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder3.param("code", "length_of_exercise");
        ((SimpleUrlRequest.Api) builder3).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items3.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());

                        if (item.getDictKey() == lorveZoBean.getSportAvgTime()) {
                            ii.setHasSelected(true);
                        }

                        items3.add(ii);
                    }

                    adapter3.setList(items3);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });
    }

    public final void initTreatmentSection() {
        // Row 1 is yes/no, row 2 the treatment multi-select and row 3 the insulin yes/no. Row 3
        // appears only while the item titled 注射胰岛素 is selected.
        LinearLayout ll1 = viewDataBinding.includeTreatment.findViewById(R.id.ll1);
        TextView tv1 = viewDataBinding.includeTreatment.findViewById(R.id.tv1);
        RecyclerView rv1 = viewDataBinding.includeTreatment.findViewById(R.id.rv1);

        LinearLayout ll2 = viewDataBinding.includeTreatment.findViewById(R.id.ll2);
        TextView tv2 = viewDataBinding.includeTreatment.findViewById(R.id.tv2);
        RecyclerView rv2 = viewDataBinding.includeTreatment.findViewById(R.id.rv2);

        LinearLayout ll3 = viewDataBinding.includeTreatment.findViewById(R.id.ll3);
        TextView tv3 = viewDataBinding.includeTreatment.findViewById(R.id.tv3);
        RecyclerView rv3 = viewDataBinding.includeTreatment.findViewById(R.id.rv3);

        // Only stored answers 1 and 2 set visibility here, and other values leave the layout's own
        // defaults.
        if (lorveZoBean.getHasTreatment() == 1) {
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.GONE);
        }

        if (lorveZoBean.getHasTreatment() == 2) {
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
        }

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("是否有治疗方式");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();

        MultiplexOptionsBean.Item item1 = new MultiplexOptionsBean.Item();
        item1.setTitle("有");
        item1.setHasSelected(lorveZoBean.getHasTreatment() == 1);
        items.add(item1);

        MultiplexOptionsBean.Item item2 = new MultiplexOptionsBean.Item();
        item2.setTitle("无");
        item2.setHasSelected(lorveZoBean.getHasTreatment() == 2);
        items.add(item2);
        bean.setItems(items);

        tv1.setText(bean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter1 =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter1.getData();
            for (MultiplexOptionsBean.Item mItem : mlist) {
                mItem.setHasSelected(false);
            }
            mlist.get(position).setHasSelected(true);
            adapter1.notifyDataSetChanged();

            if (mlist.get(position).getTitle().equals("有")) {
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.GONE);
                params.put("hasTreatment", 1);
            } else {
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                params.put("hasTreatment", 2);
                params.put("treatment", "");
                params.put("treatmentCode", "");
                params.put("whetherUseInsulin", null);
            }
        });

        rv1.setLayoutManager(new GridLayoutManager(this, 3));
        rv1.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv1.setAdapter(adapter1);

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("请选择治疗方式（多选）");
        List<MultiplexOptionsBean.Item> items2 = new ArrayList<>();
        bean2.setItems(items2);

        bean2.setItems(items2);

        tv2.setText(bean2.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter2 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, bean2.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        // The tap toggles an item, then two parallel lists are rebuilt: titles into treatment and
        // keys into treatmentCode. Example: selecting options keyed 2 and 4 gives treatmentCode
        // "2,4" with the matching titles in treatment, and the submit check then demands an
        // insulin answer.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter2.getData();
            mlist.get(position).setHasSelected(!mlist.get(position).isHasSelected());
            adapter2.notifyDataSetChanged();

            String val = "";
            String val2 = "";
            for (MultiplexOptionsBean.Item mItem : mlist) {
                if (mItem.isHasSelected()) {
                    val = val + "," + mItem.getTitle();
                    val2 = val2 + "," + mItem.getDictKey();
                }
            }
            params.put("treatment", TextUtils.isEmpty(val) ? "" : val.substring(1));
            params.put("treatmentCode", TextUtils.isEmpty(val2) ? "" : val2.substring(1));

            // Row 3 follows the selection state of the 注射胰岛素 item, and it changes only when that
            // item is the one tapped.
            if (mlist.get(position).getTitle().equals("注射胰岛素")) {
                if (mlist.get(position).isHasSelected()) {
                    ll3.setVisibility(View.VISIBLE);
                } else {
                    ll3.setVisibility(View.GONE);
                }
                params.put("familyDisease", null);
            }
        });

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        rv2.setLayoutManager(layoutManager2);
        rv2.setAdapter(adapter2);

        UrlRequest.Api builder2 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder2.param("code", "therapy_method");
        ((SimpleUrlRequest.Api) builder2).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items2.clear();
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        items2.add(ii);
                        // Preselects from the stored comma list, where each part must parse as an
                        // int. Example: a stored "1,4" marks keys 1 and 4. Row 3 is then shown or
                        // hidden from the state of the 注射胰岛素 item.
                        if (!TextUtils.isEmpty(lorveZoBean.getTreatmentCode())) {
                            List<String> codeArr = Arrays.asList(lorveZoBean.getTreatmentCode().split(","));
                            for (String s : codeArr) {
                                if (item.getDictKey() == Integer.parseInt(s)) {
                                    ii.setHasSelected(true);
                                    break;
                                }
                            }

                            if (ii.getTitle().equals("注射胰岛素")) {
                                ll3.setVisibility(ii.isHasSelected() ? View.VISIBLE : View.GONE);
                            }
                        }
                    }

                    adapter2.setList(items2);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        MultiplexOptionsBean bean3 = new MultiplexOptionsBean();
        bean3.setTitle("长期使用胰岛素治疗(持续使用1年以上)？");

        List<MultiplexOptionsBean.Item> items3 = new ArrayList<>();

        MultiplexOptionsBean.Item item3 = new MultiplexOptionsBean.Item();
        // 是 maps to 1 and 否 to 0, and a stored 0 preselects 否. In both cases the value seeded into
        // params by initView already passes the submit check.
        item3.setTitle("是");
        item3.setHasSelected(lorveZoBean.getWhetherUseInsulin() == 1);
        items3.add(item3);

        MultiplexOptionsBean.Item item4 = new MultiplexOptionsBean.Item();
        item4.setTitle("否");
        item4.setHasSelected(lorveZoBean.getWhetherUseInsulin() == 0);
        items3.add(item4);

        bean3.setItems(items3);

        tv3.setText(bean3.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter3 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item, bean3.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        adapter3.setOnItemClickListener((adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> list = adapter3.getData();
            for (MultiplexOptionsBean.Item item12 : list) {
                item12.setHasSelected(false);
            }
            list.get(position).setHasSelected(true);
            adapter3.notifyDataSetChanged();

            if (list.get(position).getTitle().equals("是")) {
                params.put("whetherUseInsulin", 1);
            } else {
                params.put("whetherUseInsulin", 0);
            }
        });

        rv3.setLayoutManager(new GridLayoutManager(this, 3));
        rv3.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(this, 10), false));
        rv3.setAdapter(adapter3);
    }

    public final void showFamilyHistoryEdit() {
        // Clears params so only values set in this mode are posted. Row 1 is hidden, and the
        // submit button is swapped for the save and delete bar.
        params.clear();
        LinearLayout ll1 = viewDataBinding.includeFamilyHistory.findViewById(R.id.ll1);
        LinearLayout ll2 = viewDataBinding.includeFamilyHistory.findViewById(R.id.ll2);
        TextView titledes = viewDataBinding.includeFamilyHistory.findViewById(R.id.tv2);
        RecyclerView optionList = viewDataBinding.includeFamilyHistory.findViewById(R.id.rv2);
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.VISIBLE);

        LinearLayout ll3 = viewDataBinding.includeFamilyHistory.findViewById(R.id.ll3);
        TextView titledes2 = viewDataBinding.includeFamilyHistory.findViewById(R.id.tv3);
        RecyclerView optionList2 = viewDataBinding.includeFamilyHistory.findViewById(R.id.rv3);
        ll3.setVisibility(View.VISIBLE);

        viewDataBinding.tvSubmit.setVisibility(View.GONE);
        viewDataBinding.llEdit.setVisibility(View.VISIBLE);

        // Picks the first stored entry whose relation name equals selectedTitle. selectedTitle
        // must match an entry, because the lines below read the chosen entry directly.
        for (LorveZoBean.FamilyHistoryBean chronicBean : lorveZoBean.getFamilyHistory()) {
            if (chronicBean.getRelationName().equals(selectedTitle)) {
                selectedFamilyHistory = chronicBean;
                break;
            }
        }

        MultiplexOptionsBean bean2 = new MultiplexOptionsBean();
        bean2.setTitle("请选择成员关系（单选）");
        List<MultiplexOptionsBean.Item> items3 = new ArrayList<>();

        // The relation list holds just this entry's name, preselected and with no click listener,
        // so the relation cannot be changed here. Save resends the entry's own relation key.
        MultiplexOptionsBean.Item item = new MultiplexOptionsBean.Item();
        item.setHasSelected(true);
        item.setTitle(selectedFamilyHistory.getRelationName());

        items3.add(item);
        bean2.setItems(items3);

        titledes.setText(bean2.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, bean2.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        optionList.setLayoutManager(layoutManager);
        optionList.setAdapter(adapter);

        MultiplexOptionsBean optionsBean = new MultiplexOptionsBean();
        optionsBean.setTitle("请选择疾病（多选）");
        List<MultiplexOptionsBean.Item> items = new ArrayList<>();
        optionsBean.setItems(items);

        titledes2.setText(optionsBean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter2 = new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, optionsBean.getItems()) {
            @Override
            public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                holder.setText(R.id.tv_content, item.getTitle());
                holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
            }
        };
        // Each tap toggles a disease and rebuilds familyDisease from every selected key, or stores
        // "" when none remain selected.
        adapter2.setOnItemClickListener((_adapter, view, position) -> {
            List<MultiplexOptionsBean.Item> mlist = adapter2.getData();
            mlist.get(position).setHasSelected(!mlist.get(position).isHasSelected());
            adapter2.notifyDataSetChanged();

            String val = "";
            for (MultiplexOptionsBean.Item mItem : mlist) {
                if (mItem.isHasSelected()) {
                    val = val + "," + mItem.getDictKey();
                }
            }
            params.put("familyDisease", val.isEmpty() ? "" : val.substring(1));
        });

        FlexboxLayoutManager layoutManager2 = new FlexboxLayoutManager(this);
        layoutManager2.setFlexDirection(FlexDirection.ROW);
        layoutManager2.setFlexWrap(FlexWrap.WRAP);
        layoutManager2.setJustifyContent(JustifyContent.FLEX_START);

        optionList2.setLayoutManager(layoutManager2);
        optionList2.setAdapter(adapter2);

        UrlRequest.Api builder2 =
                Kalle.get(APIConfig.NetApi.GET_DICT_TYPE_URL.getApiUrl());
        builder2.param("code", "familyhistory_illness");
        ((SimpleUrlRequest.Api) builder2).perform(new MyCallback<List<DictBean>>(this) {
            @Override
            public void onResponse(SimpleResponse<List<DictBean>, String> response) {
                if (response.isSucceed()) {
                    List<DictBean> arr = response.succeed();
                    items.clear();
                    // While the disease list is built, each option found in the entry's
                    // complicationList is marked and its code appended, so familyDisease starts as
                    // the stored set. Example: stored codes 3 and 6 give ",3,6", which is stored
                    // as "3,6". With no matches, params gets no familyDisease.
                    String familyDisease = "";
                    for (DictBean item : arr) {
                        MultiplexOptionsBean.Item ii = new MultiplexOptionsBean.Item();
                        ii.setTitle(item.getDictValue());
                        ii.setDictKey(item.getDictKey());
                        for (LorveZoBean.FamilyHistoryBean.ComplicationListBean chronicBean : selectedFamilyHistory.getComplicationList()) {
                            if (ii.getDictKey() == chronicBean.getComplicationCode()) {
                                ii.setHasSelected(true);
                                familyDisease = familyDisease + "," + chronicBean.getComplicationCode();
                                break;
                            }
                        }

                        items.add(ii);
                    }

                    if (!TextUtils.isEmpty(familyDisease)) {
                        MultiplexOptionActivity.this.params.put("familyDisease", familyDisease.substring(1));
                    }

                    adapter2.setList(items);
                } else {
                    com.hjq.toast.ToastUtils.show(response.failed());
                }
            }
        });

        // Delete asks for confirmation first, then posts the entry id to the family-history delete
        // endpoint with a MultiplexOptionDeleteCallbackB that is handed this activity.
        viewDataBinding.tvDelete.setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否删除记录？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        Kalle.post(APIConfig.NetApi.DEL_FAMILY_HISTORY_URL.getApiUrl())
                                .param("id", selectedFamilyHistory.getId())
                                .perform(new MultiplexOptionDeleteCallbackB(this, MultiplexOptionActivity.this));
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        });

        // Save adds the fixed fields on top of whatever familyDisease holds and reuses submitForm,
        // so a successful save closes the screen with the same result code.
        viewDataBinding.tvSave.setOnClickListener(v -> {
            params.put("id", selectedFamilyHistory.getId());
            params.put("userId", userId);
            params.put("hasFamilyHistory", 1);
            params.put("relation", selectedFamilyHistory.getRelation());

            submitForm(APIConfig.NetApi.UPDATE_FAMILY_HISTORY_URL.getApiUrl());
        });
    }

    public final void showChronicEdit() {
        // Hides the yes/no row, shows the type row and the year, and swaps submit for the save and
        // delete bar. params is not touched until save is tapped.
        LinearLayout ll1 = viewDataBinding.includeChronic.findViewById(R.id.ll1);
        LinearLayout ll2 = viewDataBinding.includeChronic.findViewById(R.id.ll2);
        TextView titledes = viewDataBinding.includeChronic.findViewById(R.id.tv2);
        RecyclerView optionList = viewDataBinding.includeChronic.findViewById(R.id.rv2);

        LinearLayout ll_year = viewDataBinding.includeChronic.findViewById(R.id.ll_year);
        TextView tv_year = viewDataBinding.includeChronic.findViewById(R.id.tv_year);

        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.VISIBLE);

        viewDataBinding.tvSubmit.setVisibility(View.GONE);
        viewDataBinding.llEdit.setVisibility(View.VISIBLE);

        // Entries whose slowDiseaseType is "9527" are passed over, and the first remaining entry
        // whose disease name equals selectedTitle is edited. selectedTitle must match one, since
        // the next line reads the chosen entry.
        for (LorveZoBean.ChronicDiseaseBean chronicBean : lorveZoBean.getChronicDisease()) {
            if (chronicBean.getSlowDiseaseType().equals("9527")) {
                continue;
            }
            if (chronicBean.getChronicDisease().equals(selectedTitle)) {
                selectedChronicDisease = chronicBean;
                break;
            }
        }
        // The stored confirmedTime must have at least four characters, and its first four are
        // shown as the year. Example: a value starting "YYYY-" is shown as "YYYY年".
        tv_year.setText(selectedChronicDisease.getConfirmedTime().substring(0, 4) + "年");

        MultiplexOptionsBean bean = new MultiplexOptionsBean();
        bean.setTitle("请选择慢病类型（单选）");

        List<MultiplexOptionsBean.Item> items = new ArrayList<>();
        // The type list shows only this entry's name, preselected and without a listener, so the
        // type cannot change. Save sends the entry's own slowDiseaseType.
        MultiplexOptionsBean.Item item = new MultiplexOptionsBean.Item();
        item.setHasSelected(true);
        item.setTitle(selectedChronicDisease.getChronicDisease());
        items.add(item);
        bean.setItems(items);

        titledes.setText(bean.getTitle());

        BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder> adapter =
                new BaseQuickAdapter<MultiplexOptionsBean.Item, BaseViewHolder>(R.layout.main_multiplex_option_item2, bean.getItems()) {
                    @Override
                    public void convert(BaseViewHolder holder, MultiplexOptionsBean.Item item) {
                        holder.setText(R.id.tv_content, item.getTitle());
                        holder.getView(R.id.tv_content).setSelected(item.isHasSelected());
                    }
                };
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        optionList.setLayoutManager(layoutManager);
        optionList.setAdapter(adapter);

        // Unlike the picker in initChronicSection, this one sets no range or initial date, and its
        // callback only updates the label. Save later reads the year back from that label.
        ll_year.setOnClickListener(view -> {
            TimePickerBuilder builder = new TimePickerBuilder(this, (date, v) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
                tv_year.setText(sdf.format(date) + "年");
            });
            builder.setType(new boolean[]{true, false, false, false, false, false});
            builder.setLabel("年", "", "", "", "", "");
            builder.setLineSpacingMultiplier(2.4f);
            builder.setOutSideCancelable(false);
            builder.setItemVisibleCount(8);
            builder.setDividerColor(Color.parseColor("#0F333333"));
            builder.isAlphaGradient(true);
            builder.setContentTextSize(Gravity.CENTER);

            builder.setSubCalSize(15);
            builder.setTextXOffset(0, 0, 0, 0, 0, 0);
            builder.setTimeSelectChangeListener(date -> {

            });
            builder.setLayoutRes(R.layout.main_custom_pick_time_view, v2 -> {
                TextView tv = v2.findViewById(R.id.tvTitle);
                tv.setText("请选择确诊年份");
                v2.findViewById(R.id.tv_cancel).setOnClickListener(v3 -> timePicker.dismiss());
                v2.findViewById(R.id.tv_done).setOnClickListener(v3 -> {
                    timePicker.dismiss();
                    timePicker.returnData();
                });
            });
            timePicker = builder.build();
            timePicker.show();
        });

        // Delete asks for confirmation, then posts the entry id to the health-issue delete
        // endpoint with a MultiplexOptionDeleteCallback that is handed this activity.
        viewDataBinding.tvDelete.setOnClickListener(v -> {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否删除记录？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        dialog.dismiss();
                        Kalle.post(APIConfig.NetApi.DEL_HEALTH_ISSUE_URL.getApiUrl())
                                .param("id", selectedChronicDisease.getId())
                                .perform(new MultiplexOptionDeleteCallback(this, MultiplexOptionActivity.this));
                    })
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .show();
        });

        viewDataBinding.tvSave.setOnClickListener(v -> {
            // Rebuilds params from scratch. Here hasChronicDisease is the Integer 1, not the
            // string "1" that the type 2 form stores.
            params.clear();
            //提交id
            params.put("id", selectedChronicDisease.getId());
            params.put("userId", userId);
            params.put("hasChronicDisease", 1);
            params.put("slowDiseaseType", selectedChronicDisease.getSlowDiseaseType());

            // The year comes from the label's first four characters, so the label must start with
            // a four-digit year. Both the initial text and the picker callback write it in that
            // form.
            params.put("confirmedTime", tv_year.getText().toString().substring(0, 4));

            submitForm(APIConfig.NetApi.UPDATE_CHRONIC_URL.getApiUrl());
        });
    }
}
