/*
 * Shows one body-measurement indicator from a parcelled WeightResult: its value and unit, optional
 * feedback and advice blocks, and a scale that the result's threshold list splits into coloured
 * ranges, with a marker over the range that holds the value. newInstance stores the result under
 * "result". onViewCreated calls showResult, which reads the result back and fills four parallel
 * view lists through initLevelViews, which hides the whole scale. showResult then reveals only the
 * ranges, boundary labels and marker that the thresholds call for. Range backgrounds depend on how
 * many ranges there are, and two specific indicator names get their own colouring of the leading
 * ranges.
 */
package com.example.main.ui.fragment.weight;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import app.util.RoundingUtils;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.bean.DetectionData;
import com.example.main.databinding.MainFragmentWeightOtherBinding;

import java.util.ArrayList;
import java.util.List;

public class WeightOtherFragment extends MvvmLazyFragment<MainFragmentWeightOtherBinding, MvmBaseViewModel> {

    /**
     * Parallel lists indexed by range: entry i in rangeContainers, levelGroups and levelTitles
     * belongs to range i. Entry i in ruleValues labels the boundary between range i and range i+1,
     * which is why ruleValues holds one view fewer.
     */
    public List<View> rangeContainers = new ArrayList<>();
    public List<Group> levelGroups = new ArrayList<>();
    public List<TextView> levelTitles = new ArrayList<>();
    public List<TextView> ruleValues = new ArrayList<>();

