package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.views.SportRecordDetailDialog;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class SportFavoriteAddCallback extends MyCallback<String> {
    public SportFavoriteAddCallback(SportRecordDetailDialog dialog, Context context) {
        super(context);
        this.dialog=dialog;
    }

    public final SportRecordDetailDialog dialog;

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            ToastUtils.show(dialog.getString(R.string.main_add_favorite_success));
            // Status 1 is set on the local record before refreshFavoriteView, so the view reads
            // the new value without another request.
            SportRecordDetailDialog.getSportRecord(dialog).setCollectionStatus(1);
            SportRecordDetailDialog.refreshFavoriteView(dialog);
            // Posts the sport project id, not the status, on the key shared with removal.
            LiveDataBus.get().with("SPORT_ADD_FAVORITE_MSG",String.class).setValue(SportRecordDetailDialog.getSportRecord(dialog).getSportProjectId());
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
