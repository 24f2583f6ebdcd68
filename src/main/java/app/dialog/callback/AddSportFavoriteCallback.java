/*
 * Handles the server reply to adding the sport shown in the add-sport detail dialog to favorites.
 * On success it toasts a confirmation, sets the sport's collection status to 1 and has the dialog
 * redraw the favorite view. It then posts the sport id on the SPORT_ADD_FAVORITE_MSG bus channel.
 * On failure it toasts the failure text.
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

public class AddSportFavoriteCallback extends MyCallback<String> {

    public final AddSportDetailDialog dialog;
    public final TextView favoriteView;

    public AddSportFavoriteCallback(AddSportDetailDialog dialog, Context context, TextView favoriteView) {
        super(context);
        this.dialog = dialog;
        this.favoriteView = favoriteView;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> rr) {
        if (rr.isSucceed()) {
            ToastUtil.show(dialog.getString(R.string.main_add_favorite_success));
            AddSportDetailDialog.getSport(dialog).setCollectionStatus(1);
            AddSportDetailDialog.refreshFavorite(dialog, AddSportDetailDialog.getSport(dialog), favoriteView);
            // Listeners on this channel receive the sport's own id, not a project id.
            LiveDataBus.get().with("SPORT_ADD_FAVORITE_MSG", String.class)
                    .setValue(AddSportDetailDialog.getSport(dialog).getId());
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
