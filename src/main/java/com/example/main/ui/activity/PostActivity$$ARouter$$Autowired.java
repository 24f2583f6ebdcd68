/*
 * Copies the int extra "mask" from PostActivity's launching Intent into its mask field. When the
 * extra is absent, the field keeps its current value.
 */
package com.example.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PostActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject only works on a PostActivity target; any other object throws
    // ClassCastException.
    PostActivity substitute = (PostActivity)target;
    substitute.mask = substitute.getIntent().getIntExtra("mask", substitute.mask);
  }
}
