/*
 * The third pep page, which shows the pep at index 2, and its button moves to PAGE_PEP_FOUR. It
 * uses the same visibility check and lastPageId update as the other pages.
 */
package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Page3 extends Fragment implements View.OnClickListener {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_intermediate, container, false);
        Button button = (Button) v.findViewById(R.id.btnNext);
        button.setOnClickListener(this);
        TextView txtPep = (TextView) v.findViewById(R.id.textViewPep);
        String pep = PepProvider.getPep(2);
        // Without a pep at index 2 the pager jumps to PAGE_WELCOME, while this fragment still
        // returns its view with the layout's default text.
        if (pep == null) {
            MainActivity.setPage(Constants.PAGE_WELCOME);
        } else {
            txtPep.setText(pep);
            button.setText("And?");
            button.setTransformationMethod(null);
        }
        return v;
    }

    public void onClick(View v) {
        MainActivity.setPage(Constants.PAGE_PEP_FOUR);
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public void onResume() {
        super.onResume();
        // Writes only while the hint says the page is visible, so a hidden page that resumes
        // leaves lastPageId unchanged.
        if (getUserVisibleHint()) {
            MainActivity.lastPageId = Constants.PAGE_PEP_THREE;
        }
    }
}
