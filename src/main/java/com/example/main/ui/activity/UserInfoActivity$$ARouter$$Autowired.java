/*
 * Injects UserInfoActivity's dependencies when ARouter.inject is called on it. It fetches
 * ARouter's serialization service, then looks up the provider routed at "/service/login" and
 * assigns it to the activity's loginService field.
 */
package com.example.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.services.ILoginService;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserInfoActivity substitute = (UserInfoActivity)target;
    substitute.loginService = (ILoginService) ARouter.getInstance().build("/service/login").navigation();
  }
}
