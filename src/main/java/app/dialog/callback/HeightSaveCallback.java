/*
 * On a successful height save, it copies the submitted height from the request params into the
 * cached health info. It then writes that info back to MMKV and calls the dialog's static
 * triggerSave.
 */
package app.dialog.callback;

import android.content.Context;

import com.example.common.bean.LorveZoBean;
import com.example.common.http.MyCallback;
import com.example.main.views.HighRulerBordDialog;

import java.util.Map;

import app.cache.CacheStore;
import app.util.UserCache;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class HeightSaveCallback extends MyCallback<String> {
    public HeightSaveCallback(HighRulerBordDialog bpBoardDialog, Context context, Map params) {
        super(context);
        this.dialog=bpBoardDialog;
        this.params=params;
    }

    public final HighRulerBordDialog dialog;
    /**
     * These are the request parameters; they need a non-null "height" entry, because
     * get("height").toString() is called on it.
     */
    public final Map params;

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()){
            LorveZoBean healthInfo = UserCache.getHealthInfo();
            // toString stores the height as text in whatever form the map value prints, so an
            // Integer 170 becomes "170".
            healthInfo.setHeight(params.get("height").toString());
            // The bean is written back under "health_info" before triggerSave runs; with isSucceed() false
            // nothing happens at all.
            CacheStore.getInstance().getMmkv().encode("health_info", healthInfo);
            // triggerSave runs only after the cache write, so it follows the updated health_info.
            HighRulerBordDialog.triggerSave(dialog);
        }
    }
}
