/*
 * The second pep page, which shows the pep at index 1 and moves to PAGE_PEP_THREE on click; like
 * the other pages, it records its index in lastPageId on resume while visible.
 */
package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Page2 extends Fragment implements View.OnClickListener {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_intermediate, container, false);
        Button button = (Button) v.findViewById(R.id.btnNext);
        button.setOnClickListener(this);
        TextView txtPep = (TextView) v.findViewById(R.id.textViewPep);
        String pep = PepProvider.getPep(1);
        // A null pep sends the pager to the welcome page; the view is still returned, keeping the
        // layout's own text and button label.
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
        MainActivity.setPage(Constants.PAGE_PEP_THREE);
    }

    /**
     * Re-runs onResume when this page is shown while already resumed, so lastPageId tracks the
     * page on screen.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            MainActivity.lastPageId = Constants.PAGE_PEP_TWO;
        }
    }
}
