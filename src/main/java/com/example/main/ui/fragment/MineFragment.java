/*
 * Shows the current user's profile page (avatar, nickname, message badge, sign-in state, growth
 * value and level icon) and routes taps to other screens. initView injects the login service,
 * fills the header from it and wires the click listeners. On lazy load, loadData fires three
 * independent network requests, and each callback updates only its own views. The sign-in label
 * written by those callbacks and by signIn is also what the sign area's click handler reads back.
 * This is how it chooses between signing in and opening the score page. A user-info bus message
 * triggers a header refresh.
 */
package com.example.main.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.base.fragment.MvvmLazyFragment;
import com.example.base.viewmodel.MvmBaseViewModel;
import com.example.common.bean.UserInfo;
import com.example.common.http.MyCallback;
import com.example.common.services.ILoginService;
import com.example.main.R;
import com.example.main.bean.GrowthBean;
import com.example.main.databinding.MainFragmentMineBinding;
import com.example.network.api.APIConfig;

import app.bus.LiveDataBus;
import app.shared.base.image.ImageLoader;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

@Route(path = "/Mine/Mine")
public class MineFragment extends MvvmLazyFragment<MainFragmentMineBinding, MvmBaseViewModel> {

  /**
   * Filled by ARouter injection in initView. Every method here dereferences it, so none of them
   * may run before that inject call.
   */
  @Autowired(name = "/service/login")
  public ILoginService loginService;

  /**
   * 初始化view
   */
  @Override
  public void initView() {
    super.initView();
    // Must come before updateUserInfo and setupClickListeners, which read loginService and would
    // throw on a null field otherwise.
    ARouter.getInstance().inject(this);
    updateUserInfo();
    setupClickListeners();
    initData();
  }

  /**
   * 懒加载
   */
  @Override
  public void loadData() {
    super.loadData();
    // Network state is fetched here on lazy load rather than in initView, so building the view
    // fills only the locally known header.
    loadUserStatus();
  }

  @Override
  public int getVariableId() {
    return 0;
  }

  public final void initData() {
  }

  public final void loadUserStatus() {
    // Logged-out users get no requests, and the complete-info label keeps whatever text the layout
    // gives it.
    if (!loginService.isLoggedIn()) {
      return;
    }
    // The three requests below are sent without waiting on each other. Each callback touches only
    // its own views, so the order in which replies arrive does not matter.
    Kalle.get(APIConfig.NetApi.GET_MSG_SUM_URL.getApiUrl())
        .perform(new MyCallback<Integer>(getContext(), false) {
          @Override
          public void onResponse(SimpleResponse<Integer, String> result) {
            if (result.isSucceed()) {
              Integer count = result.succeed();
              // A count of 3 shows the badge with the text 3; a count of 0 or below hides the
              // badge.
              if (count > 0) {
                binding.tvMsgCount.setText("" + count);
                binding.tvMsgCount.setVisibility(View.VISIBLE);
              } else {
                binding.tvMsgCount.setVisibility(View.GONE);
              }
            }
          }
        });
    Kalle.get(APIConfig.NetApi.GET_SIGN_STATUS_URL.getApiUrl())
        .perform(new MyCallback<Object>(getContext(), false) {
          @Override
          public void onResponse(SimpleResponse<Object, String> result) {
            // A successful status reply shows the sign-in prompt and a failed one shows the
            // already-signed label. The sign area's click handler reads this text back to decide
            // what a tap does.
            if (result.isSucceed()) {
              binding.tvSign.setText("签到");
            } else {
              binding.tvSign.setText("已签到");
            }
          }
        });
    Kalle.post(APIConfig.NetApi.GET_GROWTH_GRADE.getApiUrl())
        .perform(new MyCallback<GrowthBean>(getContext(), false) {
          @Override
          public void onResponse(SimpleResponse<GrowthBean, String> result) {
            if (result.isSucceed()) {
              GrowthBean bean = result.succeed();
              binding.tvGrowth.setText("我的成长值 " + bean.getNowGrowth());
              // Grades 0 to 6 pick the matching level icon; any other value leaves the current
              // image as it is.
              switch (bean.getGradeValue()) {
                case 0:
                  binding.ivLevel.setImageResource(R.mipmap.ic_lv0);
                  break;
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
              }
            }
          }
        });

    // Runs at once from the cached user info, not from any reply. A value of 0 or 1 shows the
    // prompt to complete the profile, and anything higher shows the details label.
    if (loginService.getUserInfo().getCompleteInfo() <= 1) {
      binding.tvCompleteInfo.setText("完善信息获取积分");
    } else {
      binding.tvCompleteInfo.setText("查看详情");
    }
  }

