/*
 * Shows one sport record in a bottom sheet where the user can change its amount on an on-screen
 * keypad, delete it, toggle it as a favorite, or save the new amount. The host must call
 * setSportRecord before the view is created, because bindViews reads the record straight away;
 * setOnModifyFinishListener only stores a listener that outside code can read back through the
 * static getters. Each action posts a request with Kalle and passes the reply to a callback class
 * that receives this dialog, which can reach the field, record and listener through the static
 * accessors and repaint the favorite button through refreshFavoriteState. The keypad edits
 * inputBuffer and copies it into takeNumEdit, and the save action reads that field's text.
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
import com.example.main.bean.SportRecord;
import com.example.network.api.APIConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.util.RoundingUtils;
import app.dialog.callback.SportRecordSheetCallback;
import app.dialog.callback.SportRecordDeleteCallback;
import app.dialog.callback.SportFavoriteAddCallback;
import app.dialog.callback.SportFavoriteRemoveCallback;
import app.dialog.callback.SportRecordEditCallback;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;

public class SportRecordDetailDialog extends BottomSheetDialogFragment {

    /**
     * Holds the amount being edited. The soft keyboard is suppressed, so only the keypad buttons
     * change it, and the re-save action parses its text.
     */
    public EditText takeNumEdit;
    /**
     * Keypad characters, seeded from the record's energy value. Backspace puts "0" back when the
     * buffer would become empty, so it is never blank after a keypad action.
     */
    public StringBuilder inputBuffer;
    /**
     * The dialog's own clone from setSportRecord. The favorite button and every request body are
     * built from it.
     */
    public SportRecord sportRecord;
    public OnModifyFinishListener modifyFinishListener;
    /**
     * Favorite icons. They are loaded on the first updateFavoriteState call and reused after that.
     */
    public Drawable selectedDrawable, normalDrawable;
    public TextView favoriteCheck;

    /**
     * Digit buttons of the keypad. Each one appends its own label text, so the order of this array
     * does not decide which digit a button types.
     */
    public final int[] buttonIds = {R.id.button00, R.id.button01, R.id.button02, R.id.button03, R.id.button04,R.id.button05, R.id.button06, R.id.button07, R.id.button08, R.id.button09};

    public SportRecordDetailDialog() {
    }

    /**
     * style is the theme applied with STYLE_NORMAL.
     */
    public SportRecordDetailDialog(int style) {
        setStyle(DialogFragment.STYLE_NORMAL, style);
    }

    //供回调类访问
    public static EditText getTakeNumEdit(SportRecordDetailDialog dialog) {
        return dialog.takeNumEdit;
    }

    public static OnModifyFinishListener getModifyFinishListener(SportRecordDetailDialog dialog) {
        return dialog.modifyFinishListener;
    }

    public static SportRecord getSportRecord(SportRecordDetailDialog dialog) {
        return dialog.sportRecord;
    }

    /**
     * Repaints the favorite button from the record's current collection status, for code outside
     * the class.
     */
    public static void refreshFavoriteState(SportRecordDetailDialog dialog) {
        dialog.updateFavoriteState();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Restored by the system, the dialog has lost its host's record and listener: it closes.
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        // With attachToRoot true and a non-null container, the layout is added to container and
        // the call returns container itself as this fragment's view.
        View root = inflater.inflate(R.layout.main_dialog_sport_record_detail, container, true);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back press and outside taps close the sheet.
        setCancelable(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    public final void bindViews(View view) {

        takeNumEdit = view.findViewById(R.id.et_take_num);
        takeNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor after the last character on every change, so setText from the
                // keypad never leaves it in the middle.
                takeNumEdit.setSelection(s.length());
            }
        });
        // The field takes focus but does not raise the soft keyboard; the keypad below is the only
        // input.
        takeNumEdit.setShowSoftInputOnFocus(false);
        takeNumEdit.requestFocus();

        for (int i = 0; i < buttonIds.length; i++) {
            Button button = view.findViewById(buttonIds[i]);
            button.setOnClickListener(v -> {
                int maxLength = 6;
                // A full buffer ignores further digits: with "123456", a seventh press does
                // nothing.
                if (inputBuffer.length() >= maxLength) return;
                // A lone "0" is replaced rather than extended, so pressing 5 on "0" gives "5", not
                // "05".
                if (inputBuffer.toString().equals("0")) {
                    inputBuffer.deleteCharAt(inputBuffer.length() - 1);
                }
                inputBuffer.append(button.getText());
                takeNumEdit.setText(inputBuffer.toString());
            });

        }

        // Backspace removes the last character and falls back to "0" once the buffer is empty, so
        // "7" becomes "0" rather than blank.
        view.findViewById(R.id.buttonCross).setOnClickListener(v -> {
            if (inputBuffer.length() > 0) {
                inputBuffer.deleteCharAt(inputBuffer.length() - 1);
            }
            if (inputBuffer.length() == 0) {
                inputBuffer.append("0");
            }
            takeNumEdit.setText(inputBuffer.toString());
        });

        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        // Seeds both the buffer and the field from the record; this needs setSportRecord to have
        // run first.
        String sportRecordEnergy = String.valueOf(sportRecord.getSportRecordEnergy());
        inputBuffer = new StringBuilder(sportRecordEnergy);
        takeNumEdit.setText(sportRecordEnergy);

        ImageView icon = view.findViewById(R.id.iv_sport);
        TextView sportPeriod = view.findViewById(R.id.tv_sport_time);
        TextView name = view.findViewById(R.id.tv_take_num);
        // The icon, the unit text and the amount per unit come from the linked project. Without a
        // project, these views keep their layout defaults.
        if (sportRecord.getSportProject() != null) {
            Glide.with(this.getContext())
                    .load(sportRecord.getSportProject().getSportPictures())
                    .placeholder(R.drawable.main_shape_container_gray_border_5)
                    .error(R.drawable.main_shape_container_gray_border_5)
                    .into(icon);
            // Concatenates the project's unit count with its unit text.
            sportPeriod.setText(sportRecord.getSportProject().getSportUnitNum() + sportRecord.getSportProject().getSportUnit());
            name.setText(sportRecord.getSportProject().getSportUnit());
        }

        TextView sportName = view.findViewById(R.id.tv_sport_name);
        sportName.setText(sportRecord.getSportProjectName());

        TextView consumeEnergyView = view.findViewById(R.id.tv_kp_num);
        // Zero or negative energy shows as empty text.
        if (sportRecord.getConsumeEnergy() == 0 || sportRecord.getConsumeEnergy() <= 0) {
            consumeEnergyView.setText("");
        } else {
            BigDecimal b = new BigDecimal(sportRecord.getConsumeEnergy());
            // Rounds half up to two places: an energy of 123.456 shows as 123.46 followed by the
            // kilocalorie suffix.
            consumeEnergyView.setText(b.setScale(2, BigDecimal.ROUND_HALF_UP) + "千卡");
        }

        TextView deleteRecord = view.findViewById(R.id.tv_delete_record);
        deleteRecord.setOnClickListener(v -> {
            // The delete request is sent only from the confirm dialog's positive action, with the
            // record id as the ids form parameter.
            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确认删除？", "取消", "确定", () -> {
                if (sportRecord == null) {
                    return;
                }
                SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.GET_SPORT_REMOVE_RECORD_LIST_URL.getApiUrl());
                requestBuilder.param("ids", sportRecord.getId());
                // SportRecordDeleteCallback gets this dialog and a context to handle the server's
                // reply.
                requestBuilder.perform(new SportRecordDeleteCallback(SportRecordDetailDialog.this, getContext()));
            });
            tipsDialog.show(getChildFragmentManager(), "TipsDialog");
        });

        favoriteCheck = view.findViewById(R.id.tv_favorite_check);
        // Paints the favorite button once at bind time; the refreshFavoriteState accessor is there
        // for later repaints.
        updateFavoriteState();
        favoriteCheck.setOnClickListener(v -> {
            // With status 0, a tap adds the record as a favorite straight away. Any other value
            // first asks for confirmation and then sends a removal.
            if (sportRecord.getCollectionStatus() == 0) {
                // A clone is posted so the shown record is left untouched. Its id is cleared, and
                // picture and unit fields are copied up from the project when there is one.
                SportRecord sportRecord1 = (SportRecord) sportRecord.clone();
                // The clone's id is cleared, and it is serialized whole as the JSON body.
                sportRecord1.setId(null);
                if (sportRecord.getSportProject() != null) {
                    sportRecord1.setSportPictures(sportRecord.getSportProject().getSportPictures());
                    sportRecord1.setSportUnit(sportRecord.getSportProject().getSportUnit());
                    sportRecord1.setSportUnitNum(sportRecord.getSportProject().getSportUnitNum());
                }
                SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.GET_SPORT_ADD_COLLECTION_LIST_URL.getApiUrl());
                requestBuilder.body(new JsonBody(JSON.toJSONString(sportRecord1)));
                requestBuilder.perform(new SportFavoriteAddCallback(this, getContext()));
            } else {
                TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确定要取消收藏吗？", "取消", "确定", () -> {
                    SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.GET_SPORT_REMOVE_COLLECTION_LIST_URL.getApiUrl());
                    // Removal is keyed by the project id, not the record id that deletion uses.
                    requestBuilder.param("ids", sportRecord.getSportProjectId());
                    requestBuilder.perform(new SportFavoriteRemoveCallback(this, getContext()));
                });
                tipsDialog.show(getChildFragmentManager(), "");
            }
        });

        TextView reSave = view.findViewById(R.id.tv_re_save);
        reSave.setOnClickListener(v -> {
            // Reads the field rather than inputBuffer; each keypad press writes the buffer's text
            // into the field, so both hold the same value.
            String editValue = takeNumEdit.getText().toString();
            if ("".equals(editValue)) {
                com.hjq.toast.ToastUtils.show("请填写运动时长");
                return;
            }

            double doubleValue = Double.parseDouble(editValue);
            // A parsed value of zero, for example the "0" left by backspacing everything, gets the
            // same prompt as empty text.
            if (doubleValue == 0) {
                com.hjq.toast.ToastUtils.show("请填写运动时长");
                return;
            }

            TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni, "确认修改？", "取消", "确定", () -> {
                // Id, project id and time are sent as stored on the record; only sportRecordEnergy
                // carries the new text.
                Map<String, Object> map = new HashMap<>();
                map.put("id", sportRecord.getId());
                map.put("sportProjectId", sportRecord.getSportProjectId());
                map.put("sportTime", sportRecord.getSportTime());
                map.put("sportRecordEnergy", editValue);
                if (sportRecord.getSportProject() != null) {
                    // Energy scales linearly with the entered amount: entering 45 for a project
                    // with 300 per 30 units gives 45 * 300 / 30 = 450 before round2. The key is
                    // left out when no project is linked.
                    map.put("consumeEnergy", RoundingUtils.round2((doubleValue * sportRecord.getSportProject().getConsumeEnergy()) / sportRecord.getSportProject().getSportUnitNum()));
                }
                SimpleBodyRequest.Api requestBuilder = Kalle.post(APIConfig.NetApi.GET_SPORT_UPDATE_RECORD_LIST_URL.getApiUrl());
                requestBuilder.body(new JsonBody(JSON.toJSONString(map)));
                requestBuilder.perform(new SportRecordEditCallback(this, getContext()));
            });
            tipsDialog.show(getChildFragmentManager(), "tv_re_save");
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posting defers the work until after layout, so the measured height below is known.
        final View view=getView();
        //监听 View 的高度，在高度确定以后出现
        view.post(() -> {
            //获取父布局
            View parent = (View) view.getParent();
            //通过父布局的 LayoutParams 获取到 BottomSheetBehavior
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            // The sheet container's CoordinatorLayout params carry the BottomSheetBehavior that
            // controls dragging and peeking.
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            // Setting the peek height to the content's measured height makes the collapsed state
            // show the whole sheet.
            behavior.setPeekHeight(view.getMeasuredHeight());
            //为 BottomSheetBehavior 设置回调
            behavior.addBottomSheetCallback(new SportRecordSheetCallback(SportRecordDetailDialog.this, behavior));
        });
    }

    /**
     * setCompoundDrawables uses the drawable bounds as given, so each icon gets square bounds
     * built from its minimum width before it is shown.
     */
    public final void updateFavoriteState() {

        if (selectedDrawable == null) {
            selectedDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_diet_favorite_select, null);
            selectedDrawable.setBounds(0, 0, selectedDrawable.getMinimumWidth(), selectedDrawable.getMinimumWidth());
        }

        if (normalDrawable == null) {
            normalDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.ic_diet_favorite, null);
            normalDrawable.setBounds(0, 0, normalDrawable.getMinimumWidth(), normalDrawable.getMinimumWidth());
        }

        // Only status 1 shows the selected icon and the remove label; every other value shows the
        // add state.
        if (sportRecord.getCollectionStatus() == 1) {
            favoriteCheck.setCompoundDrawables(null, selectedDrawable, null, null);
            favoriteCheck.setText(R.string.main_remove_favorite);
        } else {
            favoriteCheck.setCompoundDrawables(null, normalDrawable, null, null);
            favoriteCheck.setText(R.string.main_favorite);
        }
    }

    /**
     * This class only stores the listener; outside code gets it through getModifyFinishListener.
     */
    public interface OnModifyFinishListener {
        void onModifyFinish();
    }

    public void setSportRecord(SportRecord sportRecord) {
        // Keeps the result of the record's clone rather than the caller's reference.
        this.sportRecord = (SportRecord) sportRecord.clone();
    }

    public void setOnModifyFinishListener(OnModifyFinishListener modifyFinishListener) {
        this.modifyFinishListener = modifyFinishListener;
    }
}
