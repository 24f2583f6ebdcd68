package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.views.DietRecordDetailDialog;

import app.bus.LiveDataBus;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

/**
 * On success, the record is marked collected (1) and the favorite state is redrawn. On failure the
 * status stays as it was.
 */
public class DietRecordAddFavoriteCallback extends MyCallback<String> {

    public final DietRecordDetailDialog dialog;

    public DietRecordAddFavoriteCallback(DietRecordDetailDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> rr) {
        if (rr.isSucceed()) {
            ToastUtil.show(dialog.getString(R.string.main_add_favorite_success));
            DietRecordDetailDialog.getDetail(dialog).setCollectionStatus(1);
            DietRecordDetailDialog.refreshFavoriteState(dialog);
            // Removal posts on this same key, so the event only carries the project id. It cannot
            // tell an add from a remove.
            LiveDataBus.get().with("DIET_ADD_FAVORITE_MSG", String.class)
                    .setValue(DietRecordDetailDialog.getDetail(dialog).getDietProjectId());
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
