/*
 * Binds a list of Dictionary entries to a grid of check boxes. At most one box is shown checked,
 * tracked by selectedPosition. getView checks the row whose position equals selectedPosition, and
 * a tap rebinds every row through notifyDataSetChanged, so checking one box clears the others. A
 * tap on the entry whose value is "自定义" does not move the selection: it unchecks that box and
 * calls the OnCustomClickListener instead.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.example.main.R;
import com.example.main.bean.drug.Dictionary;

import java.util.List;

/*
 *描述:表格Adapter适配器
 */
public class DictionaryGridAdapter extends BaseAdapter {

    public final Context context;
    /**
     * Index of the checked entry. It starts at 0, so the first entry is checked until something
     * changes it, and -1 matches no row.
     */
    public int selectedPosition = 0;
    public final List<Dictionary> dictionaries;
    public OnCustomClickListener customClickListener;

    public DictionaryGridAdapter(Context context, List<Dictionary> dictionaries) {
        this.context = context;
        this.dictionaries = dictionaries;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** No entry checked (a custom dosage was typed instead). */
    public void clearSelection() {
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void selectLast() {
        // On an empty list this yields -1, the same state clearSelection sets.
        selectedPosition = dictionaries.size() - 1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dictionaries.size();
    }

    @Override
    public Object getItem(int i) {
        return dictionaries.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.main_item_layout_grid_item, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.checkBox = view.findViewById(R.id.tv_grid);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.checkBox.setChecked(selectedPosition == i);
        viewHolder.checkBox.setText(dictionaries.get(i).getDictValue());
        // A second variable is needed because viewHolder is assigned in two branches, so the
        // lambda cannot capture it.
        ViewHolder holder = viewHolder;
        // The listener is replaced on every bind because recycled views move between positions,
        // and each new listener captures the current i. setOnCustomClickListener must be called
        // before a custom entry is tapped, since the listener is called without a null check.
        viewHolder.checkBox.setOnClickListener(v -> {
            if ("自定义".equals(dictionaries.get(i).getDictValue())) {
                holder.checkBox.setChecked(false);
                customClickListener.onCustomClick();
            } else {
                // For entries A, B and 自定义, tapping B sets 1, and the rebind checks only B.
                selectedPosition = i;
                notifyDataSetChanged();
            }
        });
        return view;
    }

    public void setOnCustomClickListener(OnCustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    public static class ViewHolder {
        public CheckBox checkBox;
    }

    public interface OnCustomClickListener {
        void onCustomClick();
    }
}
