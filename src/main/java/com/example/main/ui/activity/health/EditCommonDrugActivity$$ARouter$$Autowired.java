/*
 * Fills EditCommonDrugActivity's commonDrug field from the launching intent's "commonDrug"
 * parcelable extra when ARouter injects that activity, after first looking up ARouter's
 * SerializationService.
 */
package com.example.main.ui.activity.health;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.main.bean.CommonDrug;

public class EditCommonDrugActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditCommonDrugActivity substitute = (EditCommonDrugActivity)target;
    substitute.commonDrug = substitute.getIntent().getParcelableExtra("commonDrug");
  }
}