  /**
   * 设置点击事件
   */
  public final void setupClickListeners() {
    // Observed with this fragment as lifecycle owner. The posted UserInfo itself is ignored and
    // the header is re-read from loginService.
    LiveDataBus.get()
        .with("UPDATE_USER_INFO_MSG", UserInfo.class)
        .observe(this, userInfo -> {
          updateUserInfo();
        });

    binding.layoutSign.setOnClickListener(v -> {
      // Branches on the label text, so it follows whatever loadUserStatus or signIn last wrote.
      // Before either has run, it depends on the layout's initial text.
      if (binding.tvSign.getText().equals("签到")) {
        signIn();
      } else {
        ARouter.getInstance().build("/Home/MyScore").navigation();
      }
    });

    binding.layoutMsg.setOnClickListener(v -> {
      // Verified-only entries like this one do nothing at all when the user is not verified; no
      // message or redirect is shown.
      if (loginService.isVerified()) {
        ARouter.getInstance().build("/Home/MsgCenter").navigation();
      }
    });

    binding.tvGrowth.setOnClickListener(v -> {
      ARouter.getInstance().build("/Home/MyLevel").navigation();
    });

    binding.layoutScore.setOnClickListener(v -> {
      ARouter.getInstance().build("/Home/MyScore").navigation();
    });

    binding.ivAvatar.setOnClickListener(v -> {
      if (loginService.isVerified()) {
        ARouter.getInstance().build("/Home/UserInfo").navigation();
      }
    });

    binding.layoutLorveZo.setOnClickListener(v -> {
      if (loginService.isVerified()) {
        ARouter.getInstance().build("/Home/UserLorveZo").navigation();
      }
    });

    binding.layoutOrders.setOnClickListener(v -> {
      // Opens the shared web screen with the page address passed under the Url key; the mall entry
      // below uses the same route with a different address.
      ARouter.getInstance()
          .build("/Common/Web")
          .withString("Url", "https://shop.example/app/page/mall.html#/orderList")
          .navigation();
    });

    binding.layoutPrize.setOnClickListener(v -> {
      ARouter.getInstance().build("/Home/MyPrize").navigation();
    });

    binding.layoutFriends.setOnClickListener(v -> {
      ARouter.getInstance().build("/Home/MyFriends").navigation();
    });

    binding.layoutGuaranteeCard.setOnClickListener(v -> {
      ARouter.getInstance().build("/Home/GuaranteeCard").navigation();
    });

    binding.layoutAddress.setOnClickListener(v -> {
      ARouter.getInstance().build("/Home/MyAddress").navigation();
    });

    binding.layoutFeedback.setOnClickListener(v -> {
      if (loginService.isVerified()) {
        ARouter.getInstance().build("/Home/FeedbackList").navigation();
      }
    });

    binding.tvLogin.setOnClickListener(v -> {
      ARouter.getInstance().build("/Home/Login").navigation();
    });

    binding.layoutMall.setOnClickListener(v -> {
      ARouter.getInstance()
          .build("/Common/Web")
          .withString("Url", "https://shop.example/app/page/mall.html")
          .navigation();
    });

  }

  /**
   * 根据登录状态刷新用户信息显示
   */
  public final void updateUserInfo() {
    if (loginService.isLoggedIn()) {
      binding.tvLogin.setVisibility(View.GONE);
      // A null or empty nickname shows the set-nickname prompt instead.
      binding.tvNickname.setText(
          TextUtils.isEmpty(loginService.getUserInfo().getNickname()) ? "请设置昵称"
              : loginService.getUserInfo().getNickname());
      ImageLoader.load(binding.ivAvatar, loginService.getUserInfo().getImage());
    } else {
      // When logged out, only the login button and the default avatar change; the nickname text is
      // not reset.
      binding.tvLogin.setVisibility(View.VISIBLE);
      binding.ivAvatar.setImageResource(R.mipmap.common_me_avatar);
    }
  }

  // 签到
  public final void signIn() {
    Kalle.get(APIConfig.NetApi.GET_SIGN_URL.getApiUrl())
        .perform(new MyCallback<Object>(getContext()) {
          @Override
          public void onResponse(SimpleResponse<Object, String> result) {
            if (result.isSucceed()) {
              // Writing the already-signed label means a later tap on the sign area goes straight
              // to the score page instead of signing in again.
              binding.tvSign.setText("已签到");
              ARouter.getInstance().build("/Home/MyScore").navigation();
            } else {
              // On failure the server's failure message is shown as a toast and the label is left
              // unchanged.
              com.hjq.toast.ToastUtils.show(result.failed());
            }
          }
        });
  }

  @Override
  public int getLayoutId() {
    return R.layout.main_fragment_mine;
  }

  @Override
  public void initObservers() {

  }

  @Override
  public MvmBaseViewModel createViewModel() {
    return null;
  }
}
