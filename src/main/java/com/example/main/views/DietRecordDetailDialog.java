/*
 * Shows one diet record in a bottom sheet where the user can re-enter the intake amount on an
 * on-screen digit pad, delete the record, toggle its favorite status, edit its remark and save the
 * change. setData has to run before the sheet is shown, because onViewCreated hands the view to
 * initViews, which reads the record at once. The digit pad edits inputBuilder, and takeNumEdit
 * only mirrors it, so saving parses the builder rather than the field. Each server action posts a
 * Kalle request and passes this dialog to a callback object, and the static accessors expose the
 * dialog's fields and favorite refresh. onStart sets the sheet's peek height to the measured
 * content height once layout has run.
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
import com.example.main.bean.DetailListBean;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import app.util.RoundingUtils;
import app.util.TextHighlighter;
import app.dialog.callback.DietRecordAddFavoriteCallback;
import app.dialog.callback.DietRecordDeleteCallback;
import app.dialog.callback.DietRecordEditCallback;
import app.dialog.callback.DietRecordRemarkListener;
import app.dialog.callback.DietRecordRemoveFavoriteCallback;
import app.dialog.callback.DietRecordSheetCallback;
import app.util.toast.ToastUtil;

public class DietRecordDetailDialog extends BottomSheetDialogFragment {
    /**
     * Holds the object returned by clone() on the record given to setData; the favorite toggle
     * writes dietName and dietPictures on this object before serializing it.
     */
    public DetailListBean detail;
    public ModifyListener modifyListener;
    /**
     * Digits typed on the pad and the only source of the amount that gets saved; initViews seeds
     * it from the record's energy, and it falls back to "0" when emptied.
     */
    public StringBuilder inputBuilder;
    public TextView favoriteView;

    public Drawable favoriteDrawable, unfavoriteDrawable;
    /**
     * Remark sent with a save; only setRemark assigns it, so it stays null until that is called.
     */
    public String remark;
    public EditText takeNumEdit;
    /**
     * Id of the owning diet record, sent next to the item id in both the delete and the save
     * requests.
     */
    public String dietRecordId;

    /**
     * Ten digit keys; each appends its own label text, so the layout's labels decide which
     * characters enter the amount.
     */
    public final int[] buttonIds = new int[]{
            R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04,
            R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09
    };


    public DietRecordDetailDialog() {
    }

    /**
     * STYLE_NORMAL keeps the standard dialog frame while applying the given theme.
     */
    public DietRecordDetailDialog(int theme) {
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, theme);
    }

    /**
     * Static getters and setters that take the dialog as an argument; setRemark returns the value
     * it stored.
     */
    public static EditText getTakeNumEdit(DietRecordDetailDialog dialog) {
        return dialog.takeNumEdit;
    }

    public static ModifyListener getModifyListener(DietRecordDetailDialog dialog) {
        return dialog.modifyListener;
    }

    public static DetailListBean getDetail(DietRecordDetailDialog dialog) {
        return dialog.detail;
    }

    public static String getRemark(DietRecordDetailDialog dialog) {
        return dialog.remark;
    }

    public static String setRemark(DietRecordDetailDialog dialog, String remark) {
        dialog.remark = remark;
        return remark;
    }

    public static void refreshFavorite(DietRecordDetailDialog dialog) {
        dialog.updateFavorite();
    }

    /**
     * Must be called before the view is created, since initViews dereferences detail without a
     * check.
     */
    public void setData(DetailListBean detail, String dietRecordId) {
        this.detail = (DetailListBean) detail.clone();
        this.dietRecordId = dietRecordId;
    }

    public final void initViews(View rootView) {
        takeNumEdit = rootView.findViewById(R.id.et_take_num);

        // Only afterTextChanged does work: it puts the caret at the end after every change,
        // including each setText call made by the pad.
        takeNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                takeNumEdit.setSelection(s.length());
            }
        });

        // The soft keyboard is kept from opening, so the pad is the only way to type, while focus
        // still shows the caret.
        takeNumEdit.setShowSoftInputOnFocus(false);
        takeNumEdit.requestFocus();
        for (int id : buttonIds) {
            Button button = rootView.findViewById(id);
            button.setOnClickListener(view -> {
                // Input stops at 11 characters: at length 10 a digit is still appended, and at
                // length 11 the check returns.
                if (inputBuilder.length() > 10) return;
                // A lone "0" is the empty placeholder, so pressing 7 turns it into "7" rather than
                // "07".
                if (inputBuilder.toString().equals("0")) {
                    inputBuilder.deleteCharAt(inputBuilder.length() - 1);
                }
                inputBuilder.append(button.getText());
                takeNumEdit.setText(inputBuilder.toString());
            });
        }
        // Backspace removes the last character and puts back "0" when nothing is left, so the
        // field never goes blank and the save handler always has a number to parse; "5" becomes ""
        // and then "0".
        rootView.findViewById(R.id.buttonCross).setOnClickListener(view -> {
            if (inputBuilder.length() > 0) {
                inputBuilder.deleteCharAt(inputBuilder.length() - 1);
            }
            if (inputBuilder.length() == 0) {
                inputBuilder.append("0");
            }
            takeNumEdit.setText(inputBuilder.toString());
        });
        rootView.findViewById(R.id.btn_close).setOnClickListener(view -> {
            dismiss();
        });

        // intValue() drops the fraction, so an energy of 12.5 opens the pad as "12". The builder
        // is only created here, but the pad listeners above run on clicks, which come after this
        // point.
        String energyNum = String.valueOf(detail.getDietRecordEnergy().intValue());


        inputBuilder = new StringBuilder(energyNum);
        takeNumEdit.setText(energyNum);

        ImageView foodImg = rootView.findViewById(R.id.iv_food);
        TextView foodNameView = rootView.findViewById(R.id.tv_food_name);
        TextView foodIntake = rootView.findViewById(R.id.tv_food_intake);
        TextView kpNumView = rootView.findViewById(R.id.tv_kp_num);


        foodIntake.setText(TextHighlighter.formatCarbText(detail.getCarbonEnergy(), detail.getDietUnitNum(), detail.getDietUnit()));
        foodNameView.setText(detail.getDietProjectName());
        // Calories come from getCalorie when it is positive, otherwise from dietRecordNum, which
        // is the field a save fills with the scaled calorie; otherwise the label stays blank.
        if (detail.getCalorie() != null && detail.getCalorie().intValue() > 0) {
            kpNumView.setText(getString(R.string.main_x_kp_china, detail.getCalorie().intValue()));
        } else if (detail.getDietRecordNum() != null && detail.getDietRecordNum().intValue() > 0) {
            kpNumView.setText(getString(R.string.main_x_kp_china, detail.getDietRecordNum().intValue()));
        } else {
            kpNumView.setText("");
        }
        // The same gray shape is shown while the photo loads and when loading fails.
        Glide.with(getContext()).load(detail.getPhotoUrl()).placeholder(R.drawable.main_shape_container_gray_border_5).error(R.drawable.main_shape_container_gray_border_5).into(foodImg);

        TextView deleteRecord = rootView.findViewById(R.id.tv_delete_record);
        deleteRecord.setOnClickListener(view -> {
            // Deletion runs only after the user confirms, and sends both ids as form parameters.
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确认删除？", "取消", "确定", () -> {
                if (detail == null) return;
                SimpleBodyRequest.Api http = Kalle.post(APIConfig.NetApi.GET_DIET_DELETE_RECORD_LIST_URL.getApiUrl());
                http.param("id", detail.getId());
                http.param("dietRecordId", dietRecordId);
                http.perform(new DietRecordDeleteCallback(DietRecordDetailDialog.this, getContext()));
            });
            tipsDialog.show(getChildFragmentManager(), "TipsDialog");
        });
        favoriteView = rootView.findViewById(R.id.tv_favorite_check);
        updateFavorite();
        favoriteView.setOnClickListener(view -> {
            // Status 0 means not a favorite: the project name and photo are copied into the
            // dietName and dietPictures fields, and the whole record is posted as JSON. Any other
            // status asks for confirmation, then removes the favorite by dietProjectId.
            if (detail.getCollectionStatus() == 0) {
                detail.setDietName(detail.getDietProjectName());
                detail.setDietPictures(detail.getPhotoUrl());
                SimpleBodyRequest.Api rb = Kalle.post(APIConfig.NetApi.GET_DIET_ADD_RECORD_LIST_URL.getApiUrl());
                String json = JSON.toJSONString(detail);
                JsonBody bd = new JsonBody(json);
                rb.body(bd);
                rb.perform(new DietRecordAddFavoriteCallback(DietRecordDetailDialog.this, getContext()));
            } else {
                TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确定要取消收藏吗？", "取消", "确定", () -> {
                    SimpleBodyRequest.Api rb = Kalle.post(APIConfig.NetApi.GET_DIET_REMOVE_RECORD_LIST_URL.getApiUrl());
                    rb.param("id", detail.getDietProjectId());
                    rb.perform(new DietRecordRemoveFavoriteCallback(DietRecordDetailDialog.this, getContext()));
                });
                tipsDialog.show(getChildFragmentManager(), "");
            }
        });


        TextView reRemark = rootView.findViewById(R.id.tv_re_remark);
        reRemark.setOnClickListener(view -> {
            // The remark editor is prefilled with the record's current remark; its listener
            // receives this dialog and the label, so it can update both.
            InputTextMsgDialog inputDialog = new InputTextMsgDialog(getContext(), R.style.Dialog);
            inputDialog.setmOnTextSendListener(new DietRecordRemarkListener(DietRecordDetailDialog.this, reRemark));
            if (detail.getRemark() != null) inputDialog.setInputText(detail.getRemark());
            inputDialog.show();
        });
        // The label reflects the remark stored on the record, not the remark field that a save
        // sends.
        if (TextUtils.isEmpty(detail.getRemark())) {
            reRemark.setText("备注");
        } else {
            reRemark.setText("已备注");
        }

        TextView reSave = rootView.findViewById(R.id.tv_re_save);
        reSave.setOnClickListener(view -> {
            // A value of zero or less, such as the "0" left after clearing, is refused before any
            // confirmation appears.
            double num = Double.parseDouble(inputBuilder.toString());
            if (num <= 0) {
                ToastUtil.show("请输入摄入量");
                return;
            }

            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确认修改？", "取消", "确定", () -> {
                Map<String, Object> params = new HashMap<>();
                params.put("id", detail.getId());
                params.put("dietRecordId", dietRecordId);
                params.put("remark", remark);
                // nutrients scale with the entered amount relative to one unit
                double timesD = num / (double) detail.getDietUnitNum();
                // Example: a unit amount of 100 and an entry of 150 give timesD 1.5, so a project
                // calorie value of 200 yields 300.
                double calorie = timesD * detail.getDietProject().getCalorie();
                double carbohydrate = timesD * detail.getDietProject().getCarbohydrate();
                double fat = timesD * detail.getDietProject().getFat();
                double protein = timesD * detail.getDietProject().getProtein();
                // dietRecordNum receives the scaled calorie and dietRecordEnergy the entered
                // amount itself, which initViews reads back as the pad's starting value next time.
                params.put("dietRecordNum", RoundingUtils.round2(calorie));
                params.put("dietRecordEnergy", RoundingUtils.round2(num));
                params.put("carbohydrate", RoundingUtils.round2(carbohydrate));
                params.put("fat", RoundingUtils.round2(fat));
                params.put("protein", RoundingUtils.round2(protein));

                // The edit is sent as a JSON body, whereas delete sends form parameters.
                SimpleBodyRequest.Api rb = Kalle.post(APIConfig.NetApi.GET_DIET_REMARK_RECORD_LIST_URL.getApiUrl());
                String json = JSON.toJSONString(params);
                JsonBody bd = new JsonBody(json);
                rb.body(bd);
                rb.perform(new DietRecordEditCallback(DietRecordDetailDialog.this, getContext()));
            });
            tipsDialog.show(getChildFragmentManager(), "tv_re_save");
        });

        TextView takeNum = rootView.findViewById(R.id.tv_take_num);
        // The unit label changes only for a non-empty unit; otherwise the layout's own text stays.
        if (detail.getDietUnit() != null && !"".equals(detail.getDietUnit())) {
            takeNum.setText(detail.getDietUnit());
        }
    }

    /**
     * Status 1 shows the favorited look, and every other value shows the unfavorited look;
     * initViews and refreshFavorite both call this.
     */
    public final void updateFavorite() {
        if (detail.getCollectionStatus() == 1) {
            showFavorited();
        } else {
            showUnfavorited();
        }
    }

    /**
     * The drawable is loaded once and cached. setBounds is required because setCompoundDrawables
     * draws with the drawable's current bounds, which start empty; the icon sits above the text.
     */
    public final void showFavorited() {
        if (favoriteDrawable == null) {
            favoriteDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_diet_favorite_select, null);
            favoriteDrawable.setBounds(0, 0, favoriteDrawable.getMinimumWidth(), favoriteDrawable.getMinimumHeight());
        }
        favoriteView.setCompoundDrawables(null, favoriteDrawable, null, null);
        favoriteView.setText(R.string.main_remove_favorite);

    }

    public final void showUnfavorited() {
        if (unfavoriteDrawable == null) {
            unfavoriteDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_diet_favorite, null);
            unfavoriteDrawable.setBounds(0, 0, unfavoriteDrawable.getMinimumWidth(), unfavoriteDrawable.getMinimumHeight());
        }
        favoriteView.setCompoundDrawables(null, unfavoriteDrawable, null, null);
        favoriteView.setText(R.string.main_favorite);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The sheet can be closed by the back key or by tapping outside it.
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
        // Restored by the system, the dialog has lost its record and its host's listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_diet_record_detail, container, true);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Posted so that it runs after measurement; the parent is the sheet container, and its
        // CoordinatorLayout params carry the BottomSheetBehavior that gets the full content height
        // as its peek height.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setPeekHeight(view.getMeasuredHeight());
            bottomSheetBehavior.addBottomSheetCallback(new DietRecordSheetCallback(DietRecordDetailDialog.this, bottomSheetBehavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * Stores the host's listener, which getModifyListener returns.
     */
    public void setOnModifyListener(ModifyListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    public interface ModifyListener {
        void onModify();
    }
}
