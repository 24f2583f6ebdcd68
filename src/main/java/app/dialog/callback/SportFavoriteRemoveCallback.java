package app.dialog.callback;

import android.content.Context;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.views.SportRecordDetailDialog;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class SportFavoriteRemoveCallback extends MyCallback<String> {
    public SportFavoriteRemoveCallback(SportRecordDetailDialog dialog, Context context) {
        super(context);
        this.dialog=dialog;
    }

    public final SportRecordDetailDialog dialog;

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        if (response.isSucceed()) {
            ToastUtils.show(dialog.getString(R.string.main_remove_favorite_success));
            // Status 0 is set locally before refreshFavoriteView, so the view updates without
            // another request.
            SportRecordDetailDialog.getSportRecord(dialog).setCollectionStatus(0);
            SportRecordDetailDialog.refreshFavoriteView(dialog);
            // Uses the same SPORT_ADD_FAVORITE_MSG key as adding, so subscribers receive a project
            // id with no add or remove indicator.
            LiveDataBus.get().with("SPORT_ADD_FAVORITE_MSG",String.class).setValue(SportRecordDetailDialog.getSportRecord(dialog).getSportProjectId());
        } else {
            ToastUtils.show(response.failed());
        }
    }
}
