/*
 * Fills FeedBackActivity's routed fields when ARouter injects it: loginService comes from the
 * service at /service/login, and feedbackType from the intent's string extra of the same name,
 * which is null when that extra is absent.
 */
package com.example.main.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.services.ILoginService;

public class FeedBackActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FeedBackActivity substitute = (FeedBackActivity)target;
    substitute.loginService = (ILoginService)ARouter.getInstance().build("/service/login").navigation();
    substitute.feedbackType = substitute.getIntent().getStringExtra("feedbackType");
  }
}
