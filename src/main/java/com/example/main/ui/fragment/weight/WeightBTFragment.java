/*
 * Shows a body-type result: the type name from a parcelled WeightResult heads the screen, and a
 * three-column grid of nine fixed type labels highlights the one whose text matches that name.
 * newInstance stores the result in the fragment arguments under "result". setupViews runs from
 * onViewCreated before the listener and data hooks and reads the result back, so the fragment must
 * be built through newInstance.
 */
package com.example.main.ui.fragment.weight;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DensityUtil;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.main.R;
import com.example.main.adapter.WeightBTTypeAdapter;
import com.example.main.bean.DetectionData;
import com.example.main.databinding.MainFragmentWeightFtBinding;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WeightBTFragment extends MvvmLazyFragment<MainFragmentWeightFtBinding, MvmBaseViewModel> {

    /**
     * Packs the result into the arguments under the key "result", the same key setupViews reads it
     * from.
     */
    public static WeightBTFragment newInstance(DetectionData.ResultBean.WeightResult result) {
        Bundle args = new Bundle();
        args.putParcelable("result", result);
        WeightBTFragment fragment = new WeightBTFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getVariableId() {
        return 0;
    }



    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_weight_ft;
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

    public final void setupViews(){
        DetectionData.ResultBean.WeightResult result = getArguments().getParcelable("result");
        binding.tvTop.setText(result.getStandardName());
        binding.tvTopDes.setText("人体形状的总体描述和评定。");
        // Labels are in grid order, three per row, so the nine labels fill three rows; a line
        // break splits a label over two lines inside its cell.
        List<String> list = new ArrayList<>();
        list.add("浮肿\n肥胖型");
        list.add("肌肉\n型偏胖");
        list.add("偏胖\n肌肉型");
        list.add("缺乏\n运动型");
        list.add("标准型");
        list.add("标准\n肌肉型");
        list.add("偏瘦型");
        list.add("偏瘦\n肌肉型");
        list.add("肌肉\n发达型");

        WeightBTTypeAdapter adapter = new WeightBTTypeAdapter(list);
        binding.rvBtType.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // The 8 dp gap is converted to pixels for the current screen density, and the span count
        // of 3 matches the layout manager's three columns.
        binding.rvBtType.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(getContext(), 8.0F), false));

        binding.rvBtType.setAdapter(adapter);

        // 设置选中位置并通知更新
        for (int i = 0; i < list.size(); i++) {
            // A label matches the type name once its line break is dropped. With no match, no
            // cell is selected.
            if (list.get(i).replace("\n", "").equals(result.getStandardName())) {
                adapter.setSelectedPosition(i);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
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
