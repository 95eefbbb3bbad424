/*
 * The fourth pep page, which reads the pep at index 3 and advances to PAGE_PEP_FIVE when its
 * button is clicked; its resume logic records PAGE_PEP_FOUR in lastPageId.
 */
package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Page4 extends Fragment implements View.OnClickListener {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_intermediate, container, false);
        Button button = (Button) v.findViewById(R.id.btnNext);
        button.setOnClickListener(this);
        TextView txtPep = (TextView) v.findViewById(R.id.textViewPep);
        String pep = PepProvider.getPep(3);
        // Null means there is no pep at index 3; the page then selects PAGE_WELCOME instead of
        // filling in the text, and the button text is left unset.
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
        MainActivity.setPage(Constants.PAGE_PEP_FIVE);
    }

    /**
     * Needed because a page that is already resumed gets no second onResume when it only becomes
     * visible.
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
            MainActivity.lastPageId = Constants.PAGE_PEP_FOUR;
        }
    }
}
