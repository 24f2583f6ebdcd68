/*
 * Fills AddLifeStyleActivity's high and weight fields from the string extras of its launching
 * Intent during ARouter injection, after looking up ARouter's SerializationService; each field
 * becomes null when its extra is missing.
 */
package com.example.main.ui.activity.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddLifeStyleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddLifeStyleActivity substitute = (AddLifeStyleActivity)target;
    substitute.high = substitute.getIntent().getStringExtra("high");
    substitute.weight = substitute.getIntent().getStringExtra("weight");
  }
}
