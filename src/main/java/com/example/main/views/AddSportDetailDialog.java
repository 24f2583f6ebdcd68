/*
 * Shows one sport in a bottom sheet where the user enters a whole-number amount, can pick a date
 * and can toggle the sport's favorite state before saving. The host supplies the sport through
 * setSport before the view is built, plus optional date, submit and cancel-favorite listeners.
 * initViews fills the header from the sport and wires the keypad, calendar, favorite and save
 * controls. Favorite changes are posted with Kalle, and the callbacks receive this dialog and the
 * favorite label. renderFavorite redraws that label from collectionStatus, and saving turns the
 * entered amount into a SportUploadBean for the submit listener.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.example.main.R;
import com.example.main.bean.SportRecordsBean;
import com.example.main.bean.SportUploadBean;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.DateUtils;
import app.dialog.callback.AddSportFavoriteCallback;
import app.dialog.callback.AddSportSheetCallback;
import app.dialog.callback.AddSportUnfavoriteCallback;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

/**
 * 运动详情添加弹窗
 */
public class AddSportDetailDialog extends BottomSheetDialogFragment {
    public EditText amountEdit;

    public final int[] digitButtonIds = new int[]{
            R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04, R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09
    };

    /**
     * The keypad buffer starts empty, holds at most six digits and has no dot key. The delete key
     * leaves "0" instead of emptying it.
     */
    public final StringBuilder input = new StringBuilder();
    public SportRecordsBean sport;
    public String date;
    public Drawable favoriteSelectedIcon;
    public Drawable favoriteIcon;

    /**
     * These static helpers expose the sport, the cancel listener and renderFavorite to code that
     * holds only a dialog reference.
     */
    public static SportRecordsBean getSport(AddSportDetailDialog dialog) {
        return dialog.sport;
    }

    public static OnCancelFavoriteListener getCancelFavoriteListener(AddSportDetailDialog dialog) {
        return dialog.cancelFavoriteListener;
    }

