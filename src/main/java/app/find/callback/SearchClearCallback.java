package app.find.callback;

import android.content.Context;
import android.view.View;

import com.example.common.http.MyCallback;
import com.example.main.databinding.MainAcFindSearchBinding;
import com.example.main.ui.activity.find.SearchActivity;

import k.z.a.a0.j_2;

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
    public void onResponse(j_2<String, String> response) {
        // The history title, list and clear button are hidden only here. Otherwise nothing changes
        // and no message is shown.
        if (response.c()) {
            ((MainAcFindSearchBinding) SearchActivity.getBindingTwentyFour(activity)).historyTitle.setVisibility(View.GONE);
            ((MainAcFindSearchBinding) SearchActivity.getBindingTwentyFive(activity)).historyList.setVisibility(View.GONE);
            ((MainAcFindSearchBinding) SearchActivity.getBindingTwentySix(activity)).historyClear.setVisibility(View.GONE);
        }
    }
}
