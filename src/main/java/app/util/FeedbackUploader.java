package app.util;

import com.example.base.base.BaseApplication;
import com.example.common.http.MyCallback;
import com.example.network.api.APIConfig;

import java.io.File;
import java.util.Map;

import k.z.a.k_2;
import k.z.a.a0.j_2;

/**
 * 描述      意见反馈文件上传
 */
public class FeedbackUploader {
    /**
     * Uploads the file at path as multipart field "file". uploadListener may be null; then the
     * result is dropped.
     */
    public static void upload(String path, UploadListener uploadListener) {
        k_2.e(APIConfig.NetApi.GET_FEEDBACK_FILE_SUBMIT_URL.getApiUrl())
                .i("content-type", "multipart/form-data")
                .o("file", new File(path))
                .w(new MyCallback<Map<String, String>>(BaseApplication.getInstance(), false) {
                    @Override
                    public void onResponse(j_2<Map<String, String>, String> response) {
                        if (response.c()) {
                            if (uploadListener != null) {
                                // Passes the "link" value from the response map. This is null if
                                // the map has no such key.
                                uploadListener.onSuccess(response.e().get("link"));
                            }
                        } else {
                            if (uploadListener != null) {
                                uploadListener.onFailure();
                            }
                        }
                    }
                });
    }

    /**
     * Both callbacks run only from the response handler, and exactly one runs per response.
     */
    public interface UploadListener {
        void onSuccess(String imgUrl);

        void onFailure();
    }
}
