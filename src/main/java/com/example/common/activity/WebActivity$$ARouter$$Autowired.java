package com.example.common.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import k.a.a.a.d.a;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.c().g(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("Url");
    substitute.navBarStatus = substitute.getIntent().getBooleanExtra("navBarStatus", substitute.navBarStatus);
  }
}
