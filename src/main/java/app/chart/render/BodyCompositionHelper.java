/*
 * Gathers the weight and body-composition entries of a DetectionData.ResultBean into one ordered
 * list, and holds two fixed lists of Chinese level labels. collectWeightResults adds weight and
 * BMI, then appends what collectBodyFatResults returns. The order is therefore weight, BMI, then
 * the thirteen body-fat entries in the order they are checked. An entry is skipped when its getter
 * returns null. The BMI and BMR entries have their indicator names overwritten before they are
 * added.
 */
package app.chart.render;

import com.example.main.bean.DetectionData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 体脂称体成分结果转换辅助类
 */
public final class BodyCompositionHelper {

    public static final BodyCompositionHelper INSTANCE = new BodyCompositionHelper();

    /**
     * Public, static and mutable; the getter hands out this same list, so a change made by one
     * caller is seen by every other.
     */
    public static final ArrayList<String> lowLevelLabels =
            CollectionsKt.arrayListOf(new String[]{"偏低", "偏瘦", "不足", "过低", "偏轻"});

    public static final ArrayList<String> normalLevelLabels =
            CollectionsKt.arrayListOf(new String[]{"正常", "标准", "优秀", "健康"});

    public final ArrayList<String> getLowLevelLabels() {
        return lowLevelLabels;
    }

    public final ArrayList<String> getNormalLevelLabels() {
        return normalLevelLabels;
    }

    /**
     * 从 ResultBean 中提取体重、BMI 及体成分的所有数据项
     *
     * @param result ResultBean 体成分结果
     * @return 体重相关指标列表
     */
    public final List<DetectionData.ResultBean.WeightResult> collectWeightResults(
            DetectionData.ResultBean result) {
        // result must not be null, since the first getter call dereferences it; a result whose
        // getters all return null gives an empty list.
        List<DetectionData.ResultBean.WeightResult> list = new ArrayList<>();

        if (result.getWeight() != null) {
            DetectionData.ResultBean.WeightResult bodyWeight = result.getWeight();
            list.add(bodyWeight);
        }

        if (result.getBmi() != null) {
            DetectionData.ResultBean.WeightResult bmi = result.getBmi();
            // Sets the indicator name to BMI before adding, whatever name the entry came with.
            bmi.setIndicatorName("BMI");
            bmi = result.getBmi();
            list.add(bmi);
        }

        // Body-fat entries follow weight and BMI; an empty sublist adds nothing.
        List<DetectionData.ResultBean.WeightResult> bodyFatList =
                collectBodyFatResults(result);
        list.addAll(bodyFatList);

        return list;
    }

    /**
     * 从 ResultBean 中提取体脂/体成分相关的所有数据项
     *
     * @param result ResultBean 体成分结果
     * @return 体脂相关指标列表
     */
    public final List<DetectionData.ResultBean.WeightResult> collectBodyFatResults(
            DetectionData.ResultBean result) {
        List<DetectionData.ResultBean.WeightResult> list = new ArrayList<>();

        // Each entry goes in only when its getter is non-null, so absent indicators leave no gap;
        // e.g. a result with only bfr and vf set gives [bfr, vf].
        if (result.getBfr() != null) {
            DetectionData.ResultBean.WeightResult bfr = result.getBfr();
            list.add(bfr);
        }

        if (result.getLmm() != null) {
            DetectionData.ResultBean.WeightResult lmm = result.getLmm();
            list.add(lmm);
        }

        if (result.getPbw() != null) {
            DetectionData.ResultBean.WeightResult pbw = result.getPbw();
            list.add(pbw);
        }

        if (result.getVf() != null) {
            DetectionData.ResultBean.WeightResult vf = result.getVf();
            list.add(vf);
        }

        if (result.getBm() != null) {
            DetectionData.ResultBean.WeightResult bm = result.getBm();
            list.add(bm);
        }

        if (result.getBmr() != null) {
            DetectionData.ResultBean.WeightResult bmr = result.getBmr();
            // Same as BMI: the name is set to BMR before the entry is added.
            bmr.setIndicatorName("BMR");
            bmr = result.getBmr();
            list.add(bmr);
        }

        if (result.getProtein() != null) {
            DetectionData.ResultBean.WeightResult protein = result.getProtein();
            list.add(protein);
        }

        if (result.getOl() != null) {
            DetectionData.ResultBean.WeightResult ol = result.getOl();
            list.add(ol);
        }

        if (result.getSfp() != null) {
            DetectionData.ResultBean.WeightResult sfp = result.getSfp();
            list.add(sfp);
        }

        if (result.getHr() != null) {
            DetectionData.ResultBean.WeightResult hr = result.getHr();
            list.add(hr);
        }

        if (result.getBt() != null) {
            DetectionData.ResultBean.WeightResult bt = result.getBt();
            list.add(bt);
        }

        if (result.getLbm() != null) {
            DetectionData.ResultBean.WeightResult lbm = result.getLbm();
            list.add(lbm);
        }

        if (result.getSw() != null) {
            DetectionData.ResultBean.WeightResult sw = result.getSw();
            list.add(sw);
        }

        return list;
    }
}
