/*
 * Fills MsgNoticeActivity.title and messageTypeId from the intent extras "title" and
 * "messageTypeId" when inject is called with that activity, after looking up the router's
 * SerializationService. If either extra is missing, its field is set to null.
 */
package com.example.main.ui.activity.mine;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MsgNoticeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MsgNoticeActivity substitute = (MsgNoticeActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.messageTypeId = substitute.getIntent().getStringExtra("messageTypeId");
  }
}
