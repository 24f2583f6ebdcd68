/*
 * Shows a bottom sheet where the user picks one of six meal slots and an entry method, then
 * reports both to the host. initViews wires the six meal buttons to the mealType codes 1 to 6,
 * restores the last method from the cache store and preselects a meal from the current time. The
 * next button writes method back under DIET_METHOD and passes mealType and method to the listener.
 * The host must set that listener through setOnDietSelectedListener for the sheet to close.
 * onStart sizes the sheet once it has been laid out.
 */
package com.example.main.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.example.main.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.cache.CacheStore;
import app.util.DateUtils;
import app.util.MealPeriodUtils;
import app.dialog.callback.AddDietSheetCallback;

/**
 * 添加饮食弹窗
 */
public class AddDietDialog extends BottomSheetDialogFragment {

    /**
     * The six buttons are assigned in initViews; refreshMealChecks dereferences all of them, so it
     * can only run after initViews.
     */
    public RadioButton breakfastButton;
    public RadioButton breakfastAddButton;
    public RadioButton lunchButton;
    public RadioButton lunchAddButton;
    public RadioButton dinnerButton;
    public RadioButton dinnerAddButton;

    /**
     * 要添加的餐型
     */
    public int mealType = 1;

    /**
     * 添加实物热量对应的拍照方式
     * 0-手动添加
     * 1-选择图片
     * 2-拍照添加
     */
    public int method;

    /**
     * 初始化视图
     * @param view 弹窗视图
     */
    public final void initViews(View view) {
        view.findViewById(R.id.iv_add_diet_close).setOnClickListener(v -> this.dismiss() );
        breakfastButton = view.findViewById(R.id.rb_add_diet_breakfast);
        // In lookup order the buttons set codes 1 to 6. Each one then redraws all six, so the
        // checked state always follows mealType rather than the button's own toggle.
        breakfastButton.setOnClickListener(v -> {
            mealType = 1;
            refreshMealChecks();
        });
        breakfastAddButton = view.findViewById(R.id.rb_add_diet_breakfast_add);
        breakfastAddButton.setOnClickListener(v -> {
            mealType = 2;
            refreshMealChecks();
        });
        lunchButton = view.findViewById(R.id.rb_add_diet_lunch);
        lunchButton.setOnClickListener(v -> {
            mealType = 3;
            refreshMealChecks();
        });
        lunchAddButton = view.findViewById(R.id.rb_add_diet_lunch_add);
        lunchAddButton.setOnClickListener(v -> {
            mealType = 4;
            refreshMealChecks();
        });
        dinnerButton = view.findViewById(R.id.rb_add_diet_dinner);
        dinnerButton.setOnClickListener(v -> {
            mealType = 5;
            refreshMealChecks();
        });
        dinnerAddButton = view.findViewById(R.id.rb_add_diet_dinner_add);
        dinnerAddButton.setOnClickListener(v -> {
            mealType = 6;
            refreshMealChecks();
        });

        RadioGroup methodGroup = view.findViewById(R.id.rg_method);
        // decodeInt is given 2 as its default, so the photograph option is preselected when
        // nothing has been stored. A stored value outside 0 to 2 checks no option but is still
        // kept in method.
        method = CacheStore.getInstance().getMmkv().decodeInt("DIET_METHOD", 2);
        switch (method){
            case 0:
                methodGroup.check(R.id.rb_add_by_hand);
                break;
            case 1:
                methodGroup.check(R.id.rb_add_by_pic);
                break;
            case 2:
                methodGroup.check(R.id.rb_add_by_photograph);
                break;
            default:
                break;
        }
        // The listener is attached after the initial check, so restoring the saved option does not
        // fire it; method already holds that value. An unrecognised id leaves method unchanged.
        methodGroup.setOnCheckedChangeListener((group, checkId) -> {
            if (checkId == R.id.rb_add_by_hand){
                method = 0;
            }else if (checkId == R.id.rb_add_by_pic) {
                method = 1;
            }else if (checkId == R.id.rb_add_by_photograph) {
                method = 2;
            }
        });

        //下一步
        view.findViewById(R.id.tv_add_diet_next).setOnClickListener(v -> {
            // The method is saved before the listener test, so it is persisted even when no
            // listener is set. In that case the sheet stays open and nothing is reported.
            CacheStore.getInstance().getMmkv().encode("DIET_METHOD", method);
            if (listener != null){
                listener.onSelected(mealType, method);
                this.dismiss();
            }
        });

        // mealPeriodOfTime gets the current time as HH:mm:ss, and its second element is parsed as
        // a period code from 1 to 8 that is folded into the six meal codes. For example, period 4
        // gives mealType 3, and periods 7 and 8 both give 6. An array of length one or less keeps
        // mealType at 1 with no redraw. A code outside 1 to 8 keeps the current value but still
        // redraws.
        String nowDate = DateUtils.formatNow("HH:mm:ss");
        String[] meal = MealPeriodUtils.mealPeriodOfTime(nowDate);
        if (meal.length > 1){
            int defType = Integer.parseInt(meal[1]);
            switch (defType){
                case 1:
                case 2:
                    mealType = 1;
                    break;
                case 3:
                    mealType = 2;
                    break;
                case 4:
                    mealType = 3;
                    break;
                case 5:
                    mealType = 4;
                    break;
                case 6:
                    mealType = 5;
                    break;
                case 7:
                case 8:
                    mealType = 6;
                    break;
                default:
                    break;
            }
            refreshMealChecks();
        }
    }

