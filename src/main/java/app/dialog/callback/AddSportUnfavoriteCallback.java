/*
 * Handles the server reply to removing the sport shown in the add-sport detail dialog from
 * favorites. On success it toasts a confirmation and tells the optional cancel-favorite listener.
 * It then sets the collection status to 0, redraws the favorite view and posts an id on the same
 * SPORT_ADD_FAVORITE_MSG channel that adding uses. Failures are toasted.
 */
package app.dialog.callback;

import android.content.Context;
import android.widget.TextView;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.views.AddSportDetailDialog;

import app.bus.LiveDataBus;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

public class AddSportUnfavoriteCallback extends MyCallback<String> {

    public final AddSportDetailDialog dialog;
    public final TextView favoriteView;

    public AddSportUnfavoriteCallback(AddSportDetailDialog dialog, Context context, TextView favoriteView) {
        super(context);
        this.dialog = dialog;
        this.favoriteView = favoriteView;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> rr) {
        if (rr.isSucceed()) {
            ToastUtil.show(dialog.getString(R.string.main_remove_favorite_success));
            // The listener is optional. Calling onCancel without this null check would throw when
            // the dialog was opened with no listener.
            if (AddSportDetailDialog.getCancelFavoriteListener(dialog) != null) {
                AddSportDetailDialog.getCancelFavoriteListener(dialog).onCancel();
            }
            AddSportDetailDialog.getSport(dialog).setCollectionStatus(0);
            AddSportDetailDialog.refreshFavorite(dialog, AddSportDetailDialog.getSport(dialog), favoriteView);
            // The posted id prefers the sport's project id and falls back to the sport's own id
            // only when the project id is null.
            LiveDataBus.get().with("SPORT_ADD_FAVORITE_MSG", String.class)
                    .setValue(AddSportDetailDialog.getSport(dialog).getSportProjectId() != null ?
                            AddSportDetailDialog.getSport(dialog).getSportProjectId() :
                            AddSportDetailDialog.getSport(dialog).getId());
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
