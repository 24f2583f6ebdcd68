/*
 * Copies the route extras from the launching Intent into the matching public fields of
 * CommentActivity when ARouter.getInstance().inject is called on it. The target must be a
 * CommentActivity, or the cast throws. Missing String and Parcelable extras leave their fields
 * null, while missing int and boolean extras keep the field's current value.
 */
package com.example.main.ui.activity.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CommentActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommentActivity substitute = (CommentActivity)target;
    substitute.text = substitute.getIntent().getStringExtra("text");
    substitute.hint = substitute.getIntent().getStringExtra("hint");
    substitute.commentBean = substitute.getIntent().getParcelableExtra("commentBean");
    substitute.messageContentId = substitute.getIntent().getStringExtra("messageContentId");
    substitute.messageSource = substitute.getIntent().getStringExtra("messageSource");
    // The field's own value is passed as the fallback, so an absent "specialSign" leaves it at 0
    // and an absent "isReply" leaves isReply false.
    substitute.specialSign = substitute.getIntent().getIntExtra("specialSign", substitute.specialSign);
    substitute.isReply = substitute.getIntent().getBooleanExtra("isReply", substitute.isReply);
  }
}
