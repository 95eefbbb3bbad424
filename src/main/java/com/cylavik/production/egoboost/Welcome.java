package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Pager page 1. It greets the user and holds the name typed on PageStart.
 */
public class Welcome extends Fragment {
    /**
     * The trimmed name written by PageStart. It starts empty, not null, because Page5 hands it to
     * String.replace even before a name was typed.
     */
    public static String NAME = "";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.welcome, container, false);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            MainActivity.lastPageId = Constants.PAGE_WELCOME;
        }
    }
}
