package app.dialog.callback;

import android.content.Context;
import android.widget.TextView;

import com.example.common.http.MyCallback;
import com.example.main.R;
import com.example.main.views.DietFoodDetailDialog;

import java.util.Map;

import app.bus.LiveDataBus;
import com.hjq.toast.ToastUtils;
import com.yanzhenjie.kalle.simple.SimpleResponse;

public class DietFavoriteCallback extends MyCallback<Map<String,String>> {
    public final DietFoodDetailDialog dialog;
    public final TextView favoriteView;

    public DietFavoriteCallback(DietFoodDetailDialog dialog, Context context, TextView favoriteView) {
        super(context);
        this.dialog = dialog;
        this.favoriteView = favoriteView;
    }

    @Override
    public void onResponse(SimpleResponse<Map<String, String>, String> response) {
        if(response.isSucceed()){
            // Map.get gives null when the key is absent, and that value is passed to setUnit as
            // is.
            String dietProjectId = response.succeed().get("dietProjectId");
            DietFoodDetailDialog.setUnit(dialog,dietProjectId);

            ToastUtils.show(dialog.getString(R.string.main_add_favorite_success));
            // Collection status is set to 1.0 before the refresh and broadcast; the broadcast
            // sends the record's own dietProjectId, not the response value.
            DietFoodDetailDialog.getDietRecord(dialog).setCollectionStatus(1.0);
            DietFoodDetailDialog.refreshFavorite(dialog,DietFoodDetailDialog.getDietRecord(dialog),favoriteView);

            LiveDataBus.get().with("DIET_ADD_FAVORITE_MSG", String.class).setValue(DietFoodDetailDialog.getDietRecord(dialog).getDietProjectId());
        }else{
            ToastUtils.show(response.failed());
        }
    }
}
