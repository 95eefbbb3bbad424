/*
 * The closing page praises the user by Welcome.NAME and offers two buttons. Restart calls
 * PepProvider.createFivePeps and returns to PAGE_PERSONAL_EGOBOOST, and the other button goes to
 * PAGE_MER. It records PAGE_PEP_FINAL in lastPageId on resume while visible.
 */
package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class PageFinal extends Fragment implements View.OnClickListener {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_final, container, false);
        Button button = (Button) v.findViewById(R.id.btnRestart);
        button.setOnClickListener(this);
        // Both buttons share this listener and keep the theme's text transformation, unlike the
        // buttons on the pep pages.
        button = (Button) v.findViewById(R.id.btnMer);
        button.setOnClickListener(this);
        ((TextView) v.findViewById(R.id.textViewMessage)).setText("Coolest, hottest, most charming!\n" + Welcome.NAME + ", you are clearly the best!\n");
        return v;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnMer:
                MainActivity.setPage(Constants.PAGE_MER);
                return;
            case R.id.btnRestart:
                // Called before setPage, so PepProvider has run again before the flow restarts at
                // PAGE_PERSONAL_EGOBOOST.
                PepProvider.createFivePeps(getActivity(), Welcome.NAME);
                MainActivity.setPage(Constants.PAGE_PERSONAL_EGOBOOST);
                return;
            default:
                return;
        }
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
            MainActivity.lastPageId = Constants.PAGE_PEP_FINAL;
        }
    }
}
