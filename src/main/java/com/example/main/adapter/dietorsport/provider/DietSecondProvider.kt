/*
 * Binds a diet record node to one card row in a node-based RecyclerView adapter. It shows the meal
 * name, total energy and time, then inflates one child row for each detail entry. Separator lines
 * are chosen from the node's selected and editable flags.
 */
package com.example.main.adapter.dietorsport.provider

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.chart.render.MealTypeHelper
import app.brirovex.bean.DietRecordItem
import app.util.DateUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.main.R
import com.example.main.bean.DetailListBean

class DietSecondProvider : BaseNodeProvider() {
    /**
     * The node adapter sends nodes with item type 2 to this provider.
     */
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.main_item_all_drug_record

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any other node type throws ClassCastException here.
        val mEntity = item as DietRecordItem
        val dietRecordItem = mEntity.record
        // Passing false to setGone keeps ll_top shown.
        helper.setGone(R.id.ll_top, false)
        helper.setText(R.id.tv_title, MealTypeHelper.INSTANCE.getMealName(dietRecordItem.dietType))
        helper.setText(
            R.id.tv_kp,
            context.getString(R.string.main_x_kp_china, dietRecordItem.energyIntake.toInt())
        )
        // Only the hour and minute are kept from a full "yyyy-MM-dd HH:mm:ss" time.
        val time = DateUtils.convertDateFormat(
            dietRecordItem.dietTime,
            "yyyy-MM-dd HH:mm:ss",
            "HH:mm"
        )
        helper.setText(R.id.tv_time, time)

        // 根据 detailList 的 size，动态添加数据
        val infoLayout: LinearLayout = helper.getView(R.id.ll_info)
        // Bound views are reused, so old child rows must be cleared first, or they would pile up
        // on each bind.
        infoLayout.removeAllViews()
        val size: Int = dietRecordItem.detailList.size
        for (i in 0 until size) {
            val child: DetailListBean = dietRecordItem.detailList[i]
            // Inflating with the parent but not attaching it gives the child
            // LinearLayout.LayoutParams, which the cast below depends on.
            val childView: View = LayoutInflater.from(context).inflate(
                R.layout.main_item_all_drug_record_ll_item, infoLayout, false
            )
            // Only the first child keeps its layout top margin, and later rows sit flush.
            if (i != 0) {
                val lp = childView.layoutParams as LinearLayout.LayoutParams
                lp.topMargin = 0
            }
            val tvDrugName: TextView = childView.findViewById(R.id.tv_drug_name)
            tvDrugName.text = child.dietProjectName
            val tvUnit: TextView = childView.findViewById(R.id.tv_unit)
            // An energy of 120, unit "g" and a count of 3.7 give "120.0g " followed by the
            // formatted text for 3, because toInt cuts off the fraction.
            val s = child.dietRecordEnergy.toDouble().toString() + child.dietUnit + " " + context.getString(
                R.string.main_x_kp_china, child.dietRecordNum.toInt()
            )
            tvUnit.text = s
            val tvRemark: TextView = childView.findViewById(R.id.tv_remark)
            // A null remark and an empty remark are both hidden.
            if (TextUtils.isEmpty(child.remark)) {
                tvRemark.visibility = View.GONE
            } else {
                tvRemark.visibility = View.VISIBLE
                tvRemark.text = child.remark
            }
            infoLayout.addView(childView)
        }
        // setVisible(false) makes a line invisible but keeps its space, while setGone(true)
        // removes it from the layout.
        if (mEntity.isSelected && mEntity.isEditable) {
            //如果我是选中的，而且可编辑，则上下两根线都隐藏
            helper.setVisible(R.id.v_top_line, false)
            helper.setVisible(R.id.v_bottom_line, false)
            helper.setGone(R.id.line, false)

        } else if (mEntity.isSelected) {
            //如果只是选中的，隐藏上面的线，显示下面的线
            helper.setVisible(R.id.v_top_line, false)
            helper.setVisible(R.id.v_bottom_line, true)
            helper.setGone(R.id.line, true)
        } else if (mEntity.isEditable) {
            //如果只是可编辑的，显示上面的线，隐藏下面的线
            helper.setVisible(R.id.v_top_line, true)
            helper.setVisible(R.id.v_bottom_line, false)
            helper.setGone(R.id.line, false)
        } else {
            helper.setVisible(R.id.v_top_line, true)
            helper.setVisible(R.id.v_bottom_line, true)
            helper.setGone(R.id.line, true)
        }
    }

    /**
     * Clicks on this row are ignored.
     */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
    }
}
