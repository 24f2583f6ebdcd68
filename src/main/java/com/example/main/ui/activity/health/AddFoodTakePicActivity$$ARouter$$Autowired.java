/*
 * Copies the extras of an AddFoodTakePicActivity's launching Intent into its matching fields when
 * ARouter injects it, after first looking up ARouter's SerializationService. The int and boolean
 * reads pass each field's current value as the default, so a missing extra leaves that field
 * unchanged. Each string field becomes null when its extra is absent.
 */
package com.example.main.ui.activity.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddFoodTakePicActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFoodTakePicActivity substitute = (AddFoodTakePicActivity)target;
    substitute.dietTime = substitute.getIntent().getIntExtra("dietTime", substitute.dietTime);
    substitute.imagePath = substitute.getIntent().getStringExtra("imagePath");
    substitute.isModify = substitute.getIntent().getBooleanExtra("isModify", substitute.isModify);
    substitute.remark = substitute.getIntent().getStringExtra("remark");
    substitute.foodName = substitute.getIntent().getStringExtra("foodName");
    substitute.calorie = substitute.getIntent().getStringExtra("calorie");
  }
}
