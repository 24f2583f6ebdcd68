/*
 * Fills GrowthDetailActivity fields when ARouter inject is called on it: it looks up the
 * SerializationService, casts the target, and sets growth from the int extra "growthValue",
 * keeping growth's current value when that extra is absent.
 */
package com.example.main.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GrowthDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GrowthDetailActivity substitute = (GrowthDetailActivity)target;
    substitute.growth = substitute.getIntent().getIntExtra("growthValue", substitute.growth);
  }
}
