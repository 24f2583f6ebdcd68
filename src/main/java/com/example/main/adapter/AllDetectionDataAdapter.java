/*
 * Shows detection records grouped by day. Each outer row sets its day label and builds a fresh
 * nested adapter over that day's records for its inner RecyclerView. The dataType fixed at
 * construction picks the uric-acid or blood-pressure inner layout for every row. Values are
 * truncated to whole numbers and colored by whether their standard name contains 低 or 高. Taps on
 * any inner item are forwarded to the single listener given to setListener.
 */
package com.example.main.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.main.R;
import com.example.main.bean.AllDetectionDataBean;
import com.example.main.bean.DetectionData;

public class AllDetectionDataAdapter extends BaseQuickAdapter<AllDetectionDataBean, BaseViewHolder> {

    /**
     * Read each time an inner item is clicked, so a listener set after binding still gets the
     * clicks; while it is null, clicks are ignored.
     */
    public OnDetectionClickListener listener;
    //1代表尿酸，2代表血压
    public int dataType;

    /**
     * The outer row layout comes from the caller, while the inner item layouts are fixed by
     * dataType.
     */
    public AllDetectionDataAdapter(int dataType, int layoutResId) {
        super(layoutResId);
        this.dataType = dataType;
    }

    @Override
    public void convert(BaseViewHolder helper, AllDetectionDataBean item) {
        helper.setText(R.id.tv_day, item.getDay());
        RecyclerView rvItem = helper.getView(R.id.rv_item);
        // A new inner adapter is built on every bind, so a recycled row never keeps another day's
        // records.
        BaseQuickAdapter<DetectionData, BaseViewHolder> baseQuickAdapter;
        //类型为1时加载尿酸的View，否则加载血压的View
        if (dataType == 1) {
            baseQuickAdapter = new BaseQuickAdapter<DetectionData, BaseViewHolder>(R.layout.main_item_all_detection_data_ua_item, item.getDetectionData()) {
                @Override
                public void convert(BaseViewHolder helper, DetectionData item) {
                    // Casting to int truncates rather than rounds, so 6.8 shows "6" and 7.99 shows
                    // "7".
                    helper.setText(R.id.tv_num, "" + (int) item.getResult().getUa().getVal());
                    String uaStandardName = item.getResult().getUa().getStandardName();
                    // The first match wins. A name containing 低 gets the first color even if it
                    // also contains 高, and a name with neither gets the third color.
                    if (uaStandardName.contains("低")) {
                        helper.setTextColor(R.id.tv_num, Color.parseColor("#FFB100"));
                    } else if (uaStandardName.contains("高")) {
                        helper.setTextColor(R.id.tv_num, Color.parseColor("#FC5951"));
                    } else {
                        helper.setTextColor(R.id.tv_num, Color.parseColor("#4FD5A2"));
                    }
                    helper.setText(R.id.tv_unit, item.getResult().getUa().getUnit());
                    helper.setText(R.id.tv_standard_name, item.getResult().getUa().getStandardName());
                    // The remark view is hidden when the remark is null or empty, but its text is
                    // set either way.
                    helper.setGone(R.id.tv_remark, TextUtils.isEmpty(item.getRemark()));
                    helper.setText(R.id.tv_remark, item.getRemark());
                }
            };
        } else {
            baseQuickAdapter = new BaseQuickAdapter<DetectionData, BaseViewHolder>(R.layout.main_item_all_detection_data_bp_item, item.getDetectionData()) {
                @Override
                public void convert(BaseViewHolder helper, DetectionData item) {
                    helper.setText(R.id.tv_sbp_num, "" + (int) item.getResult().getSbp().getVal());
                    String bpStandardName = item.getResult().getSbp().getStandardName();
                    if (bpStandardName.contains("低")) {
                        helper.setTextColor(R.id.tv_sbp_num, Color.parseColor("#FFB100"));
                    } else if (bpStandardName.contains("高")) {
                        helper.setTextColor(R.id.tv_sbp_num, Color.parseColor("#FC5951"));
                    } else {
                        helper.setTextColor(R.id.tv_sbp_num, Color.parseColor("#4FD5A2"));
                    }
                    helper.setText(R.id.tv_sbp_unit, item.getResult().getSbp().getUnit());
                    helper.setText(R.id.tv_sbp_standard_name, item.getResult().getSbp().getStandardName());
                    helper.setText(R.id.tv_dbp_num, "" + (int) item.getResult().getDbp().getVal());
                    String bpStandardName1 = item.getResult().getDbp().getStandardName();
                    // For the diastolic value only, a name containing both 高 and 正常 falls through
                    // to the third color. For example, "正常高值" is colored like a reading with
                    // neither word, while the systolic check above has no such exclusion.
                    if (bpStandardName1.contains("低")) {
                        helper.setTextColor(R.id.tv_dbp_num, Color.parseColor("#FFB100"));
                    } else if (bpStandardName1.contains("高") && !bpStandardName1.contains("正常")) {
                        helper.setTextColor(R.id.tv_dbp_num, Color.parseColor("#FC5951"));
                    } else {
                        helper.setTextColor(R.id.tv_dbp_num, Color.parseColor("#4FD5A2"));
                    }
                    helper.setText(R.id.tv_dbp_unit, item.getResult().getDbp().getUnit());
                    helper.setText(R.id.tv_dbp_standard_name, item.getResult().getDbp().getStandardName());
                    helper.setGone(R.id.tv_remark, TextUtils.isEmpty(item.getRemark()));
                    helper.setText(R.id.tv_remark, item.getRemark());
                }
            };
        }
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            OnDetectionClickListener listener = this.listener;
            if (listener != null) {
                // Indexes the inner adapter's own data, so the listener receives the exact
                // DetectionData shown at the tapped position.
                listener.onDetectionClick((DetectionData) adapter.getData().get(position));
            }
        });
        rvItem.setAdapter(baseQuickAdapter);
    }


    public void setListener(OnDetectionClickListener listener) {
        this.listener = listener;
    }

    public interface OnDetectionClickListener {
        void onDetectionClick(DetectionData item);
    }

}
