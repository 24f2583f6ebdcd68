/*
 * Copies the "dictValue" intent extra into LifeStyleActivity.dictValue when inject is called with
 * that activity, after looking up the router's SerializationService. The target must be a
 * LifeStyleActivity, or the cast fails.
 */
package com.example.main.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LifeStyleActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LifeStyleActivity substitute = (LifeStyleActivity)target;
    substitute.dictValue = substitute.getIntent().getStringExtra("dictValue");
  }
}