    public static void refreshFavorite(AddSportDetailDialog dialog, SportRecordsBean sport, TextView favoriteView) {
        dialog.renderFavorite(sport, favoriteView);
    }
    /**
     * 初始化视图
     * @param view 视图
     */
    public final void initViews(View view){
        amountEdit = view.findViewById(R.id.et_take_num);
        amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                amountEdit.setSelection(s.length());
            }
        });
        amountEdit.setShowSoftInputOnFocus(false);
        amountEdit.requestFocus();

        for (int id : digitButtonIds) {
            Button button = view.findViewById(id);
            button.setOnClickListener(v -> {
                if(input.length() >= 6){
                    return;
                }
                // A lone "0" is replaced, so deleting back to "0" and pressing 4 gives "4". On the
                // very first key the buffer is empty and simply takes the digit.
                if (input.toString().equals("0")){
                    input.deleteCharAt(input.length() - 1);
                }
                input.append(button.getText());

                amountEdit.setText(input.toString());
            });
        }

        //删除
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            if(input.length() > 0){
                input.deleteCharAt(input.length() - 1);
            }

            if (input.length() == 0){
                input.append("0");
            }
            amountEdit.setText(input.toString());
        });

        //关闭
        view.findViewById(R.id.btn_close).setOnClickListener(v -> this.dismiss());

        ImageView sportIcon = view.findViewById(R.id.iv_sport);
        TextView sportNum = view.findViewById(R.id.tv_sport_time);
        TextView sportUnit = view.findViewById(R.id.tv_take_num);
        if (sport != null){
            Glide.with(getContext())
                    .load(sport.getSportPictures())
                    .placeholder(R.drawable.main_shape_container_gray_border_5)
                    .error(R.drawable.main_shape_container_gray_border_5)
                    .into(sportIcon);
            // The time label shows the unit amount followed directly by the unit name, while the
            // amount label shows the unit alone.
            sportNum.setText(sport.getSportUnitNum() + sport.getSportUnit());
            sportUnit.setText(sport.getSportUnit());
        }

        ((TextView) view.findViewById(R.id.tv_sport_name)).setText(sport.getSportProjectName());

        TextView kpNum = view.findViewById(R.id.tv_kp_num);
        // Zero or negative energy shows nothing. Otherwise the value is truncated to an int for
        // the string resource, so 35.8 shows as 35.
        if (sport.getConsumeEnergy() == 0 || sport.getConsumeEnergy() <= 0){
            kpNum.setText("");
        }else {
            kpNum.setText(getString(R.string.main_x_kp_china, (int) sport.getConsumeEnergy()));
        }

        //选择日期弹窗
        final TextView dateView = (TextView) view.findViewById(R.id.tv_date);
        // A date set earlier, by the host or by a previous pick, is kept; otherwise today is shown
        // as MM月dd日.
        if (date == null){
            date = DateUtils.formatNow("MM月dd日");
        }
        dateView.setText(date);
        dateView.setOnClickListener(v -> {
            CalendarDialog dialog = new CalendarDialog(false, R.style.Dialog);
            // dateCode holds the last picked date as year, month and day digits. Until the first
            // pick it is whatever the host assigned, possibly null.
            dialog.setSelectedDate(dateCode);
            dialog.setOnTimeSelectedListener((year, month, day) -> {
                // Month and day are padded to two digits for dateCode and the listener. For
                // example, month 3 and day 7 give "03" and "07", so dateCode is the year followed
                // by "0307". The label instead uses the unpadded numbers, unlike the zero-padded
                // default.
                String monthStr = month + "";
                if ( month < 10 ){
                    monthStr = "0" + month;
                }

                String dayStr = day + "";
                if (day < 10){
                    dayStr = "0" + day;
                }
                dateCode = year + monthStr + dayStr;

                if (dateListener != null){
                    dateListener.onDateSelected(String.valueOf(year), monthStr, dayStr);
                }

                date = month + "月" + day + "日";
                dateView.setText(date);
            });
            dialog.show(getChildFragmentManager(), "");
        });

        //收藏操作
        TextView favoriteView = view.findViewById(R.id.tv_favorite_check);
        renderFavorite(sport, favoriteView);

        favoriteView.setOnClickListener(v -> {
            // Status 0 sends an add request. Any other value goes through a confirmation and a
            // removal request, while renderFavorite shows only 1 as favorited.
            if (sport.getCollectionStatus() == 0){
                // The request body is a copy whose own id is cleared and whose sportProjectId
                // carries this sport's id.
                SportRecordsBean sportProjectBean = (SportRecordsBean) sport.clone();
                sportProjectBean.setId(null);
                sportProjectBean.setSportProjectId(sport.getId());

                SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.GET_SPORT_ADD_COLLECTION_LIST_URL.getApiUrl());
                builder.body(new JsonBody(JSON.toJSONString(sportProjectBean)));
                builder.perform(new AddSportFavoriteCallback(this, getContext(), favoriteView));
            }else {
                // The removal request is only sent after the user confirms in TipsDialog.
                new TipsDialog(R.style.DialogNoAni, "确定要取消收藏吗？", "取消", "确定", () -> {
                    SimpleBodyRequest.Api builder = Kalle.post(APIConfig.NetApi.GET_SPORT_REMOVE_COLLECTION_LIST_URL.getApiUrl());
                    // Removal sends sportProjectId when present and falls back to id, the field
                    // the add request copies into sportProjectId.
                    builder.param("ids", sport.getSportProjectId() == null ? sport.getId() : sport.getSportProjectId());
                    builder.perform(new AddSportUnfavoriteCallback(this, getContext(), favoriteView));
                })
                        .show(getChildFragmentManager(), "");
            }
        });

        TextView addRecordsView = view.findViewById(R.id.tv_re_save);
        addRecordsView.setOnClickListener(v -> {
            // An empty field, or an amount parsing to zero, only shows a prompt. A valid amount is
            // converted together with the sport and sent to submitListener if one is set, and the
            // sheet closes either way.
            String strNum = amountEdit.getText().toString();
            if ("".equals(strNum)) {
                ToastUtil.show("请填写运动时长");
                return;
            }

            double num = Double.parseDouble(strNum);
            if (num == 0){
                ToastUtil.show("请填写运动时长");
                return;
            }

            SportUploadBean sportUploadBean = SportUploadBean.changeToUploadBean(sport, num);
            if (submitListener != null){
                submitListener.onSubmit(sportUploadBean);
            }
            this.dismiss();
        });
    }

    public final void renderFavorite(SportRecordsBean sport, TextView favoriteView) {
        // Each icon is loaded once and cached in its field. setCompoundDrawables draws with the
        // bounds already set, so each icon gets a square sized by its minimum width.
        if (favoriteSelectedIcon == null){
            favoriteSelectedIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_diet_favorite_select, null);
            favoriteSelectedIcon.setBounds(0,0,favoriteSelectedIcon.getMinimumWidth(),favoriteSelectedIcon.getMinimumWidth());
        }
        if (favoriteIcon == null){
            favoriteIcon = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_diet_favorite, null);
            favoriteIcon.setBounds(0,0,favoriteIcon.getMinimumWidth(),favoriteIcon.getMinimumWidth());
        }
        // Only status 1 shows the selected icon and the remove text; every other value shows the
        // add state.
        if (sport.getCollectionStatus() == 1){
            favoriteView.setCompoundDrawables(null, favoriteSelectedIcon, null, null);
            favoriteView.setText(R.string.main_remove_favorite);
        }else {
            favoriteView.setCompoundDrawables(null, favoriteIcon, null, null);
            favoriteView.setText(R.string.main_favorite);
        }
    }

    public String dateCode;
    public OnDateSelectedListener dateListener;
    public OnSportSubmitListener submitListener;

    public void setOnSportSubmitListener(OnSportSubmitListener listener){
        this.submitListener = listener;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener){
        this.dateListener = listener;
    }

    /**
     * Call this before the view is created, as initViews reads the sport's name, energy and
     * favorite state without a null check.
     */
    public void setSport(SportRecordsBean sport){
        this.sport = sport;
    }

    public AddSportDetailDialog() {
    }

    public AddSportDetailDialog(int style) {
        setStyle(DialogFragment.STYLE_NORMAL, style);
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
        // Restored by the system, the dialog has lost its host's sport, date and listeners: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        return inflater.inflate(R.layout.main_dialog_add_sport_detail, container, true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    @Override
    public void onStart(){
        super.onStart();
        View view = getView();

        // Runs after layout so the measured height is known. Using that height as the peek height
        // lets the collapsed sheet show all content, and AddSportSheetCallback is registered on
        // the same behavior.
        view.post(() -> {
            View parent = (View)view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();

            BottomSheetBehavior<? extends ViewGroup> behavior = (BottomSheetBehavior<? extends ViewGroup>) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            behavior.addBottomSheetCallback(new AddSportSheetCallback(this, behavior));
        });
    }

    public OnCancelFavoriteListener cancelFavoriteListener;

    public void setOnCancelFavoriteListener(OnCancelFavoriteListener cancelFavoriteListener){
        this.cancelFavoriteListener = cancelFavoriteListener;
    }

    public interface OnDateSelectedListener{
        /**
         * 选择日期回调
         * @param year 年
         * @param month 月
         * @param day 日
         */
        void onDateSelected(String year, String month, String day);
    }

    public interface OnSportSubmitListener{
        /**
         * 提交运动
         * @param sport 运动对象
         */
        void onSubmit(SportUploadBean sport);
    }

    public interface OnCancelFavoriteListener{
        /**
         * 取消收藏
         */
        void onCancel();
    }
}