    /**
     * 刷新餐型选择状态
     */
    public final void refreshMealChecks() {
        // Clearing every button before checking one leaves at most one selected; a mealType
        // outside 1 to 6 leaves all six unchecked.
        breakfastButton.setChecked(false);
        breakfastAddButton.setChecked(false);
        lunchButton.setChecked(false);
        lunchAddButton.setChecked(false);
        dinnerButton.setChecked(false);
        dinnerAddButton.setChecked(false);

        switch (mealType){
            case 1:
                breakfastButton.setChecked(true);
                break;
            case 2:
                breakfastAddButton.setChecked(true);
                break;
            case 3:
                lunchButton.setChecked(true);
                break;
            case 4:
                lunchAddButton.setChecked(true);
                break;
            case 5:
                dinnerButton.setChecked(true);
                break;
            case 6:
                dinnerAddButton.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * The empty constructor lets the fragment manager instantiate the dialog; the other applies
     * the given theme with the normal dialog style.
     */
    public AddDietDialog(){
    }

    public AddDietDialog(int style){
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
        return inflater.inflate(R.layout.main_dialog_add_diet, container, true);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        // Posted so it runs after layout, when getMeasuredHeight is known. Using that full height
        // as the peek height makes the collapsed sheet show all of the content. The casts rely on
        // the parent sitting in a CoordinatorLayout whose behavior is a BottomSheetBehavior, as
        // the bottom sheet dialog arranges.
        view.post(() -> {
            View parent = (View)view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();

            BottomSheetBehavior<? extends ViewGroup> behavior = (BottomSheetBehavior<? extends ViewGroup>) params.getBehavior();
            behavior.setPeekHeight(view.getMeasuredHeight());
            behavior.addBottomSheetCallback(new AddDietSheetCallback(this, behavior));
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
    }

    public OnDietSelectedListener listener;

    public void setOnDietSelectedListener(OnDietSelectedListener listener){
        this.listener = listener;
    }

    /**
     * mealType arrives as this dialog's own 1 to 6 code, set by the buttons or the time default.
     * method is 0, 1 or 2 unless an out-of-range value was stored.
     */
    public interface OnDietSelectedListener{
        /**
         * 选择完成
         * @param mealType 餐型 {@link MealPeriodUtils#mealPeriodOfTime(String)}
         * @param method 拍照方式
         * 0-手动添加
         * 1-选择图片
         * 2-拍照添加
         */
        void onSelected(int mealType, int method);
    }
}
