package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.views.DietRecordDetailDialog;

import app.bus.LiveDataBus;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

/**
 * On success, the status is set to 0 before refreshFavoriteState, because the view reads it from
 * the detail. On failure the status is unchanged.
 */
public class DietRecordRemoveFavoriteCallback extends MyCallback<String> {

    public final DietRecordDetailDialog dialog;

    public DietRecordRemoveFavoriteCallback(DietRecordDetailDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> rr) {
        if (rr.isSucceed()) {
            ToastUtil.show(dialog.getString(R.string.main_remove_favorite_success));
            DietRecordDetailDialog.getDetail(dialog).setCollectionStatus(0);
            DietRecordDetailDialog.refreshFavoriteState(dialog);
            // This is the same key that adding a favorite uses. Only the diet project id is
            // posted.
            LiveDataBus.get().with("DIET_ADD_FAVORITE_MSG", String.class)
                    .setValue(DietRecordDetailDialog.getDetail(dialog).getDietProjectId());
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
