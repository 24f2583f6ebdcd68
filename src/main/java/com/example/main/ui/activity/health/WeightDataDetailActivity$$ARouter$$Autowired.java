/*
 * Fills the two autowired fields of a WeightDataDetailActivity from its launch Intent: "id" goes
 * into detectionId, and "tabIndex" goes into tabIndex, which keeps its current value when that
 * extra is absent.
 */
package com.example.main.ui.activity.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class WeightDataDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeightDataDetailActivity substitute = (WeightDataDetailActivity)target;
    substitute.detectionId = substitute.getIntent().getStringExtra("id");
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
  }
}
