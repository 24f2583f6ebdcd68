/*
 * Copies the "commentId" string extra of the launching intent into ReplyActivity.commentId when
 * ARouter injection runs, after first fetching the router's SerializationService into a field.
 */
package com.example.main.ui.activity.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReplyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReplyActivity substitute = (ReplyActivity)target;
    substitute.commentId = substitute.getIntent().getStringExtra("commentId");
  }
}
