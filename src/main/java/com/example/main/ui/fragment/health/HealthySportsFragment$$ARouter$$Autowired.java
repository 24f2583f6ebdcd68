package com.example.main.ui.fragment.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.example.common.services.ILoginService;

import k.a.a.a.d.a;

/**
 * Sets HealthySportsFragment.loginService from the "/service/login" route. The target must be a
 * HealthySportsFragment, or the cast throws ClassCastException.
 */
public class HealthySportsFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.c().g(SerializationService.class);
    HealthySportsFragment substitute = (HealthySportsFragment)target;
    substitute.loginService = (ILoginService)a.c().a("/service/login").navigation();
  }
}
