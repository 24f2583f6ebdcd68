/*
 * When ARouter injects an InfoDetailActivity, this copies the launching intent's "docId" string
 * extra into its docId field. Before that it also fetches a SerializationService into the public
 * field.
 */
package com.example.main.ui.activity.find;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InfoDetailActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        InfoDetailActivity substitute = (InfoDetailActivity)target;
        substitute.docId = substitute.getIntent().getStringExtra("docId");

    }
}
