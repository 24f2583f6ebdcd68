// Stand-in for XPopup (com.lxj.xpopup): a list of texts next to an anchor view; a tap tells the
// OnSelectListener and closes the list. The layout must hold a RecyclerView (or be a ViewGroup the rows go
// into); each row layout a TextView (id tv_text, else its first TextView) and optionally an ImageView iv_image.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {

    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private String[] data = new String[0];
    private int[] iconIds;
    private OnSelectListener selectListener;

    public AttachListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // A zero id is returned as it is here; XPopup instead falls back to its own built-in list
        // layout when bindLayoutId is 0, and to its own row layout when bindItemLayoutId is 0.
        return bindLayoutId;
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View content = getPopupContentView();
        RecyclerView list = findRecyclerView(content);
        if (list != null) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(bindItemLayoutId, parent, false)) { };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    bindRow(holder.itemView, position);
                }

                @Override
                public int getItemCount() {
                    return data.length;
                }
            });
        } else {
            ViewGroup group = (ViewGroup) content;
            for (int i = 0; i < data.length; i++) {
                View row = LayoutInflater.from(getContext()).inflate(bindItemLayoutId, group, false);
                bindRow(row, i);
                group.addView(row);
            }
        }
    }

    private void bindRow(View row, int position) {
        TextView text = findTextView(row);
        text.setText(data[position]);
        int iconId = getResources().getIdentifier("iv_image", "id", getContext().getPackageName());
        ImageView icon = iconId == 0 ? null : row.findViewById(iconId);
        if (icon != null) {
            if (iconIds != null && position < iconIds.length) {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(iconIds[position]);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        row.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelect(position, data[position]);
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    private TextView findTextView(View row) {
        int textId = getResources().getIdentifier("tv_text", "id", getContext().getPackageName());
        View found = textId == 0 ? null : row.findViewById(textId);
        return found instanceof TextView ? (TextView) found : firstOf(row, TextView.class);
    }

    private static RecyclerView findRecyclerView(View view) {
        return firstOf(view, RecyclerView.class);
    }

    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = firstOf(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
