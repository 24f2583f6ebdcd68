/*
 * Copies the dietTime and imagePath Intent extras into an AddFoodImageRecoActivity's autowired
 * fields during ARouter injection. dietTime keeps its current value when absent, and imagePath
 * becomes null.
 */
package com.example.main.ui.activity.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddFoodImageRecoActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFoodImageRecoActivity substitute = (AddFoodImageRecoActivity)target;
    substitute.dietTime = substitute.getIntent().getIntExtra("dietTime", substitute.dietTime);
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
  }
}
