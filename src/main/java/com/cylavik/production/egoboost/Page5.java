/*
 * The fifth pep page: before reading the pep at index 4 it calls
 * PepProvider.createFivePepsIfNotAvailable with the activity and Welcome.NAME, then shows that pep
 * and advances to PAGE_PEP_FINAL on click.
 */
package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Page5 extends Fragment implements View.OnClickListener {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_intermediate, container, false);
        Button button = (Button) v.findViewById(R.id.btnNext);
        button.setOnClickListener(this);
        TextView txtPep = (TextView) v.findViewById(R.id.textViewPep);
        // Runs before getPep(4); among the five pep pages, only this one makes this call before
        // reading its pep.
        PepProvider.createFivePepsIfNotAvailable(getActivity(), Welcome.NAME);
        String pep = PepProvider.getPep(4);
        // If index 4 is still null after that call, the pager goes to PAGE_WELCOME and the view
        // keeps its layout defaults.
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
        MainActivity.setPage(Constants.PAGE_PEP_FINAL);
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
            MainActivity.lastPageId = Constants.PAGE_PEP_FIVE;
        }
    }
}
