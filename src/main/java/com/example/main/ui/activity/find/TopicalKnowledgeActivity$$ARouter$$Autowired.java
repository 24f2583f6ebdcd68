/*
 * Fills the @Autowired field of TopicalKnowledgeActivity when ARouter injects it: inject casts the
 * target and copies the intent's "selectId" string extra into selectId.
 */
package com.example.main.ui.activity.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicalKnowledgeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicalKnowledgeActivity substitute = (TopicalKnowledgeActivity)target;
    // If the launching intent carries no "selectId" extra, getStringExtra returns null and
    // selectId stays null.
    substitute.selectId = substitute.getIntent().getStringExtra("selectId");
  }
}
