/*
 * A bottom-sheet dialog that shows one food record and lets the user enter an intake amount on an
 * on-screen digit keypad, pick a date, add a remark, toggle the favorite state over HTTP and save.
 * onViewCreated calls initViews, which wires every control. Keypad presses edit inputBuffer, and
 * the text field is rewritten from it each time. Save parses the field, builds a FoodUploadBean
 * with unit and remark, and hands it to saveListener. A kitchen-scale result arriving on
 * LiveDataBus replaces the buffer and sets inputLocked, after which the keypad refuses edits.
 * Static helpers give outside callback classes access to the fields.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.main.R;
import com.example.main.bean.FoodUploadBean;
import com.example.main.bean.Records;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.bus.LiveDataBus;
import app.dialog.callback.DietFavoriteCallback;
import app.dialog.callback.DietFoodDetailSheetCallback;
import app.dialog.callback.DietFoodFavoriteCallback;
import app.dialog.callback.DietFoodRemarkListener;
import app.util.DateUtils;
import app.util.TextHighlighter;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.alibaba.android.arouter.launcher.ARouter;
import app.util.toast.ToastUtil;

public class DietFoodDetailDialog extends BottomSheetDialogFragment {

    /**
     * Each keypad button appends its own label text rather than a value tied to its position, so
     * the order of this array does not affect input.
     */
    public final int[] buttonIds = {R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04, R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09};
    /**
     * Working value of the keypad. The field is always rewritten from this buffer and never read
     * back into it, while save reads the field.
     */
    public final StringBuilder inputBuffer = new StringBuilder();
    /**
     * Picks which id the unfavorite request sends: dietProjectId when true, the record's own id
     * otherwise.
     */
    public boolean useProjectId;

    /**
     * Applies the given theme through setStyle before the dialog is created.
     */
    public DietFoodDetailDialog(int theme) {
        super();
        setStyle(STYLE_NORMAL, theme);
    }

    // Used when the fragment is re-created; the style and theme come back from the saved state.
    public DietFoodDetailDialog() {
        super();
    }

    /**
     * Static accessors and setters used by callback classes such as the remark and favorite
     * callbacks. The setters return the value they store.
     */
    public static EditText getInputEditText(DietFoodDetailDialog dialog) {
        return dialog.inputEditText;
    }

    public static String getRemark(DietFoodDetailDialog dialog) {
        return dialog.remark;
    }

    public static String setRemark(DietFoodDetailDialog dialog, String remark) {
        dialog.remark = remark;
        return remark;
    }

    /**
     * unit is never assigned inside this class, so it reaches the upload bean only through this
     * helper or the public field.
     */
    public static String setUnit(DietFoodDetailDialog dialog, String unit) {
        dialog.unit = unit;
        return unit;
    }

    public static Records getDietRecord(DietFoodDetailDialog dialog) {
        return dialog.dietRecord;
    }

    /**
     * Delegates to updateFavoriteView so a callback can redraw the favorite label after a request
     * completes.
     */
    public static void refreshFavoriteView(DietFoodDetailDialog dialog, Records records, TextView view) {
        dialog.updateFavoriteView(records, view);
    }

    public static boolean isUseProjectId(DietFoodDetailDialog dialog) {
        return dialog.useProjectId;
    }

    // =========================== status ============================
    public String date;
    public Drawable favoriteSelectedIcon;
    public Drawable favoriteIcon;
    public EditText inputEditText;

    // Set once a kitchen scale result has filled the input
    public boolean inputLocked = false;

    // =========================== status ============================

    // =========================== listener ============================
    public OnSaveListener saveListener;
    public OnDateSelectedListener dateListener;

    public interface OnSaveListener {
        void onSave(FoodUploadBean data);
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String year, String monthOfYear, String dayOfMonth);
    }

    public void setSaveListener(OnSaveListener saveListener) {
        this.saveListener = saveListener;
    }

    public void setDateListener(OnDateSelectedListener dateListener) {
        this.dateListener = dateListener;
    }

    // =========================== listener ============================


    public final boolean isInputLocked() {
        // Callers return right away when this is true, so after a scale reading the digits and
        // backspace have no effect and a toast explains why.
        if(inputLocked) {
            ToastUtil.show("厨房秤称重无法修改。");
            return true;
        }
        return false;
    }

    public Records dietRecord;

    public void setDietRecord(Records dietRecord) {
        this.dietRecord = dietRecord;
    }

    public String unit;

    public String remark;


    /**
     * Must run after the view exists, because the scale observer below uses getViewLifecycleOwner.
     */
    public final void initViews(View rootView) {

        inputEditText = rootView.findViewById(R.id.et_take_num);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every programmatic setText would otherwise leave the cursor at the start. This
                // keeps it after the last digit.
                inputEditText.setSelection(editable.length());
            }
        });
        // The system keyboard is suppressed so input comes only from the on-screen keypad. Focus
        // keeps the cursor visible.
        inputEditText.setShowSoftInputOnFocus(false);
        inputEditText.requestFocus();

        for (int btn : buttonIds) {
            Button button = rootView.findViewById(btn);
            button.setOnClickListener(view -> {
                if (isInputLocked()) return;
                // The check runs before the append, so the buffer can reach at most 11 characters.
                // At 11, further digits are ignored.
                if (inputBuffer.length() > 10) return;
                // A lone leading zero is replaced rather than extended. A buffer of "0" followed
                // by 5 becomes "5", and "0" followed by 0 stays "0".
                if (inputBuffer.toString().equals("0")) {
                    inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                }
                inputBuffer.append(button.getText());
                inputEditText.setText(inputBuffer.toString());
            });
        }
        // Backspace never leaves the buffer empty: "7" becomes "" and then "0", so the field
        // always shows a number.
        rootView.findViewById(R.id.buttonCross).setOnClickListener(view -> {
            if (isInputLocked()) return;
            if (inputBuffer.length() > 0)
                inputBuffer.deleteCharAt(inputBuffer.length() - 1);
            if (inputBuffer.length() == 0)
                inputBuffer.append("0");
            inputEditText.setText(inputBuffer.toString());
        });

        rootView.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        // Without a record, only the keypad and the close button are wired. Record views,
        // favorite, save, date, remark and scale stay inactive.
        if (dietRecord == null) return;
        ImageView imgFood = rootView.findViewById(R.id.iv_food);
        TextView tvFoodName = rootView.findViewById(R.id.tv_food_name);
        TextView tvFoodIntake = rootView.findViewById(R.id.tv_food_intake);
        TextView tvKpNum = rootView.findViewById(R.id.tv_kp_num);

        tvFoodIntake.setText(TextHighlighter.formatCarbText(dietRecord.getCarbohydrate(), dietRecord.getDietUnitNum(), dietRecord.getDietUnit()));

        tvFoodName.setText(dietRecord.getDietName());
        // Calories are shown only when positive and are truncated to an int, so 152.8 shows as
        // 152.
        if (dietRecord.getCalorie() > 0) {
            tvKpNum.setText(getString(R.string.main_x_kp_china, (int) dietRecord.getCalorie()));
        } else {
            tvKpNum.setText("");
        }
        Glide.with(getContext())
                .load(dietRecord.getDietPictures())
                .placeholder(R.drawable.main_shape_container_gray_border_5)
                .error(R.drawable.main_shape_container_gray_border_5)
                .into(imgFood);
        TextView tvFoodFavoriteCheck = rootView.findViewById(R.id.tv_favorite_check);
        updateFavoriteView(dietRecord, tvFoodFavoriteCheck);

        tvFoodFavoriteCheck.setOnClickListener(v -> {
            // Status 0 adds a favorite and any other value asks for confirmation before removing
            // it. Before adding, the record's id is copied into dietProjectId, and the whole
            // record is serialized as the JSON body.
            if (dietRecord.getCollectionStatus() == 0) {
                dietRecord.setDietProjectId(dietRecord.getId());
                dietRecord.setDietName(dietRecord.getDietName());
                SimpleBodyRequest.Api httpRequestBuilder = Kalle
                        .post(APIConfig.NetApi.GET_DIET_ADD_RECORD_LIST_URL.getApiUrl());
                httpRequestBuilder.body(new JsonBody(JSON.toJSONString(dietRecord)));
                httpRequestBuilder.perform(new DietFavoriteCallback(this, getContext(), tvFoodFavoriteCheck));
            } else {
                new TipsDialog(R.style.DialogNoAni, "确定要取消收藏吗？",
                        "取消", "确定",
                        () -> {
                            SimpleBodyRequest.Api httpRequestBuilder = Kalle
                                    .post(APIConfig.NetApi.GET_DIET_REMOVE_RECORD_LIST_URL.getApiUrl());
                            // useProjectId decides which id the removal request sends. The
                            // callback receives this dialog and the label so it can redraw them.
                            httpRequestBuilder.param("id", useProjectId ? dietRecord.getDietProjectId() : dietRecord.getId());
                            httpRequestBuilder.perform(new DietFoodFavoriteCallback(this, getContext(), tvFoodFavoriteCheck));
                        })
                        .show(getChildFragmentManager(), "");
            }
        });

        TextView tvFoodSave = rootView.findViewById(R.id.tv_food_save);
        tvFoodSave.setOnClickListener(v -> {
            // An empty field or one that parses to zero is rejected with a toast, and the dialog
            // stays open.
            if ("".equals(inputEditText.getText().toString())) {
                ToastUtil.show("请填写摄入值");
                return;
            } else if (Double.parseDouble(inputEditText.getText().toString()) == 0d) {
                ToastUtil.show("请填写摄入值");
                return;
            }

            // The field is parsed again here. The value, the externally set unit and the current
            // remark go into the upload bean.
            double val = Double.parseDouble(inputEditText.getText().toString());


            FoodUploadBean bean = FoodUploadBean.changeToUploadBean(
                    dietRecord, val, unit, remark);
            if (saveListener != null) {
                saveListener.onSave(bean);
            }
            // The dialog closes after saving whether or not a listener is registered.
            dismiss();
        });


        TextView tvDate = rootView.findViewById(R.id.tv_food_date);
        // Defaults to today only when no date was set from outside, so a caller-provided date is
        // kept.
        if (date == null) {
            date = DateUtils.formatNow("MM月dd日");
        }
        tvDate.setText(date);

        tvDate.setOnClickListener(v -> {
            CalendarDialog calendarDialog = new CalendarDialog(false, R.style.Dialog);
            calendarDialog.setOnTimeSelectedListener((year, monthOfYear, dayOfMonth) -> {
                // The listener gets zero-padded parts (month 3 becomes "03", 12 stays "12"), but
                // the label and the date field store unpadded values, for example "3月5日".
                String month = monthOfYear < 10 ? "0" + monthOfYear : String.valueOf(monthOfYear);
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                if (dateListener != null) {
                    dateListener.onDateSelected(String.valueOf(year), month, day);
                }
                tvDate.setText(date = monthOfYear + "月" + dayOfMonth + "日");
            });
            calendarDialog.show(getChildFragmentManager(),"");
        });


        TextView tvUnit = rootView.findViewById(R.id.tv_take_num);
        // The unit label comes from the record's dietUnit, not from the unit field used in the
        // upload bean.
        tvUnit.setText(dietRecord.getDietUnit());

        TextView tvRemark = rootView.findViewById(R.id.tv_re_remark);
        tvRemark.setOnClickListener(v -> {
            InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            // The remark editor is prefilled with the current remark when there is one.
            // DietFoodRemarkListener receives this dialog and the label.
            inputTextMsgDialog.setmOnTextSendListener(new DietFoodRemarkListener(this, tvRemark));
            if (remark != null) {
                inputTextMsgDialog.setInputText(remark);
            }
            inputTextMsgDialog.show();
        });
        // The label only shows whether a remark exists when the view is built. Later updates
        // depend on the remark listener.
        if (TextUtils.isEmpty(remark)) {
            tvRemark.setText("备注");
        } else {
            tvRemark.setText("已备注");
        }

        rootView.findViewById(R.id.iv_question).setOnClickListener(v ->
                new UnitChangeDialog(R.style.Dialog)
                        .show(getChildFragmentManager(), "UnitChangeDialog"));

        // Opens the kitchen-scale route with request code 1. Its reading comes back through the
        // LiveDataBus observer below.
        rootView.findViewById(R.id.iv_kitchen_scale).setOnClickListener(v -> {
            ARouter.getInstance().build("/Home/kitchenScale")
                    .navigation(getActivity(), 1);
        });

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // reading of 125.0 is appended as "125.0" and the keypad is locked.
        LiveDataBus.get()
                .with("KITCHEN_SCALE_RESULT_MSG", double.class)
                .observe(getViewLifecycleOwner(), result -> {
                    inputLocked = true;
                    inputBuffer.delete(0, inputBuffer.length());
                    inputBuffer.append(result);
                    inputEditText.setText(inputBuffer.toString());
                });

    }

    /**
     * Both icons are loaded once and cached. Bounds use the minimum width for both sides, so each
     * drawable is drawn square above the text.
     */
    public final void updateFavoriteView(Records dietRecord, TextView tvFoodFavoriteCheck) {
        if (favoriteSelectedIcon == null) {
            favoriteSelectedIcon = ResourcesCompat.getDrawable(this.getResources(), R.mipmap.ic_diet_favorite_select, null);
            favoriteSelectedIcon.setBounds(0, 0, favoriteSelectedIcon.getMinimumWidth(), favoriteSelectedIcon.getMinimumWidth());
        }
        if (favoriteIcon == null) {
            favoriteIcon = ResourcesCompat.getDrawable(this.getResources(), R.mipmap.ic_diet_favorite, null);
            favoriteIcon.setBounds(0, 0, favoriteIcon.getMinimumWidth(), favoriteIcon.getMinimumWidth());
        }


        // Only a status equal to 1 shows the selected icon and remove text. Every other value
        // shows the add state.
        if (dietRecord.getCollectionStatus() == 1d) {
            tvFoodFavoriteCheck.setCompoundDrawables(null, favoriteSelectedIcon, null, null);
            tvFoodFavoriteCheck.setText(R.string.main_remove_favorite);
        } else {
            tvFoodFavoriteCheck.setCompoundDrawables(null, favoriteIcon, null, null);
            tvFoodFavoriteCheck.setText(R.string.main_favorite);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_dialog_food_detail, container, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Wiring happens here rather than in onCreateView so that the view lifecycle owner is
        // available to the scale observer.
        initViews(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Posted so the view has been measured. The parent is the bottom sheet container, and its
        // BottomSheetBehavior gets a peek height equal to the full content height, so the sheet
        // opens showing all of it.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();

            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();

            behavior.setPeekHeight(view.getMeasuredHeight());
            behavior.addBottomSheetCallback(new DietFoodDetailSheetCallback(this, behavior));
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Lets a back press or an outside tap dismiss the sheet.
        setCancelable(true);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Must be set before the user unfavorites, because the id is chosen when the confirmation
     * runs.
     */
    public void setUseProjectId(boolean useProjectId) {
        this.useProjectId = useProjectId;
    }
}
