/*
 * Shows weight detection history grouped by day: each outer row holds a day label and a nested
 * list of that day's detections. Each day bean gets one WeightHistoryItemAdapter, built on its
 * first bind and kept in adapterMap, so a recycled row reattaches the same inner adapter. Taps on
 * inner rows go to detectionListener if one is set. Long presses go through
 * DeleteLongClickListener, which uses fragmentManager for its dialog and removes rows from both
 * levels.
 */
package com.example.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DateUtils;
import app.util.RoundingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.AllWeightDetectionBean;
import com.example.main.bean.DetectionData;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class HealthyWeightHistoryAdapter
        extends BaseQuickAdapter<AllWeightDetectionBean, BaseViewHolder> {

    @NotNull
    public final FragmentManager fragmentManager;
    /**
     * Entries are found through the day bean's equals and hashCode, and nothing in this class
     * removes them.
     */
    @NotNull
    public final Map<AllWeightDetectionBean, WeightHistoryItemAdapter> adapterMap;
    /**
     * Null means taps on inner rows do nothing.
     */
    public AllDetectionDataAdapter.OnDetectionClickListener detectionListener;

    public HealthyWeightHistoryAdapter(List<AllWeightDetectionBean> list,
                                       @NotNull FragmentManager fragmentManager) {
        super(R.layout.main_item_weight_history, list);

        this.fragmentManager = fragmentManager;
        adapterMap = new LinkedHashMap<>();
    }

    @NotNull
    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public void convert(BaseViewHolder holder, AllWeightDetectionBean item) {
        ((TextView) holder.getView(R.id.tv_day)).setText(item.getDetectData());

        RecyclerView view = (RecyclerView) holder.getView(R.id.rv_item_list);
        // Only the first bind of a day builds its adapter and listeners, so rebinding never
        // attaches a second set of listeners.
        if (adapterMap.get(item) == null) {
            WeightHistoryItemAdapter adapter = new WeightHistoryItemAdapter(item.getDetectList());
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public final void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter,
                                              @NotNull View view,
                                              int position) {
                    // The field is read at tap time, so a listener set after binding still gets
                    // taps.
                    AllDetectionDataAdapter.OnDetectionClickListener listener = detectionListener;
                    if (listener != null) {
                        // Here adapter is the tapped inner adapter, so position indexes that day's
                        // detections.
                        DetectionData item = (DetectionData) adapter.getData().get(position);
                        listener.onDetectionClick(item);
                    }
                }
            });
            // The day bean, not the holder that a scroll may reuse, finds this day's row at delete time.
            adapter.setOnItemLongClickListener(new DeleteLongClickListener(this, adapter, item, holder));
            adapterMap.put(item, adapter);
        }
        // Set on every bind because this RecyclerView belongs to a recycled holder that may have
        // shown another day.
        view.setAdapter(adapterMap.get(item));
    }

    public final void setDetectionListener(AllDetectionDataAdapter.OnDetectionClickListener onDetectionClickListener) {
        detectionListener = onDetectionClickListener;
    }

    public final class WeightHistoryItemAdapter extends BaseQuickAdapter<DetectionData, BaseViewHolder> {
        public WeightHistoryItemAdapter(List<DetectionData> list) {
            super(R.layout.main_item_weight_history_item, list);
        }

        @Override
        public void convert(BaseViewHolder holder, DetectionData item) {
            // A time in yyyy-MM-dd HH:mm:ss form is shown as hour and minute only.
            String time_format = DateUtils.convertDateFormat(
                    item.getDetectionTime(),
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm");
            ((TextView) holder.getView(R.id.tv_time)).setText(time_format);
            // Without a result, the weight, BMI and body-fat values are cleared.
            if (item.getResult() == null) {
                ((TextView) holder.getView(R.id.tv_weight_num)).setText("");
                ((TextView) holder.getView(R.id.tv_bmi_num)).setText("");
                ((TextView) holder.getView(R.id.tv_fr_num)).setText("");
                return;
            }
            // Each value is blanked when absent so a recycled row never keeps an earlier
            // detection's number.
            if (item.getResult().getWeight() != null) {
                ((TextView) holder.getView(R.id.tv_weight_num)).setText(
                        String.valueOf(
                                RoundingUtils.round1(item.getResult().getWeight().getVal())));
            } else {
                ((TextView) holder.getView(R.id.tv_weight_num)).setText("");
            }
            if (item.getResult().getBmi() != null) {
                ((TextView) holder.getView(R.id.tv_bmi_num)).setText(
                        String.valueOf(RoundingUtils.round1(item.getResult().getBmi().getVal()))
                );
            } else {
                ((TextView) holder.getView(R.id.tv_bmi_num)).setText("");
            }

            //检测方式为0时显示体脂率
            if (item.getDetectionWay() == 0) {
                holder.setGone(R.id.tv_fr, false);
                // Falls back to "0" when the result has no body-fat value.
                String fr_val = "0";
                if (item.getResult().getBfr() != null) {
                    fr_val = String.valueOf(RoundingUtils.round1(item.getResult().getBfr().getVal()));
                }
                ((TextView) holder.getView(R.id.tv_fr_num)).setText(fr_val);
            } else {
                // Any other detection way hides the body-fat label and blanks its number.
                holder.setGone(R.id.tv_fr, true);
                ((TextView) holder.getView(R.id.tv_fr_num)).setText("");
            }
        }
    }
}
