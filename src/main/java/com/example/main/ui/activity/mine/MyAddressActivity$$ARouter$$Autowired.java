/*
 * Reads the "isSelect" boolean extra from the launching intent into MyAddressActivity.isSelect
 * when ARouter injects it, and keeps the field's current value if the extra is absent.
 */
package com.example.main.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyAddressActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyAddressActivity substitute = (MyAddressActivity)target;
    substitute.isSelect = substitute.getIntent().getBooleanExtra("isSelect", substitute.isSelect);
  }
}
