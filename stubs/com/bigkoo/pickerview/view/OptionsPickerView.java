// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three wheels of options, linked (the second
// list depends on the first pick, the third on both) or not, handing the picked indexes to its listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<T> options1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options, 3);
        for (int i = 0; i < wheels.size() && i < 3; i++) {
            WheelView wheel = wheels.get(i);
            wheel.setLabel(options.labels[i]);
            wheel.setCyclic(options.cyclic[i]);
            int column = i;
            wheel.setOnItemSelectedListener(index -> onWheelChanged(column));
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        options1 = options1Items;
        linked2 = options2Items;
        linked3 = options3Items;
        wheel(0).setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel(0).setCurrentItem(0);
        refreshLinked(false);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3 && i < wheels.size(); i++) {
            showList(i, lists[i]);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] picks = {option1, option2, option3};
        for (int i = 0; i < 3 && i < wheels.size(); i++) {
            wheel(i).setCurrentItem(picks[i]);
            if (linked && i < 2) {
                refreshLinked(true);
            }
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int[] picks = currentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(picks[0], picks[1], picks[2], getClickView());
        }
    }

    private void onWheelChanged(int column) {
        if (linked && column < 2) {
            refreshLinked(mPickerOptions.restoreOption);
        }
        if (mPickerOptions.optionsSelectChangeListener != null) {
            int[] picks = currentItems();
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(picks[0], picks[1], picks[2]);
        }
    }

    /** Fills the second and third wheels from the picks before them, keeping their picks when asked to. */
    private void refreshLinked(boolean keep) {
        if (wheels.size() < 2) {
            return;
        }
        int first = wheel(0).getCurrentItem();
        List<T> second = linked2 == null || first >= linked2.size() ? null : linked2.get(first);
        int keep2 = keep ? wheel(1).getCurrentItem() : 0;
        showList(1, second);
        wheel(1).setCurrentItem(keep2);
        if (wheels.size() < 3) {
            return;
        }
        int pick2 = wheel(1).getCurrentItem();
        List<List<T>> thirds = linked3 == null || first >= linked3.size() ? null : linked3.get(first);
        List<T> third = thirds == null || pick2 >= thirds.size() ? null : thirds.get(pick2);
        int keep3 = keep ? wheel(2).getCurrentItem() : 0;
        showList(2, third);
        wheel(2).setCurrentItem(keep3);
    }

    private void showList(int column, List<?> items) {
        WheelView wheel = wheel(column);
        if (items == null) {
            wheel.setVisibility(View.GONE);
            wheel.setAdapter(null);
        } else {
            wheel.setVisibility(View.VISIBLE);
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
        }
    }

    private int[] currentItems() {
        int[] picks = new int[3];
        for (int i = 0; i < 3 && i < wheels.size(); i++) {
            picks[i] = wheel(i).getAdapter() == null ? 0 : wheel(i).getCurrentItem();
        }
        return picks;
    }

    private WheelView wheel(int column) {
        return wheels.get(column);
    }
}
