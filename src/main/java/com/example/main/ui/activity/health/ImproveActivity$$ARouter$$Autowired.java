/*
 * Copies the launching intent's "high", "sex", "birthday" and "lorveZoId" string extras into
 * ImproveActivity's matching fields when ARouter injects it. A missing extra leaves its field
 * null, and initData treats null as empty for the first three.
 */
package com.example.main.ui.activity.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ImproveActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImproveActivity substitute = (ImproveActivity)target;
    substitute.heightText = substitute.getIntent().getStringExtra("high");
    substitute.sexText = substitute.getIntent().getStringExtra("sex");
    substitute.birthdayText = substitute.getIntent().getStringExtra("birthday");
    substitute.lorveZoId = substitute.getIntent().getStringExtra("lorveZoId");
  }
}
