/*
 * Uploads one local file for feedback as a multipart POST to the feedback file endpoint and
 * reports the outcome through an UploadListener. The response body is read as a string map, and
 * its "link" value is passed to onSuccess. A failed response calls onFailure instead. The listener
 * is optional: when it is null, the result is dropped.
 */
package app.util;

import com.example.base.base.BaseApplication;
import com.example.common.http.MyCallback;
import com.example.network.api.APIConfig;

import java.io.File;
import java.util.Map;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * 描述      意见反馈文件上传
 */
public class FeedbackUploader {
    public static void upload(String path, UploadListener uploadListener) {
        Kalle.post(APIConfig.NetApi.GET_FEEDBACK_FILE_SUBMIT_URL.getApiUrl())
                .addHeader("content-type", "multipart/form-data")
                .file("file", new File(path))
                .perform(new MyCallback<Map<String, String>>(BaseApplication.getInstance(), false) {
                    @Override
                    public void onResponse(SimpleResponse<Map<String, String>, String> response) {
                        if (response.isSucceed()) {
                            if (uploadListener != null) {
                                // If the map has no "link" key, onSuccess receives null.
                                uploadListener.onSuccess(response.succeed().get("link"));
                            }
                        } else {
                            if (uploadListener != null) {
                                uploadListener.onFailure();
                            }
                        }
                    }
                });
    }

    public interface UploadListener {
        void onSuccess(String imgUrl);

        void onFailure();
    }
}
