/*
 * Sets HealthyFragment's loginService by building and navigating the "/service/login" ARouter
 * route when inject receives the fragment. It also keeps a SerializationService, looked up through
 * ARouter, in its own field.
 */
package com.example.main.ui.fragment.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.example.common.services.ILoginService;

import com.alibaba.android.arouter.launcher.ARouter;

public class HealthyFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthyFragment substitute = (HealthyFragment)target;
    substitute.loginService = (ILoginService)ARouter.getInstance().build("/service/login").navigation();
  }
}
