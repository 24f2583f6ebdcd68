/*
 * Starts a chain of callbacks for one detection save. A success ends in
 * KeyBordDialog.handleRecordSuccess. The 206014 prompt sends a second request whose reply goes to
 * ReplaceDetectionCallback or AddDetectionCallback, and both lead back to handleRecordSuccess
 * through this object's dialog. Other failures are toasted.
 */
package app.dialog.callback;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.bean.RecordSuccessBean;
import com.example.main.views.KeyBordDialog;
import com.example.main.views.TipsDialog;
import com.example.network.api.APIConfig;

import com.yanzhenjie.kalle.BodyRequest;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * Saves a detection record; code 206014 opens a prompt whose two actions resubmit uploadBean using
 * the id taken from failed().
 */
public class DetectionSaveCallback extends MyCallback<RecordSuccessBean> {
    /**
     * The follow-up callbacks reach this dialog through owner.dialog, and its uploadBean is
     * changed and resent.
     */
    public final KeyBordDialog dialog;

    public DetectionSaveCallback(KeyBordDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<RecordSuccessBean, String> response) {
        if (response.isSucceed()) {
            KeyBordDialog.handleRecordSuccess(dialog,response.succeed());
        } else if(response.code()== 206014) {
            //206014:用户已录入成功记录，时间
           TipsDialog tipsDialog = new TipsDialog(R.style.DialogNoAni,"该时间段已记录过相同的血糖值，是否替换原来记录","不用了","好的",
                    ()->{
                        // The first action sets mode 3 and version 1, and its reply goes to
                        // ReplaceDetectionCallback. Inside the lambda, "this" is this
                        // DetectionSaveCallback, which the new callback keeps as owner.
                        dialog.uploadBean.setMode(3);
                        dialog.uploadBean.setVersion(1);
                        dialog.uploadBean.setId(response.failed());
                        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                        builder.body(new JsonBody(JSON.toJSONString(dialog.uploadBean)));
                        ((SimpleBodyRequest.Api)builder).perform(new ReplaceDetectionCallback(this,KeyBordDialog.getDialogContext(dialog)));

                    },
                    ()->{
                        // This action differs only in mode 2 and AddDetectionCallback. Both
                        // actions write the same uploadBean, so the chosen mode, version and id
                        // stay on it afterwards.
                        dialog.uploadBean.setMode(2);
                        dialog.uploadBean.setVersion(1);
                        dialog.uploadBean.setId(response.failed());
                        BodyRequest.Api builder = Kalle.post(APIConfig.NetApi.ADD_DETECTION_DATA_URL.getApiUrl());
                        builder.body(new JsonBody(JSON.toJSONString(dialog.uploadBean)));
                        ((SimpleBodyRequest.Api)builder).perform(new AddDetectionCallback(this,KeyBordDialog.getDialogContext(dialog)));

                    }
                );
            tipsDialog.setCancelFlag(false);
            // The prompt is shown through the KeyBordDialog's parent fragment manager with an
            // empty tag.
            tipsDialog.show(dialog.getParentFragmentManager(),"");
        }else{
            com.hjq.toast.ToastUtils.show(response.failed());
        }
    }
}
