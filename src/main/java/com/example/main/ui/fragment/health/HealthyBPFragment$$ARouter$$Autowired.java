/*
 * Fills a HealthyBPFragment's loginService with whatever ARouter returns for the "/service/login"
 * route, after first storing ARouter's SerializationService in a public field.
 */
package com.example.main.ui.fragment.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.services.ILoginService;

public class HealthyBPFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HealthyBPFragment substitute = (HealthyBPFragment)target;
    // A null result from navigation() passes the cast and leaves loginService null.
    substitute.loginService = (ILoginService) ARouter.getInstance().build("/service/login").navigation();
  }
}
