/*
 * Fills a HealthyBloodFragment's dependencies when ARouter injects it: looks up the
 * SerializationService, then resolves the "/service/login" route and assigns the result, cast to
 * ILoginService, to the target's loginService field.
 */
package com.example.main.ui.fragment.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.services.ILoginService;

public class HealthyBloodFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthyBloodFragment substitute = (HealthyBloodFragment)target;
    substitute.loginService = (ILoginService) ARouter.getInstance().build("/service/login").navigation();
  }
}
