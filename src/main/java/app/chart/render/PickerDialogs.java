/*
 * Builds and shows option picker dialogs from the pickerview library, all with the same look:
 * identical builder settings and the main_custom_pick_view layout, with a title and with cancel
 * and done buttons wired to the caller's listeners. The four methods differ in how the option
 * lists are supplied, in whether there are two or three columns, and in whether a unit text and a
 * decor view are added. Each builds the dialog, sets its options, shows it and returns it so the
 * caller can dismiss it later.
 */
package app.chart.render;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.common.bean.AddressBean;
import com.example.main.R;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * 通用选择器对话框工具类，提供多列选择、带单位选择等多种 Picker
 */
public class PickerDialogs {

    /**
     * 显示带标题的两列选择器
     */
    public static OptionsPickerView showLinkedPicker(Context context, String title,
                                       String[] labels,
                                       List<?> options1Items,
                                       List<?> options2Items,
                                       OnOptionsSelectListener decorContainer,
                                       OnOptionsSelectChangeListener listener,
                                       View.OnClickListener cancelListener,
                                       View.OnClickListener doneListener) {
        // Both listeners reach the library as given; this class does not inspect selections
        // itself.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, decorContainer);
        builder.setOptionsSelectChangeListener(listener);
        builder.setContentTextSize(18);
        // labels must hold at least three entries even for two columns, because index 2 is always
        // read; a shorter array throws ArrayIndexOutOfBoundsException.
        builder.setLabels(labels[0], labels[1], labels[2]);
        builder.isCenterLabel(false);
        // No column wraps around from its last item to its first.
        builder.setCyclic(false, false, false);
        // Eight rows are visible at once.
        builder.setItemVisibleCount(8);
        builder.setLineSpacingMultiplier(2.4f);
        builder.isAlphaGradient(true);
        builder.setContentTextSize(17);
        builder.setSubCalSize(15);
        builder.setTextXOffset(0, 0, 0);
        // Eight hex digits are read as #AARRGGBB, so the divider is a dark gray at alpha 0x0F,
        // about 6 percent opacity.
        builder.setDividerColor(Color.parseColor("#0F333333"));
        // Tapping outside the dialog cancels it.
        builder.setOutSideCancelable(true);
        builder.isRestoreItem(true);
        // The layout must contain tvTitle, tv_cancel and tv_done, and both click listeners must be
        // non-null, since each click calls them directly.
        builder.setLayoutRes(R.layout.main_custom_pick_view, view -> {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            // Nothing is dismissed here; closing and confirming are left to the caller's
            // listeners, which can use the returned dialog.
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelListener.onClick(v));
            view.findViewById(R.id.tv_done).setOnClickListener(v -> doneListener.onClick(v));
        });
        OptionsPickerView dialog = builder.build();
        // Options go through setNPicker here, while the other pickers use setPicker. The third list is null, so
        // only two lists are supplied.
        dialog.setNPicker(options1Items, options2Items, null);
        // Every picker sets its options before calling show(), and returns the dialog afterwards.
        dialog.show();
        // The dialog is already showing when it is returned.
        return dialog;
    }

    /**
     * 显示带标题和单位的三列选择器，挂载到指定的 decorView
     */
    public static OptionsPickerView showThreeColumnPickerWithUnit(Context context, ViewGroup decorView,
                                                    String title, String unit,
                                                    String[] labels,
                                                    List<?> option1Items,
                                                    ArrayList<ArrayList<AddressBean>> option2Items,
                                                    ArrayList<ArrayList<ArrayList<AddressBean>>> option3Items,
                                                    OnOptionsSelectListener decorContainer,
                                                    OnOptionsSelectChangeListener listener,
                                                    View.OnClickListener cancelListener,
                                                    View.OnClickListener doneListener) {
        // Same settings as showLinkedPicker, apart from the decor view, the unit text and three
        // nested columns.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, decorContainer);
        builder.setOptionsSelectChangeListener(listener);
        builder.setContentTextSize(18);
        builder.setLabels(labels[0], labels[1], labels[2]);
        builder.isCenterLabel(false);
        builder.setCyclic(false, false, false);
        builder.setItemVisibleCount(8);
        builder.setLineSpacingMultiplier(2.4f);
        builder.isAlphaGradient(true);
        builder.setContentTextSize(17);
        builder.setSubCalSize(15);
        // setDecorView(decorView) is the only builder call this picker adds; it sits after
        // setSubCalSize(15) and before setTextXOffset(0, 0, 0).
        builder.setDecorView(decorView);
        builder.setTextXOffset(0, 0, 0);
        builder.setDividerColor(Color.parseColor("#0F333333"));
        builder.setOutSideCancelable(true);
        builder.isRestoreItem(true);
        builder.setLayoutRes(R.layout.main_custom_pick_view, view -> {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            // This variant also needs a tv_unit view in the layout, which receives unit.
            TextView tvUnit = view.findViewById(R.id.tv_unit);
            tvTitle.setText(title);
            tvUnit.setText(unit);
            // Cancel and done clicks go to the caller as in the other pickers.
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelListener.onClick(v));
            view.findViewById(R.id.tv_done).setOnClickListener(v -> doneListener.onClick(v));
        });
        OptionsPickerView dialog = builder.build();
        // The nested types line up by index: option2Items.get(i) holds the second-column items
        // under first-column item i, and option3Items.get(i).get(j) holds the third-column items
        // under that pair.
        dialog.setPicker(option1Items, option2Items, option3Items);
        dialog.show();
        return dialog;
    }

    /**
     * 显示带标题的两列字符串选择器
     */
    public static OptionsPickerView showTwoColumnPicker(Context context, String title,
                                          String[] labels,
                                          List<?> options1Items,
                                          ArrayList<ArrayList<String>> option2Items,
                                          OnOptionsSelectListener decorContainer,
                                          OnOptionsSelectChangeListener listener,
                                          View.OnClickListener cancelListener,
                                          View.OnClickListener doneListener) {
        // Same settings and layout as showLinkedPicker; only the way the options are set differs.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, decorContainer);
        builder.setOptionsSelectChangeListener(listener);
        builder.setContentTextSize(18);
        builder.setLabels(labels[0], labels[1], labels[2]);
        builder.isCenterLabel(false);
        builder.setCyclic(false, false, false);
        builder.setItemVisibleCount(8);
        builder.setLineSpacingMultiplier(2.4f);
        builder.isAlphaGradient(true);
        builder.setContentTextSize(17);
        builder.setSubCalSize(15);
        builder.setTextXOffset(0, 0, 0);
        builder.setDividerColor(Color.parseColor("#0F333333"));
        builder.setOutSideCancelable(true);
        builder.isRestoreItem(true);
        builder.setLayoutRes(R.layout.main_custom_pick_view, view -> {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelListener.onClick(v));
            view.findViewById(R.id.tv_done).setOnClickListener(v -> doneListener.onClick(v));
        });
        OptionsPickerView dialog = builder.build();
        // A null third list leaves two columns, with option2Items.get(i) holding the strings under
        // first-column item i.
        dialog.setPicker(options1Items, option2Items, null);
        dialog.show();
        return dialog;
    }

    /**
     * 显示带标题的三列选择器
     */
    public static OptionsPickerView showThreeColumnPicker(Context context, String title,
                                            String[] labels,
                                            List<?> options1Items,
                                            ArrayList<ArrayList<AddressBean>> option2Items,
                                            ArrayList<ArrayList<ArrayList<AddressBean>>> option3Items,
                                            OnOptionsSelectListener decorContainer,
                                            OnOptionsSelectChangeListener listener,
                                            View.OnClickListener cancelListener,
                                            View.OnClickListener doneListener) {
        // Same as showThreeColumnPickerWithUnit, without the decor view and the unit text.
        OptionsPickerBuilder builder = new OptionsPickerBuilder(context, decorContainer);
        builder.setOptionsSelectChangeListener(listener);
        builder.setContentTextSize(18);
        builder.setLabels(labels[0], labels[1], labels[2]);
        builder.isCenterLabel(false);
        builder.setCyclic(false, false, false);
        builder.setItemVisibleCount(8);
        builder.setLineSpacingMultiplier(2.4f);
        builder.isAlphaGradient(true);
        builder.setContentTextSize(17);
        builder.setSubCalSize(15);
        builder.setTextXOffset(0, 0, 0);
        builder.setDividerColor(Color.parseColor("#0F333333"));
        builder.setOutSideCancelable(true);
        builder.isRestoreItem(true);
        builder.setLayoutRes(R.layout.main_custom_pick_view, view -> {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelListener.onClick(v));
            view.findViewById(R.id.tv_done).setOnClickListener(v -> doneListener.onClick(v));
        });
        OptionsPickerView dialog = builder.build();
        // Three columns nested by index, as in showThreeColumnPickerWithUnit.
        dialog.setPicker(options1Items, option2Items, option3Items);
        dialog.show();
        return dialog;
    }
}
