package app.dialog.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.DataEditKeyBordDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import app.bus.LiveDataBus;
import k.z.a.a0.g_2;
import k.z.a.a0.j_2;
import k.z.a.c_2;
import k.z.a.k_2;

public class GlucoseSaveCallback extends MyCallback<RecordSuccessBean> {
    public GlucoseSaveCallback(DataEditKeyBordDialog bpBoardDialog, Context context) {
        super(context);
        this.dialog = bpBoardDialog;
    }

    public final DataEditKeyBordDialog dialog;

    @Override
    public void onResponse(j_2<RecordSuccessBean, String> response) {
        if (response.c()) {
            dialog.dismiss();
            LiveDataBus.get().with("REFRESH_GLUCOSE_RECORD_MSG", Boolean.class).setValue(true);
        } else {
            // 该时间段已存在相同记录，由用户选择处理方式
            if (response.a()==206014){
                // Code 206014 offers two paths: confirm resends uploadBean with mode 3, cancel
                // with mode 2. Both set version 1 and take the id from b().
                TipsDialog dialog1 = new TipsDialog(R.style.DialogNoAni, "该时间段已记录过相同的血糖值，是否替换原来记录", "不用了", "好的", () -> {
                    // uploadBean is changed in place, so the dialog keeps these mode, version and
                    // id values afterwards.
                    dialog.recordBean.setMode(3);
                    dialog.recordBean.setVersion(1);
                    dialog.recordBean.setId(response.b());
                    // Inside these lambdas this is the GlucoseSaveCallback, which the follow-up
                    // callbacks use to reach dialog.
                    c_2.a requestBuilder = k_2.e(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                    requestBuilder.n(new k.z.a.j_2(JSON.toJSONString(dialog.recordBean)));
                    ((g_2.b_2) requestBuilder).w(new GlucoseReplaceCallback(this,dialog.getContext()));
                }, () -> {
                    dialog.recordBean.setMode(2);
                    dialog.recordBean.setVersion(1);
                    dialog.recordBean.setId(response.b());
                    c_2.a requestBuilder = k_2.e(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                    requestBuilder.n(new k.z.a.j_2(JSON.toJSONString(dialog.recordBean)));
                    ((g_2.b_2) requestBuilder).w(new GlucoseAppendCallback(this,dialog.getContext()));
                });
                // The cancel flag is set before show, so it applies from the first display.
                dialog1.setCancelFlag(false);
                dialog1.show(dialog.getParentFragmentManager(), "");
            }else {
                // This is the toast, not the k.z.a.k_2 imported above for building requests.
                com.hjq.toast.ToastUtils.show(response.b());
            }
        }
    }
}
