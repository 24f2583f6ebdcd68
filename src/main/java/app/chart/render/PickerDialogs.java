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

import k.c.a.b.a;
import k.c.a.d.d_2;
import k.c.a.d.e_2;
import k.c.a.f.b_2;

/**
 * 通用选择器对话框工具类，提供多列选择、带单位选择等多种 Picker
 */
public class PickerDialogs {

    /**
     * 显示带标题的两列选择器
     */
    public static b_2 showLinkedPicker(Context context, String title,
                                       String[] labels,
                                       List<?> options1Items,
                                       List<?> options2Items,
                                       e_2 decorContainer,
                                       d_2 listener,
                                       View.OnClickListener cancelListener,
                                       View.OnClickListener doneListener) {
        // The same builder sequence is repeated in all four pickers. A change made in one has to
        // be repeated in the others to keep them alike.
        a builder = new a(context, decorContainer);
        builder.m(listener);
        builder.e(18);
        // labels must hold at least three entries, since indexes 0 to 2 are read even for
        // two-column pickers. A shorter array throws ArrayIndexOutOfBoundsException.
        builder.j(labels[0], labels[1], labels[2]);
        builder.c(false);
        builder.f(false, false, false);
        builder.i(8);
        builder.l(2.4f);
        builder.b(true);
        builder.e(17);
        builder.o(15);
        builder.p(0, 0, 0);
        // Parsed as ARGB: alpha 0x0F, about 6% opacity, over #333333.
        builder.h(Color.parseColor("#0F333333"));
        builder.n(true);
        builder.d(true);
        // main_custom_pick_view must contain tvTitle, tv_cancel and tv_done. cancelListener and
        // doneListener are called without a null check, so both must be non-null by the time a
        // button is pressed.
        builder.k(R.layout.main_custom_pick_view, view -> {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelListener.onClick(v));
            view.findViewById(R.id.tv_done).setOnClickListener(v -> doneListener.onClick(v));
        });
        b_2 dialog = builder.a();
        // Options go through z here, while the other pickers use A. The third list is null, so
        // only two lists are supplied.
        dialog.z(options1Items, options2Items, null);
        // Every picker sets its options before calling u(), and returns the dialog afterwards.
        dialog.u();
        return dialog;
    }

    /**
     * 显示带标题和单位的三列选择器，挂载到指定的 decorView
     */
    public static b_2 showThreeColumnPickerWithUnit(Context context, ViewGroup decorView,
                                                    String title, String unit,
                                                    String[] labels,
                                                    List<?> option1Items,
                                                    ArrayList<ArrayList<AddressBean>> option2Items,
                                                    ArrayList<ArrayList<ArrayList<AddressBean>>> option3Items,
                                                    e_2 decorContainer,
                                                    d_2 listener,
                                                    View.OnClickListener cancelListener,
                                                    View.OnClickListener doneListener) {
        a builder = new a(context, decorContainer);
        builder.m(listener);
        builder.e(18);
        builder.j(labels[0], labels[1], labels[2]);
        builder.c(false);
        builder.f(false, false, false);
        builder.i(8);
        builder.l(2.4f);
        builder.b(true);
        builder.e(17);
        builder.o(15);
        // g(decorView) is the only builder call this picker adds; it sits after o(15) and before
        // p(0, 0, 0).
        builder.g(decorView);
        builder.p(0, 0, 0);
        builder.h(Color.parseColor("#0F333333"));
        builder.n(true);
        builder.d(true);
        builder.k(R.layout.main_custom_pick_view, view -> {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            // The layout must also hold tv_unit for this picker; the other pickers leave it
            // untouched.
            TextView tvUnit = view.findViewById(R.id.tv_unit);
            tvTitle.setText(title);
            tvUnit.setText(unit);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelListener.onClick(v));
            view.findViewById(R.id.tv_done).setOnClickListener(v -> doneListener.onClick(v));
        });
        b_2 dialog = builder.a();
        dialog.A(option1Items, option2Items, option3Items);
        dialog.u();
        return dialog;
    }

    /**
     * 显示带标题的两列字符串选择器
     */
    public static b_2 showTwoColumnPicker(Context context, String title,
                                          String[] labels,
                                          List<?> options1Items,
                                          ArrayList<ArrayList<String>> option2Items,
                                          e_2 decorContainer,
                                          d_2 listener,
                                          View.OnClickListener cancelListener,
                                          View.OnClickListener doneListener) {
        a builder = new a(context, decorContainer);
        builder.m(listener);
        builder.e(18);
        builder.j(labels[0], labels[1], labels[2]);
        builder.c(false);
        builder.f(false, false, false);
        builder.i(8);
        builder.l(2.4f);
        builder.b(true);
        builder.e(17);
        builder.o(15);
        builder.p(0, 0, 0);
        builder.h(Color.parseColor("#0F333333"));
        builder.n(true);
        builder.d(true);
        builder.k(R.layout.main_custom_pick_view, view -> {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelListener.onClick(v));
            view.findViewById(R.id.tv_done).setOnClickListener(v -> doneListener.onClick(v));
        });
        b_2 dialog = builder.a();
        // Same call as the three-column pickers, but with null for the third list.
        dialog.A(options1Items, option2Items, null);
        dialog.u();
        return dialog;
    }

    /**
     * 显示带标题的三列选择器
     */
    public static b_2 showThreeColumnPicker(Context context, String title,
                                            String[] labels,
                                            List<?> options1Items,
                                            ArrayList<ArrayList<AddressBean>> option2Items,
                                            ArrayList<ArrayList<ArrayList<AddressBean>>> option3Items,
                                            e_2 decorContainer,
                                            d_2 listener,
                                            View.OnClickListener cancelListener,
                                            View.OnClickListener doneListener) {
        a builder = new a(context, decorContainer);
        builder.m(listener);
        builder.e(18);
        builder.j(labels[0], labels[1], labels[2]);
        builder.c(false);
        builder.f(false, false, false);
        builder.i(8);
        builder.l(2.4f);
        builder.b(true);
        builder.e(17);
        builder.o(15);
        builder.p(0, 0, 0);
        builder.h(Color.parseColor("#0F333333"));
        builder.n(true);
        builder.d(true);
        builder.k(R.layout.main_custom_pick_view, view -> {
            ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
            view.findViewById(R.id.tv_cancel).setOnClickListener(v -> cancelListener.onClick(v));
            view.findViewById(R.id.tv_done).setOnClickListener(v -> doneListener.onClick(v));
        });
        b_2 dialog = builder.a();
        dialog.A(options1Items, option2Items, option3Items);
        dialog.u();
        return dialog;
    }
}
