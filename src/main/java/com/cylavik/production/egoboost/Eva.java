/*
 * Inflates the pager's Eva page and records it in MainActivity.lastPageId when it becomes the page
 * the user sees.
 */
package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Pager page 9.
 */
public class Eva extends Fragment {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.eva, container, false);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can turn true after the fragment has already resumed, so onResume is run again
        // to record the page.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public void onResume() {
        super.onResume();
        // Checking the hint keeps a page that resumes off screen from overwriting lastPageId.
        if (getUserVisibleHint()) {
            MainActivity.lastPageId = Constants.PAGE_EVA;
        }
    }
}
