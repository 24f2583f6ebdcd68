/*
 * Shows a centred card dialog built from values passed to a constructor, using one of two layouts.
 * The type field picks the layout in onCreateView and the branch of setupViews that sets the
 * title, the companion text, the connector lines and the one icon/value slot that valueType
 * selects. onViewCreated passes the inflated view to setupViews, and onStart then sizes the
 * window. Type 1 also requests statistics for detectionId and replaces the two counts when the
 * reply succeeds. Type 2 reads all three of its readings from record instead of from the string
 * fields.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.LatestDetectionBean;
import com.example.main.bean.RecordSuccessBean;
import com.example.network.api.APIConfig;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import com.alibaba.android.arouter.launcher.ARouter;
import app.helper.AppInitHelper;
import app.util.DensityUtil;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;

public class FeedbackCardDialog extends DialogFragment {

    /**
     * Picks the layout (2 gets the _bp layout, any other value the general one) and the branch of
     * setupViews; a value outside 1–5 matches no branch, so only the common texts are filled.
     */
    public int type; // 反馈类型
    public TextView tvNum, tvUnit, tvTips1, tvTips2, tvTips21, tvTips3, tvTips4;
    /**
     * num and unit go straight into tvNum and tvUnit, and valueText goes into whichever slot
     * valueType selects.
     */
    public String num, unit, valueText;
    public String tips3Text, tips4Text;
    /**
     * Sent as the id parameter of the statistics request, which only type 1 makes.
     */
    public String detectionId; // 数据id
    /**
     * value1 and value2 fill tvTips1 and tvTips2, with a placeholder when they are not positive;
     * valueType only matters for types 1, 3 and 4.
     */
    public int value1, value2, valueType;
    public boolean showLeftButton, showRightButton;
    public BLTextView btnLeft, btnRight, tvValue1, tvValue2, tvValue3, tvValue4;
    public TextView tvTitle;
    public ImageView ivShare, ivSportBanner, ivIcon1, ivIcon2, ivIcon3, ivIcon4;
    public BLView line1, line2, line3, line4;
    /**
     * Set only by the record constructor and read only by type 2, which dereferences it and its
     * sbp, dbp and pulse results without null checks.
     */
    public RecordSuccessBean record;

    /**
     * Used by the framework when it recreates this fragment.
     */
    public FeedbackCardDialog() {
        // Fields keep their defaults here: type is 0, so the general layout is inflated and no
        // per-type branch runs, and the strings stay null.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoAni);
    }

    /**
     * @param type 反馈类型
     */
    public FeedbackCardDialog(int type, String detectionId, String num, String unit, int tips1, int tips2, String tips3Text,
                              String valueText, int valueType, String tips4Text, boolean showLeftBtn, boolean showRightBtn) {
        // Used for types 1, 3, 4 and 5, which read num, unit, valueText and valueType; record
        // stays null, so a type 2 card must not be built this way.
        this.type = type;
        this.detectionId = detectionId;
        this.num = num;
        this.unit = unit;
        this.value1 = tips1;
        this.value2 = tips2;
        this.tips3Text = tips3Text;
        this.valueText = valueText;
        this.valueType = valueType;
        this.tips4Text = tips4Text;
        this.showLeftButton = showLeftBtn;
        this.showRightButton = showRightBtn;
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoAni);
    }

    /**
     * Used for type 2: num, unit and valueText stay null and valueType stays 0, so tvNum and
     * tvUnit get null text while the readings come from record.
     */
    public FeedbackCardDialog(int type, RecordSuccessBean record, String detectionId, int tips1, int tips2, String tips3Text, String tips4Text, boolean showLeftBtn, boolean showRightBtn) {
        this.type = type;
        this.record = record;
        this.detectionId = detectionId;
        this.value1 = tips1;
        this.value2 = tips2;
        this.tips3Text = tips3Text;
        this.tips4Text = tips4Text;
        this.showLeftButton = showLeftBtn;
        this.showRightButton = showRightBtn;
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogNoAni);
    }

    /**
     * Runs once per inflated view and stores the found views in the public fields. The common
     * lookups and setText calls run for every type, so both layouts must contain iv_close,
     * btn_left, btn_right, the tv_num/tv_unit/tv_tips ids and tv1, or a null view is dereferenced.
     */
    public final void setupViews(View view){
        AppInitHelper.init(getContext());
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        btnLeft = view.findViewById(R.id.btn_left);
        btnRight = view.findViewById(R.id.btn_right);
        // The left button opens whatever is registered under that route path, then closes the
        // card.
        btnLeft.setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/BloodGlucose").navigation();
            dismiss();
        });
        // The right button only shows a toast and closes the card; nothing else is requested.
        btnRight.setOnClickListener(v -> {
            ToastUtil.show("您点击了 询问医生建议");
            dismiss();
        });
        ConstraintLayout clContainer = view.findViewById(R.id.cl_container);
        tvNum = view.findViewById(R.id.tv_num);
        tvUnit = view.findViewById(R.id.tv_unit);
        tvTips1 = view.findViewById(R.id.tv_tips1);
        tvTips2 = view.findViewById(R.id.tv_tips2);
        tvTips21 = view.findViewById(R.id.tv_tips21);
        tvTips3 = view.findViewById(R.id.tv_tips3);
        tvTips4 = view.findViewById(R.id.tv_tips4);
        ConstraintLayout clContainerStyle1 = view.findViewById(R.id.cl_container_style1);

        line1 = view.findViewById(R.id.line1);
        ivIcon1 = view.findViewById(R.id.iv1);
        tvValue1 = view.findViewById(R.id.tv_1);
        line2 = view.findViewById(R.id.line2);
        ivIcon2 = view.findViewById(R.id.iv2);
        tvValue2 = view.findViewById(R.id.tv_2);
        line3 = view.findViewById(R.id.line3);
        ivIcon3 = view.findViewById(R.id.iv3);
        tvValue3 = view.findViewById(R.id.tv_3);
        line4 = view.findViewById(R.id.line4);
        ivIcon4 = view.findViewById(R.id.iv4);
        tvValue4 = view.findViewById(R.id.tv_4);

        ivShare = view.findViewById(R.id.iv_share);
        ivSportBanner = view.findViewById(R.id.iv_sport_banner);
        tvTitle = view.findViewById(R.id.tv1);

        tvNum.setText(num);
        tvUnit.setText(unit);
        // Zero or negative counts show placeholders: value1 = 0 gives "--" and value2 = -3 gives
        // "-". Types 1 and 4 may overwrite these below.
        tvTips1.setText(value1 > 0 ? String.valueOf(value1): "--");
        tvTips2.setText(value2 > 0 ? String.valueOf(value2): "-");
        tvTips3.setText(tips3Text);
        tvTips4.setText(tips4Text);

        // Only tips3 collapses when null or empty; tips4 stays visible even with empty text.
        tvTips3.setVisibility(TextUtils.isEmpty(tips3Text) ? View.GONE : View.VISIBLE);
        btnLeft.setVisibility(showLeftButton ? View.VISIBLE : View.GONE);
        btnRight.setVisibility(showRightButton ? View.VISIBLE : View.GONE);

        // Each branch sets its title and companion text, then makes visible only the lines and
        // slots it uses.
        switch (type){
            case 1:
                // 血糖
                tvTitle.setText("当月累计记录 ");
                tvTips21.setText("人与您一起记录血糖！");
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                // valueType picks one of three slots: 1 or 2 fills slot 1, 3 fills slot 2, 4 or 5
                // fills slot 3; any other value leaves every slot as the layout defines it.
                switch (valueType) {
                    case 1:
                    case 2:
                        ivIcon1.setVisibility(View.VISIBLE);
                        tvValue1.setVisibility(View.VISIBLE);
                        tvValue1.setText(valueText);
                        break;
                    case 3:
                        ivIcon2.setVisibility(View.VISIBLE);
                        tvValue2.setVisibility(View.VISIBLE);
                        tvValue2.setText(valueText);
                        break;
                    case 4:
                    case 5:
                        ivIcon3.setVisibility(View.VISIBLE);
                        tvValue3.setVisibility(View.VISIBLE);
                        tvValue3.setText(valueText);
                        break;
                }

                // A GET to the statistics endpoint with the record id. On failure the placeholder
                // counts set above stay on screen.
                SimpleUrlRequest.Api builder = Kalle.get(APIConfig.NetApi.DETAIL_STATISTICS_DATA.getApiUrl());
                builder.param("id", detectionId);
                builder.perform(new MyCallback<LatestDetectionBean>(getContext(), false) {
                    @Override
                    public void onResponse(SimpleResponse<LatestDetectionBean, String> result) {
                        if (result.isSucceed()) {
                            // On success both counts come from the reply, so a count of 0 now
                            // shows "0" instead of the placeholder.
                            tvTips1.setText("" + result.succeed().getDataCount());
                            tvTips2.setText("" + result.succeed().getNowOfPeople());
                        }
                    }
                });
                break;
            case 2:
                // 血压
                tvTitle.setText("累计记录 ");
                tvTips21.setText("人与您一起记录血压！");
                // These ids are looked up only for type 2, which is why onCreateView gives type 2
                // its own layout.
                ImageView ivSbp1 = view.findViewById(R.id.iv_sbp1);
                TextView tvSbp1 = view.findViewById(R.id.tv_sbp1);
                TextView tvSbp = view.findViewById(R.id.tv_sbp);
                TextView tvSbpNum = view.findViewById(R.id.tv_sbp_num);
                TextView tvSbpUnit = view.findViewById(R.id.tv_sbp_unit);
                tvSbp1.setText(record.getResult().getSbp().getStandardName());
                tvSbp.setText(record.getResult().getSbp().getIndicatorName());
                // The cast drops the fraction before display, so a reading of 128.6 shows as
                // "128".
                tvSbpNum.setText(""+ (int) record.getResult().getSbp().getVal());
                tvSbpUnit.setText(record.getResult().getSbp().getUnit());


                ImageView ivDbp1 = view.findViewById(R.id.iv_dbp1);
                TextView tvDbp1 = view.findViewById(R.id.tv_dbp1);
                TextView tvDbp = view.findViewById(R.id.tv_dbp);
                TextView tvDbpNum = view.findViewById(R.id.tv_dbp_num);
                TextView tvDbpUnit = view.findViewById(R.id.tv_dbp_unit);
                tvDbp1.setText(record.getResult().getDbp().getStandardName());
                tvDbp.setText(record.getResult().getDbp().getIndicatorName());
                tvDbpNum.setText(""+ (int) record.getResult().getDbp().getVal());
                tvDbpUnit.setText(record.getResult().getDbp().getUnit());

                ImageView ivPulse1 = view.findViewById(R.id.iv_pulse1);
                TextView tvPulse1 = view.findViewById(R.id.tv_pulse1);
                TextView tvPulse = view.findViewById(R.id.tv_pulse);
                TextView tvPulseNum = view.findViewById(R.id.tv_pulse_num);
                TextView tvPulseUnit = view.findViewById(R.id.tv_pulse_unit);
                tvPulse1.setText(record.getResult().getPulse().getStandardName());
                tvPulse.setText(record.getResult().getPulse().getIndicatorName());
                tvPulseNum.setText("" + (int) record.getResult().getPulse().getVal());
                // The pulse unit is fixed text, while the other two units come from the record.
                tvPulseUnit.setText("次/分");

                // Standard codes are grouped into four styles: 0–2, 3, 4 and 5–7. Each style sets
                // the triangle drawable, a rounded background and a matching text colour. A code
                // outside 0–7 leaves the layout's default look.
                switch (record.getResult().getSbp().getStandardCode()) {
                    case 0:
                    case 1:
                    case 2:
                        ivSbp1.setImageResource(R.drawable.triangle_down_low);
                        // The corner radius is 45dp converted to pixels for the current screen
                        // density, so the background scales with it.
                        tvSbp1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFEFCC")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvSbp1.setTextColor(Color.parseColor("#FFB100"));
                        break;
                    case 3:
                        ivSbp1.setImageResource(R.drawable.triangle_down_green);
                        tvSbp1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#CFF3E5")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvSbp1.setTextColor(Color.parseColor("#4FD5A2"));
                        break;
                    case 4:
                        ivSbp1.setImageResource(R.drawable.triangle_down_high);
                        tvSbp1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFEDED")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvSbp1.setTextColor(Color.parseColor("#FE4943"));
                        break;
                    case 5:
                    case 6:
                    case 7:
                        ivSbp1.setImageResource(R.drawable.triangle_down_high_more);
                        tvSbp1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#F9E5EF")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvSbp1.setTextColor(Color.parseColor("#C40762"));
                        break;
                }
                // Diastolic pressure uses the same code-to-style mapping as systolic.
                switch (record.getResult().getDbp().getStandardCode()) {
                    case 0:
                    case 1:
                    case 2:
                        ivDbp1.setImageResource(R.drawable.triangle_down_low);
                        tvDbp1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFEFCC")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvDbp1.setTextColor(Color.parseColor("#FFB100"));
                        break;
                    case 3:
                        ivDbp1.setImageResource(R.drawable.triangle_down_green);
                        tvDbp1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#CFF3E5")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvDbp1.setTextColor(Color.parseColor("#4FD5A2"));
                        break;
                    case 4:
                        ivDbp1.setImageResource(R.drawable.triangle_down_high);
                        tvDbp1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFEDED")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvDbp1.setTextColor(Color.parseColor("#FE4943"));
                        break;
                    case 5:
                    case 6:
                    case 7:
                        ivDbp1.setImageResource(R.drawable.triangle_down_high_more);
                        tvDbp1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#F9E5EF")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvDbp1.setTextColor(Color.parseColor("#C40762"));
                        break;
                }

                // Pulse uses the same code-to-style mapping as the two pressures.
                switch (record.getResult().getPulse().getStandardCode()) {
                    case 0:
                    case 1:
                    case 2:
                        ivPulse1.setImageResource(R.drawable.triangle_down_low);
                        tvPulse1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFEFCC")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvPulse1.setTextColor(Color.parseColor("#FFB100"));
                        break;
                    case 3:
                        ivPulse1.setImageResource(R.drawable.triangle_down_green);
                        tvPulse1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#CFF3E5")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvPulse1.setTextColor(Color.parseColor("#4FD5A2"));
                        break;
                    case 4:
                        ivPulse1.setImageResource(R.drawable.triangle_down_high);
                        tvPulse1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#FFEDED")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvPulse1.setTextColor(Color.parseColor("#FE4943"));
                        break;
                    case 5:
                    case 6:
                    case 7:
                        ivPulse1.setImageResource(R.drawable.triangle_down_high_more);
                        tvPulse1.setBackground(new DrawableCreator.Builder().setSolidColor(Color.parseColor("#F9E5EF")).setCornersRadius(DensityUtil.dp2px(getContext(), 45.0F)).build());
                        tvPulse1.setTextColor(Color.parseColor("#C40762"));
                        break;

                }
                break;
            case 3:
                // 营养
                tvTitle.setText("累计记录 ");
                ivShare.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                tvTips21.setText("人与您一起记录饮食！");
                switch (valueType) {
                    case 1:
                        ivIcon2.setVisibility(View.VISIBLE);
                        tvValue2.setVisibility(View.VISIBLE);
                        tvValue2.setText(valueText);
                        break;
                    case 2:
                        ivIcon3.setVisibility(View.VISIBLE);
                        tvValue3.setVisibility(View.VISIBLE);
                        tvValue3.setText(valueText);
                        break;
                }
                break;
            // All four lines are shown here, and valueType maps one-to-one onto slots, except that
            // 1 and 2 both use slot 1.
            case 4:
                // 尿酸
                tvTitle.setText("累计记录 ");
                tvTips21.setText("人与您一起记录尿酸！");
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.VISIBLE);
                switch (valueType) {
                    case 1:
                    case 2:
                        ivIcon1.setVisibility(View.VISIBLE);
                        tvValue1.setVisibility(View.VISIBLE);
                        tvValue1.setText(valueText);
                        break;
                    case 3:
                        ivIcon2.setVisibility(View.VISIBLE);
                        tvValue2.setVisibility(View.VISIBLE);
                        tvValue2.setText(valueText);
                        break;
                    case 4:
                        ivIcon3.setVisibility(View.VISIBLE);
                        tvValue3.setVisibility(View.VISIBLE);
                        tvValue3.setText(valueText);
                        break;
                    case 5:
                        ivIcon4.setVisibility(View.VISIBLE);
                        tvValue4.setVisibility(View.VISIBLE);
                        tvValue4.setText(valueText);
                        break;
                }
                // This overwrites the placeholder set earlier, so a zero count shows "0" rather
                // than "--".
                tvTips1.setText("" + value1);
                tvTips2.setText("" + value2);
                break;
            // Exercise records use no value slot and no valueType; the banner replaces the share
            // icon.
            case 5:
                tvTitle.setText("累计记录 ");
                tvTips21.setText("人与您一起记录运动！");
                ivShare.setVisibility(View.GONE);
                ivSportBanner.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets the back key and touches outside the window dismiss the card.
        setCancelable(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout choice must match setupViews, which looks up the sbp/dbp/pulse ids only when
        // type is 2.
        return inflater.inflate(type == 2 ? R.layout.main_dialog_feedback_card_bp : R.layout.main_dialog_feedback_card, container, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window can only be sized here, after the dialog exists. It is centred, stretched to
        // full width and given the content's height.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.gravity = Gravity.CENTER;
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);
        // The transparent window background leaves only the layout's own shapes visible around the
        // card.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews needs the inflated view, so it runs here rather than in the constructor.
        setupViews(view);
    }
}
