/*
 * Loads health info for the weight ruler dialog, keeps it on the dialog and caches it, then picks
 * the next weight step. That choice depends on whether detectionData exists and whether a height
 * is known. Any failure is toasted.
 */
package app.dialog.callback;

import android.content.Context;
import android.text.TextUtils;

import com.example.common.bean.LorveZoBean;
import com.example.common.http.MyCallback;
import com.example.main.views.WeightRulerBordDialog;

import app.cache.CacheStore;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class HealthInfoCallback extends MyCallback<LorveZoBean> {
    public final WeightRulerBordDialog dialog;

    public HealthInfoCallback(WeightRulerBordDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<LorveZoBean, String> response) {
        if (response.isSucceed()) {
            // The info is stored and cached before branching, so the cache is written even when
            // the height ruler opens next.
            dialog.lorveZo = response.succeed();
            //缓存
            CacheStore.getInstance().getMmkv().encode("health_info", dialog.lorveZo);

            //是否录入过体成，没有录入过，根据身高体重-->体重
            if(dialog.detectionData!=null) {
                // When detectionData is present, the height is passed on even if it is empty.
                // Without detectionData, a height of "" opens showHeightRulerDialog, and "170"
                // calls saveWeight("170").
                dialog.updateWeight(response.succeed().getHeight());
            }else{
                if(TextUtils.isEmpty(response.succeed().getHeight())) {
                    dialog.showHeightRulerDialog();
                }else{
                    dialog.saveWeight(response.succeed().getHeight());
                }
            }
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
