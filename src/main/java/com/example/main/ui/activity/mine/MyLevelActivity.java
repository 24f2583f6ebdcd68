/*
 * Shows the user's membership level screen: a header with avatar, nickname, growth value and level
 * badge, and a banner with one page per grade. onCreate builds the views first, then loadLevelData
 * fires two requests: one for the user's growth and grade list, one for every grade's benefits.
 * Each response is kept in a field. When both have arrived, populateGradeList attaches benefits to
 * grades, fills the banner and jumps to the user's grade. Paging the banner calls updateLevelPage,
 * which redraws the progress bars, arrows and the neighbouring grade labels through one shared
 * animator.
 */
package com.example.main.ui.activity.mine;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.activity.MvvmBaseActivity;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.adapter.LevelBannerAdapter;
import com.example.main.bean.GradeBenefit;
import com.example.main.bean.GradeListBean;
import com.example.main.bean.GrowthGradeVOBean;
import com.example.main.bean.LevelBean;
import com.example.main.databinding.MainAcMyLevelBinding;
import com.example.network.api.APIConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import app.shared.base.image.ImageLoader;
import app.helper.AppInitHelper;
import app.util.UserCache;
import app.util.toast.ToastUtil;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 我的等级
 */
@Route(path = "/Home/MyLevel")
public class MyLevelActivity extends MvvmBaseActivity<MainAcMyLevelBinding, MvmBaseViewModel> {

