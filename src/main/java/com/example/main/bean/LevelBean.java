/*
 * Pairs a list of GradeListBean entries with one GrowthGradeVOBean. The getter and setter pass the
 * same list reference, so changes to it are shared.
 */
package com.example.main.bean;

import java.util.List;

public class LevelBean {
    public List<GradeListBean> gradeList;
    public GrowthGradeVOBean growthGradeVO;

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    public GrowthGradeVOBean getGrowthGradeVO() {
        return growthGradeVO;
    }

    public void setGrowthGradeVO(GrowthGradeVOBean growthGradeVO) {
        this.growthGradeVO = growthGradeVO;
    }
}
