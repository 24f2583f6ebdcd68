/*
 * Full-screen dialog that shows three guide views one at a time. Each tap on the root advances
 * through showStep, and the tap after the last view stores a flag in MMKV and dismisses.
 */
package com.example.main.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.example.main.R;

import app.cache.CacheStore;

/**
 * First-visit guide of the glucose tab: three steps, a tap shows the next; after the last one the guide is
 * marked as seen (SHOW_GUIDE_RECORD_MSG) and closes.
 */
public class GuideRecordDialog extends DialogFragment {
    /**
     * After the guide finishes, this key is stored as true in the MMKV store returned by
     * CacheStore.
     */
    public static final String SEEN_KEY = "SHOW_GUIDE_RECORD_MSG";
    /**
     * The index into steps of the only visible view.
     */
    public int step = 0;
    public View[] steps;

    public GuideRecordDialog() {
    }

    public GuideRecordDialog(int style) {
        setStyle(DialogFragment.STYLE_NORMAL, style);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_dialog_guide_record, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is stretched to match the parent on both axes so the guide covers the whole
        // screen.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The array order is the display order; showStep and next work only through indexes into
        // it.
        steps = new View[]{view.findViewById(R.id.iv_guide_1), view.findViewById(R.id.iv_guide_2), view.findViewById(R.id.iv_guide_3)};
        // Showing step 0 also sets the other two to GONE, whatever the layout declared.
        showStep(0);
        // The click listener sits on the root, so a tap anywhere advances.
        view.setOnClickListener(v -> next());
    }

    public final void next() {
        // With three views, the first two taps show steps 1 and 2; the third saves the flag and
        // closes.
        if (step + 1 < steps.length) {
            showStep(step + 1);
        } else {
            CacheStore.getInstance().getMmkv().encode(SEEN_KEY, true);
            dismiss();
        }
    }

    public final void showStep(int index) {
        step = index;
        for (int i = 0; i < steps.length; i++) {
            steps[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
