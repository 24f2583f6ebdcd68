/*
 * Fills an EasyPlayActivity's routed fields from its launching intent when ARouter.inject runs.
 * The target must be an EasyPlayActivity. If the "VideoUrl" or "Title" extra is missing, that
 * field is left null.
 */
package com.example.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EasyPlayActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EasyPlayActivity substitute = (EasyPlayActivity)target;
    substitute.videoUrl = substitute.getIntent().getStringExtra("VideoUrl");
    substitute.title = substitute.getIntent().getStringExtra("Title");
  }
}
