package app.find.callback;

import android.content.Context;
import android.view.View;

import com.example.common.http.MyCallback;
import com.example.main.databinding.MainAcFindSearchBinding;
import com.example.main.ui.activity.find.SearchActivity;

import com.yanzhenjie.kalle.simple.SimpleResponse;

/**
 * The three getters each return the binding cast to MainAcFindSearchBinding.
 */
public class SearchClearCallback extends MyCallback<String> {
    public final SearchActivity activity;

    public SearchClearCallback(SearchActivity activity, Context context, boolean probe) {
        super(context, probe);
        this.activity = activity;
    }

    @Override
    public void onResponse(SimpleResponse<String, String> response) {
        // The history block and its clear button, which loadSearchHistory shows, are hidden only
        // here. Otherwise nothing changes and no message is shown.
        if (response.isSucceed()) {
            ((MainAcFindSearchBinding) SearchActivity.getBindingTwentyFour(activity)).layoutHistory.setVisibility(View.GONE);
            ((MainAcFindSearchBinding) SearchActivity.getBindingTwentySix(activity)).btnClearHistory.setVisibility(View.GONE);
        }
    }
}