    /**
     * Stores the result under the key "result", the key showResult reads.
     */
    public static WeightOtherFragment newInstance(DetectionData.ResultBean.WeightResult result) {
        Bundle args = new Bundle();
        args.putParcelable("result", result);
        WeightOtherFragment fragment = new WeightOtherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getVariableId() {
        return 0;
    }



    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_weight_other;
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onVisible() {
        super.onVisible();

    }

    @Override
    public void onInvisible() {
        super.onInvisible();
    }

    /**
     * Fills the lists in the numbered order of the layout's views, six ranges and five boundary
     * labels, then resets the scale. Containers and boundary labels become GONE, while marker
     * groups become INVISIBLE so they keep their space until one is shown.
     */
    public final void initLevelViews(){
        rangeContainers.add(binding.levelContainer1);
        rangeContainers.add(binding.levelContainer2);
        rangeContainers.add(binding.levelContainer3);
        rangeContainers.add(binding.levelContainer4);
        rangeContainers.add(binding.levelContainer5);
        rangeContainers.add(binding.levelContainer6);

        levelGroups.add(binding.levelGroup1);
        levelGroups.add(binding.levelGroup2);
        levelGroups.add(binding.levelGroup3);
        levelGroups.add(binding.levelGroup4);
        levelGroups.add(binding.levelGroup5);
        levelGroups.add(binding.levelGroup6);

        levelTitles.add(binding.levelTitle1);
        levelTitles.add(binding.levelTitle2);
        levelTitles.add(binding.levelTitle3);
        levelTitles.add(binding.levelTitle4);
        levelTitles.add(binding.levelTitle5);
        levelTitles.add(binding.levelTitle6);

        ruleValues.add(binding.ruleValue1);
        ruleValues.add(binding.ruleValue2);
        ruleValues.add(binding.ruleValue3);
        ruleValues.add(binding.ruleValue4);
        ruleValues.add(binding.ruleValue5);

        for (int i = 0; i < rangeContainers.size(); i++) {
            rangeContainers.get(i).setVisibility(View.GONE);
            levelGroups.get(i).setVisibility(View.INVISIBLE);
            // The guard stops at index five because ruleValues is one entry shorter than
            // rangeContainers.
            if (i < ruleValues.size()) {
                ruleValues.get(i).setVisibility(View.GONE);
            }
        }
    }

    public final void showResult(){
        // Without arguments there is no result to read, and the scale is left as the layout
        // defines it.
        if (getArguments() == null) {
            return;
        }
        DetectionData.ResultBean.WeightResult result = getArguments().getParcelable("result");
        binding.tvValue.setText(String.valueOf(RoundingUtils.round1(result.getVal())));
        if (TextUtils.isEmpty(result.getUnit())){
            binding.tvUnit.setText("");
        }else {
            binding.tvUnit.setText(result.getUnit());
        }

        // The feedback block, including its indicator-name heading, is shown only when there is
        // feedback text; the advice block follows the same rule on its own.
        if (TextUtils.isEmpty(result.getFeedbackContent())){
            binding.layoutFeedback.setVisibility(View.GONE);
        }else {
            binding.layoutFeedback.setVisibility(View.VISIBLE);
            binding.tvIndicatorName.setText(result.getStandardName());
            binding.tvFeedbackContent.setText(result.getFeedbackContent());
        }
        if (TextUtils.isEmpty(result.getFeedbackAdvice())){
            binding.layoutAdvice.setVisibility(View.GONE);
        }else {
            binding.layoutAdvice.setVisibility(View.VISIBLE);
            binding.tvFeedbackAdvice.setText(result.getFeedbackAdvice());
        }
        binding.tvExt.setText(result.getExt());

        // 初始化并隐藏范围容器
        initLevelViews();
        // With no thresholds there is nothing to mark, so the markers change from INVISIBLE to
        // GONE and give up their space; the containers stay hidden.
        if (result.getStandardRules()==null || result.getStandardRules().isEmpty()) {
            // 若标准为空，则关闭标识显示
            for (Group levelGroup : levelGroups) {
                levelGroup.setVisibility(View.GONE);
            }
        }else{
            // n thresholds cut the scale into n+1 ranges; the loop below shows the first n
            // containers, and the switch after it shows the last one.
            int rangs = result.getStandardRules().size()+1;
            int leve = -1;
            for (int i = 0; i < result.getStandardRules().size(); i++) {
                rangeContainers.get(i).setVisibility(View.VISIBLE);

                // 检查当前范围是否包含 val 值
                Double ruleValue = result.getStandardRules().get(i);
                // Range i covers rules[i-1] <= val < rules[i], with range 0 open below and range n
                // open above. For rules [18.5, 24.0] and val 22.3, i=0 fails 22.3<18.5, and i=1
                // finds 18.5<=22.3<24.0 and sets leve to 1. A val of 25.0 meets the last-rule test
                // at i=1 and gets leve 2. A boundary value belongs to the upper range, so 24.0
                // also gives 2.
                if (i == 0 && result.getVal()<ruleValue){
                    leve = 0;
                } else {
                    if (i > 0 && result.getStandardRules().get(i - 1) <= result.getVal() && result.getVal() < ruleValue) {
                        leve = i;
                    }
                    if (i == result.getStandardRules().size() - 1 && result.getVal() >= ruleValue) {
                        leve = result.getStandardRules().size();
                    }

                }
                if (i != result.getStandardRules().size()) {
                    // Boundary label i shows threshold i as the Double's string form, so 24.0
                    // appears as "24.0"; the lists give labels for at most five thresholds.
                    ruleValues.get(i).setVisibility(View.VISIBLE);
                    ruleValues.get(i).setText(String.valueOf(result.getStandardRules().get(i)));
                }
            }

            // The marker over the matched range is revealed and titled with the result's standard
            // name.
            if(leve>=0) {
                levelGroups.get(leve).setVisibility(View.VISIBLE);
                levelTitles.get(leve).setText(result.getStandardName());
            }

            // Shows the last range's container and picks its background by range count: 2 ranges
            // use the normal right-end shape, 3 the high shape, and 4 to 6 the very-high shape.
            // For rules [18.5, 24.0], rangs is 3, so container index 2 gets the high shape.
            switch (rangs){
                case 2:
                {
                    rangeContainers.get(result.getStandardRules().size()).setVisibility(View.VISIBLE);
                    rangeContainers.get(result.getStandardRules().size()).setBackgroundResource(R.drawable.main_shape_container_weight_normal_right_45);
                }
                break;
                case 3:
                {
                    rangeContainers.get(result.getStandardRules().size()).setVisibility(View.VISIBLE);
                    rangeContainers.get(result.getStandardRules().size()).setBackgroundResource(R.drawable.main_shape_container_weight_high_45);
                }
                break;
                case 4:
                case 5:
                case 6:
                {
                    rangeContainers.get(result.getStandardRules().size()).setVisibility(View.VISIBLE);
                    rangeContainers.get(result.getStandardRules().size()).setBackgroundResource(R.drawable.main_shape_container_weight_very_high_45);
                }
                break;
            }

            // Two indicator names get their own colour sequence, with each range's container,
            // title and arrow styled to match. The first restyles the first three ranges as
            // normal, high and very high. The second restyles the first five as very low, low,
            // normal, high and very high. The end ranges take shape drawables and the middle ones
            // a plain colour. Any other name keeps the styling set above.
            switch (result.getIndicatorName()){
                case "内脏脂肪":
                {
                    binding.levelContainer1.setBackgroundResource(R.drawable.main_shape_container_weight_normal_45);
                    binding.levelTitle1.setBackgroundResource(R.drawable.main_shape_weight_text_normal_45);
                    binding.levelTitle1.setTextColor(getResources().getColor(R.color.main_weight_level_normal));
                    binding.levelArrow1.setImageResource(R.drawable.triangle_down_normal);
                    binding.levelContainer2.setBackgroundColor(getResources().getColor(R.color.main_weight_high));
                    binding.levelTitle2.setBackgroundResource(R.drawable.main_shape_weight_text_high_45);
                    binding.levelTitle2.setTextColor(getResources().getColor(R.color.main_weight_level_high));
                    binding.levelArrow2.setImageResource(R.drawable.triangle_down_high);
                    binding.levelContainer3.setBackgroundResource(R.drawable.main_shape_container_weight_very_high_45);
                    binding.levelTitle3.setBackgroundResource(R.drawable.main_shape_weight_text_very_high_45);
                    binding.levelTitle3.setTextColor(getResources().getColor(R.color.main_weight_level_very_high));
                    binding.levelArrow3.setImageResource(R.drawable.triangle_down_very_high);
                }
                break;
                case "心率":
                {
                    binding.levelContainer1.setBackgroundResource(R.drawable.main_shape_container_weight_very_low_45);
                    binding.levelTitle1.setBackgroundResource(R.drawable.main_shape_weight_text_low_45);
                    binding.levelTitle1.setTextColor(getResources().getColor(R.color.main_weight_level_very_low));
                    binding.levelArrow1.setImageResource(R.drawable.triangle_down_low);
                    binding.levelContainer2.setBackgroundColor(getResources().getColor(R.color.main_weight_level_low));
                    binding.levelTitle2.setBackgroundResource(R.drawable.main_shape_weight_text_low_45);
                    binding.levelTitle2.setTextColor(getResources().getColor(R.color.main_weight_level_low));
                    binding.levelArrow2.setImageResource(R.drawable.triangle_down_low);
                    binding.levelContainer3.setBackgroundColor(getResources().getColor(R.color.main_weight_level_normal));
                    binding.levelTitle3.setBackgroundResource(R.drawable.main_shape_weight_text_normal_45);
                    binding.levelTitle3.setTextColor(getResources().getColor(R.color.main_weight_level_normal));
                    binding.levelArrow3.setImageResource(R.drawable.triangle_down_normal);
                    binding.levelContainer4.setBackgroundColor(getResources().getColor(R.color.main_weight_high));
                    binding.levelTitle4.setBackgroundResource(R.drawable.main_shape_weight_text_high_45);
                    binding.levelTitle4.setTextColor(getResources().getColor(R.color.main_weight_level_high));
                    binding.levelArrow4.setImageResource(R.drawable.triangle_down_high);
                    binding.levelContainer5.setBackgroundResource(R.drawable.main_shape_container_weight_very_high_45);
                    binding.levelTitle5.setBackgroundResource(R.drawable.main_shape_weight_text_very_high_45);
                    binding.levelTitle5.setTextColor(getResources().getColor(R.color.main_weight_level_very_high));
                    binding.levelArrow5.setImageResource(R.drawable.triangle_down_very_high);
                }
                break;
            }

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showResult runs first, so the scale is built before the listener and data hooks run.
        showResult();
        initListeners();
        initData();
    }

    @Override
    public void onReload() {
        initData();
    }


    @Override
    public void showContent() {
        super.showContent();
    }

    @Override
    public void onMessage(String msg) {
        super.onMessage(msg);
    }

    public final void initData() {
    }

    public final void initListeners() {
    }
}
