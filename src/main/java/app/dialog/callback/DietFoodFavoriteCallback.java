package app.dialog.callback;

import android.content.Context;
import android.widget.TextView;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.views.DietFoodDetailDialog;

import app.bus.LiveDataBus;
import com.yanzhenjie.kalle.simple.SimpleResponse;
import app.util.toast.ToastUtil;

/**
 * Handles the reply to the favorite-removal request from DietFoodDetailDialog. Failure shows only
 * the server message, and the record keeps its collection status.
 */
public class DietFoodFavoriteCallback extends MyCallback<String> {

    public final DietFoodDetailDialog dialog;
    public final TextView favoriteView;

    public DietFoodFavoriteCallback(DietFoodDetailDialog dialog, Context context, TextView favoriteView) {
        super(context);
        this.dialog = dialog;
        this.favoriteView = favoriteView;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> rr) {
        if (rr.isSucceed()) {
            ToastUtil.show(dialog.getString(R.string.main_remove_favorite_success));
            // The status is cleared before refreshFavorite because the view is redrawn from this
            // record.
            DietFoodDetailDialog.getDietRecord(dialog).setCollectionStatus(0.0);
            DietFoodDetailDialog.refreshFavorite(dialog, DietFoodDetailDialog.getDietRecord(dialog), favoriteView);
            // Listeners receive the diet project id when the dialog uses project ids, otherwise
            // the record id.
            LiveDataBus.get().with("DIET_ADD_FAVORITE_MSG", String.class)
                    .setValue(DietFoodDetailDialog.isUseProjectId(dialog) ? DietFoodDetailDialog.getDietRecord(dialog).getDietProjectId() : DietFoodDetailDialog.getDietRecord(dialog).getId());
        } else {
            ToastUtil.show(rr.failed());
        }
    }
}
