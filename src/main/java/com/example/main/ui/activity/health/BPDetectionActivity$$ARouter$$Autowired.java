/*
 * Copies the "DeviceName" and "Mac" extras from a BPDetectionActivity's launching Intent into its
 * deviceName and mac fields; ARouter's inject call runs it, and a target of any other type fails
 * the cast.
 */
package com.example.main.ui.activity.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BPDetectionActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BPDetectionActivity substitute = (BPDetectionActivity)target;
    substitute.deviceName = substitute.getIntent().getStringExtra("DeviceName");
    substitute.mac = substitute.getIntent().getStringExtra("Mac");
  }
}
