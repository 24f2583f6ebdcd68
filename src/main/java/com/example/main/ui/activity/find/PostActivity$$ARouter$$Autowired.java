/*
 * Injects the "mask" int extra into a PostActivity. inject first looks up a SerializationService
 * through ARouter, then reads the extra from the activity's intent, keeping the field's current
 * value when the extra is absent.
 */
package com.example.main.ui.activity.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PostActivity substitute = (PostActivity)target;
    substitute.mask = substitute.getIntent().getIntExtra("mask", substitute.mask);
  }
}
