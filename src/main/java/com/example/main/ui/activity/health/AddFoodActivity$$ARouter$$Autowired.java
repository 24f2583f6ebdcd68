/*
 * Copies the launch Intent's extras into an AddFoodActivity's autowired fields when ARouter
 * injects it. If the dietTime extra is absent, the field keeps its current value. If
 * foodUploadBean or time is missing, that field becomes null.
 */
package com.example.main.ui.activity.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.main.bean.FoodUploadBean;

public class AddFoodActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFoodActivity substitute = (AddFoodActivity)target;
    substitute.dietTime = substitute.getIntent().getIntExtra("dietTime", substitute.dietTime);
    substitute.foodUploadBean = (FoodUploadBean) substitute.getIntent().getParcelableExtra("foodUploadBean");
    substitute.time = substitute.getIntent().getStringExtra("time");
  }
}
