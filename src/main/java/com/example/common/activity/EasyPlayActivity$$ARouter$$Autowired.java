package com.example.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import k.a.a.a.d.a;

public class EasyPlayActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.c().g(SerializationService.class);
    EasyPlayActivity substitute = (EasyPlayActivity)target;
    substitute.videoUrl = substitute.getIntent().getStringExtra("VideoUrl");
    substitute.title = substitute.getIntent().getStringExtra("Title");
  }
}