    /**
     * Set by the growth/detail response and null until it succeeds. updateLevelPage,
     * populateGradeList and showGradeDescription all read it without a null check, so they must
     * only run after that response.
     */
    public LevelBean levelBean;
    public LevelBannerAdapter bannerAdapter;
    // 添加一个动画实例，用于控制进度条的动画效果
    public final ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100).setDuration(1000);

    /**
     * Set by the benefit-list response and null until it succeeds. populateGradeList iterates it
     * directly, so both callbacks check it before calling that method.
     */
    public List<GradeBenefit> benefits;

    @Override
    public int getLayoutId() {
        return R.layout.main_ac_my_level;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppInitHelper.adaptScreen(this, 375);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this)
                .titleBar(binding.topBar)
                .statusBarColor(R.color.base_white)
                .autoDarkModeEnable(true).init();
        // The order matters: initView creates bannerAdapter, and the network callbacks started by
        // loadLevelData call renderGrowth and populateGradeList, which use it.
        initView();
        setupData();
        loadLevelData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public MvmBaseViewModel createViewModel() {
        return null;
    }

    /**
     * 从网络加载等级信息
     */
    public final void loadLevelData() {
        // Both requests run at once and may finish in either order. Each success callback stores
        // its own field and calls populateGradeList only if the other field is already set, so the
        // list is filled by whichever response arrives second. If either request fails, only a
        // toast is shown and the banner stays empty.
        Kalle.post(APIConfig.NetApi.GET_GROWTH_AND_DETAIL_URL.getApiUrl())
                .perform(new MyCallback<LevelBean>(this) {
                    @Override
                    public void onResponse(SimpleResponse<LevelBean, String> response) {
                        if (response.isSucceed()) {
                            levelBean = response.succeed();

                            // The first grade's name is overwritten with "LV.0", whatever the
                            // server sent. The banner and the neighbour descriptions then show
                            // that label.
                            if (levelBean.getGradeList() != null && levelBean.getGradeList().size() > 0) {
                                GradeListBean gradeListBean = levelBean.getGradeList().get(0);
                                gradeListBean.setGradeName("LV.0");
                            }

                            // This runs before populateGradeList, so the adapter already has the
                            // user's growth and grade value when it receives the grade list.
                            GrowthGradeVOBean growthGradeVO = levelBean.getGrowthGradeVO();
                                if (growthGradeVO != null) {
                                    renderGrowth(growthGradeVO);
                                }

                                if(benefits !=null){
                                    populateGradeList();
                                }


                        } else {
                            ToastUtil.show(response.failed());
                        }
                    }
                });


        Kalle.post(APIConfig.NetApi.GET_GROWTH_BENEFIT_LIST_URL.getApiUrl())
                .perform(new MyCallback<List<GradeBenefit>>(this) {
                    @Override
                    public void onResponse(SimpleResponse<List<GradeBenefit>, String> response) {
                        if (response.isSucceed()) {
                            benefits = response.succeed();

                            if (levelBean != null) {
                                populateGradeList();
                            }
                        } else {
                            ToastUtil.show(response.failed());
                        }
                    }
                });
    }

    /**
     * 根据当前页码更新等级页面
     *
     * @param currentPosition 当前页码
     */
    public final void updateLevelPage(int currentPosition) {
        // 根据当前查看等级的位置来设置进度条显示状态
        if (currentPosition == 0) {
            // The bar is chosen by the page shown. The first page shows only the next-grade arrow
            // and the left bar, the last page only the current arrow and the right bar, and any
            // middle page both arrows and the centre bar.
            binding.ivCurrentGradeArrow.setVisibility(View.INVISIBLE);
            binding.ivNextGradeArrow.setVisibility(View.VISIBLE);
            hideAllProgress();
            binding.pbLeft.setVisibility(View.VISIBLE);
        } else if (currentPosition == levelBean.getGradeList().size() - 1) {
            binding.ivCurrentGradeArrow.setVisibility(View.VISIBLE);
            binding.ivNextGradeArrow.setVisibility(View.INVISIBLE);
            hideAllProgress();
            binding.pbRight.setVisibility(View.VISIBLE);
        } else {
            binding.ivCurrentGradeArrow.setVisibility(View.VISIBLE);
            binding.ivNextGradeArrow.setVisibility(View.VISIBLE);
            hideAllProgress();
            binding.pbCentent.setVisibility(View.VISIBLE);
        }

        // 实际会员等级，对应 bannerAdapter.setGrowthValue
        int gradeValue = levelBean.getGrowthGradeVO() == null ? 0 : levelBean.getGrowthGradeVO().getGradeValue();

        // The first matching branch wins. Example with four grades and gradeValue 2: page 0
        // animates pbLeft, page 1 animates pbCentent (a grade already passed), page 2 shows and
        // animates the pbIng overlay while pbCentent stays at 0, and page 3 animates nothing. If
        // the user is at the last grade, the third branch takes that page before the fourth. With
        // gradeValue 0, no bar animates on any page.
        if (gradeValue > 0 && currentPosition == 0) {
            animateProgress(binding.pbLeft);
        } else if (currentPosition > 0 && currentPosition < gradeValue) {
            animateProgress(binding.pbCentent);
        } else if (currentPosition == levelBean.getGradeList().size() - 1 && gradeValue == currentPosition) {
            animateProgress(binding.pbRight);
        } else if (currentPosition > 0 && gradeValue == currentPosition) {
            binding.pbCentent.setProgress(0);
            binding.pbIng.setVisibility(View.VISIBLE);
            animateProgress(binding.pbIng);
        }

        // 更新用户等级标签
        binding.tvCurrentGradeName.setText(levelBean.getGradeList().get(currentPosition).getGradeName());

        // 更新上一等级和下一等级描述
        int prevPosition = currentPosition - 1;
        // tvCurrentGradeBenefit shows the previous grade and tvNextGradeBenefit the following one.
        // Either is cleared at the ends of the list, e.g. page 0 leaves the first one empty.
        int nextPosition = currentPosition + 1;
        if (prevPosition < 0) {
            binding.tvCurrentGradeBenefit.setText("");
        } else {
            showGradeDescription(prevPosition, binding.tvCurrentGradeBenefit);
        }
        if (nextPosition < levelBean.getGradeList().size()) {
            showGradeDescription(nextPosition, binding.tvNextGradeBenefit);
        } else {
            binding.tvNextGradeBenefit.setText("");
        }
    }

    /**
     * 隐藏所有进度条
     */
    public final void hideAllProgress() {
        // Progress is zeroed as well as hidden, so a bar that no branch animates on the new page
        // shows as empty, not with the fill from a former page.
        binding.pbLeft.setVisibility(View.INVISIBLE);
        binding.pbCentent.setVisibility(View.INVISIBLE);
        binding.pbIng.setVisibility(View.INVISIBLE);
        binding.pbRight.setVisibility(View.INVISIBLE);
        binding.pbLeft.setProgress(0);
        binding.pbCentent.setProgress(0);
        binding.pbIng.setProgress(0);
        binding.pbRight.setProgress(0);
    }

    /**
     * 使用动画控制进度条的进度，使其有一个渐进的效果
     *
     * @param pb 要执行动画的ProgressBar
     */
    public final void animateProgress(ProgressBar pb) {
        // One animator (0 to 100 over one second) serves all bars. Cancelling it and dropping the
        // old listener first means only the bar passed in receives updates; without this, a former
        // bar would keep being driven alongside the new one.
        progressAnimator.cancel();
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.addUpdateListener(animation -> {
            pb.setProgress((Integer) animation.getAnimatedValue());
        });
        progressAnimator.start();
    }

    /**
     * 填充等级列表
     */
    public final void populateGradeList() {
        // Each call rebuilds every grade's benefit list from scratch. This scans all benefits per
        // grade and matches on gradeValue, skipping null entries, so a grade with no matching
        // benefit gets an empty list, not null.
        List<GradeListBean> gradeList = levelBean.getGradeList();
        if (gradeList == null) {
            return;
        }
        for (GradeListBean gradeBean : gradeList) {
            List<GradeBenefit> gradeBenefitList = new ArrayList<>();
            for (GradeBenefit benefitBean : benefits) {
                if (benefitBean != null && benefitBean.getGradeValue() == gradeBean.getGradeValue()) {
                    gradeBenefitList.add(benefitBean);
                }
            }
            gradeBean.setBenefitDescribes(gradeBenefitList);
        }

        bannerAdapter.setDatas(gradeList);
        bannerAdapter.notifyDataSetChanged();
        if (levelBean.getGrowthGradeVO() == null) {
            return;
        }
        // The banner receives gradeValue + 1, while updateLevelPage receives gradeValue, so the
        // banner item index sits one ahead of the page index that onPageSelected and
        // updateLevelPage work with. If the growth object is null, neither the jump nor this first
        // page update happens here.
        binding.banner.setCurrentItem(levelBean.getGrowthGradeVO().getGradeValue() + 1, false);
        updateLevelPage(levelBean.getGrowthGradeVO().getGradeValue());
    }

    /**
     * 空实现
     */
    public final void setupData() {
    }

    /**
     * 渲染成长值和等级标签
     *
     * @param growth 用户成长值
     */
    public final void renderGrowth(com.example.main.bean.GrowthGradeVOBean growth) {
        // Zero or negative growth is shown as 0, e.g. nowGrowth -5 displays "0". Only positive
        // values pass through.
        int currentGrowth = 0;
        if (growth.getNowGrowth() <= 0) {
        } else {
            currentGrowth = growth.getNowGrowth();
        }

        binding.tvCoins.setText(currentGrowth + "");

        bannerAdapter.setUserGrowth(currentGrowth);
        bannerAdapter.setGrowthValue(growth.getGradeValue());

        // Grade values 1 to 6 each get their own badge. 0 and any other value, negative or above
        // 6, fall back to the level 0 badge.
        switch (growth.getGradeValue()) {
            case 1:
                binding.ivLevel.setImageResource(R.mipmap.ic_lv1);
                break;
            case 2:
                binding.ivLevel.setImageResource(R.mipmap.ic_lv2);
                break;
            case 3:
                binding.ivLevel.setImageResource(R.mipmap.ic_lv3);
                break;
            case 4:
                binding.ivLevel.setImageResource(R.mipmap.ic_lv4);
                break;
            case 5:
                binding.ivLevel.setImageResource(R.mipmap.ic_lv5);
                break;
            case 6:
                binding.ivLevel.setImageResource(R.mipmap.ic_lv6);
                break;
            case 0:
            default:
                binding.ivLevel.setImageResource(R.mipmap.ic_lv0);
                break;
        }
    }

    /**
     * 显示等级描述
     *
     * @param gradePosition 等级的位置
     * @param textView      要显示描述的TextView
     */
    public final void showGradeDescription(int gradePosition, TextView textView) {
        GradeListBean gradeItem = levelBean.getGradeList().get(gradePosition);
        // Builds the grade name, a line break, and the grade's bottom growth followed by the
        // growth-value suffix. For the first grade with bottom growth 0, that gives "LV.0\n0成长值".
        String description = gradeItem.getGradeName() + "\n"
                + gradeItem.getBottomGrowth()
                + "成长值";
        textView.setText(description);
    }

    /**
     * 初始化视图的方法
     */
    public final void initView() {
        // 工具栏设置标题
        binding.topBar.setTitle("");
        setSupportActionBar(binding.topBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.topBar.setNavigationOnClickListener(v -> {
            finish();
        });

        // 显示昵称
        String nickname = UserCache.getUserInfo().getNickname();
        binding.tvName.setText(TextUtils.isEmpty(nickname) ? "请设置昵称" : nickname);
        // 加载头像
        ImageLoader.load(binding.ivAvatar, UserCache.getUserInfo().getImage());

        // 初始化轮播适配器
        bannerAdapter = new LevelBannerAdapter(this, null);
        binding.banner
                .setAdapter(bannerAdapter)
                .isAutoLoop(false)
                .addBannerLifecycleObserver(this)
                .removeIndicator()
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Every page the user selects redraws bars, arrows and labels. This relies
                        // on levelBean being loaded, which the adapter only has pages for after
                        // populateGradeList.
                        updateLevelPage(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

        // Keeps up to five pages on each side of the current one created, so neighbouring grade
        // pages do not need rebuilding while paging.
        binding.banner.getViewPager2().setOffscreenPageLimit(5);
    }


}
