/*
 * Reads the intent extra "id" into TopicPostActivity.topicId when ARouter's inject is called on
 * that activity, leaving the field's existing value in place if the extra is absent.
 */
package com.example.main.ui.activity.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class TopicPostActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopicPostActivity substitute = (TopicPostActivity)target;
    // getIntExtra falls back to the field's current value, so a missing "id" leaves topicId at 0.
    substitute.topicId = substitute.getIntent().getIntExtra("id", substitute.topicId);
  }
}
