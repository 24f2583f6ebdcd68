/*
 * Copies the launching intent's "docId" string extra into DocDetailActivity.docId when ARouter
 * injects the activity, and fetches the router's SerializationService into a field first.
 */
package com.example.main.ui.activity.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DocDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DocDetailActivity; any other object fails this cast.
    DocDetailActivity substitute = (DocDetailActivity)target;
    substitute.docId = substitute.getIntent().getStringExtra("docId");
  }
}
