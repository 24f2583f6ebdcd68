/*
 * Callback pair through which HttpPoster reports a parsed result or an error code and message.
 */
package sdk.upload;

import com.dortano.multicriteriasdk.auth.BaseHttpResult;

public interface HttpCallback {
    void onSuccess(BaseHttpResult baseHttpResult);

    void onError(int errorCode, String errorMsg);
}
