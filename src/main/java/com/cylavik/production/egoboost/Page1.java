/*
 * The first pep page, which shows the pep at index 0 from PepProvider and moves to PAGE_PEP_TWO on
 * click. The static sharedPage lets code outside this class call setPep to redraw the text after
 * the peps change, and onDestroy drops that reference. Like the other pages, it records its index
 * in lastPageId on resume while visible.
 */
package com.cylavik.production.egoboost;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Page1 extends Fragment implements View.OnClickListener {
    public static Page1 sharedPage;
    private TextView txtPep;

    public Page1() {
        // keeps the latest instance reachable so its pep text can be refreshed
        sharedPage = this;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.page_intermediate, container, false);
        Button button = (Button) v.findViewById(R.id.btnNext);
        button.setOnClickListener(this);
        this.txtPep = (TextView) v.findViewById(R.id.textViewPep);
        this.txtPep.setText(PepProvider.getPep(0));
        button.setText("And?");
        button.setTransformationMethod(null);
        return v;
    }

    /**
     * Does nothing until onCreateView has set txtPep, so a call made before the view exists
     * changes nothing; the next onCreateView reads index 0 anyway.
     */
    public void setPep() {
        if (this.txtPep != null) {
            this.txtPep.setText(PepProvider.getPep(0));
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
            MainActivity.lastPageId = Constants.PAGE_PEP_ONE;
        }
    }

    public void onClick(View v) {
        MainActivity.setPage(Constants.PAGE_PEP_TWO);
    }

    /**
     * Lets go of the tracked instance, so a destroyed Page1 keeps neither its view nor the activity.
     */
    public void onDestroy() {
        super.onDestroy();
        // Compares identity, so destroying an older instance does not clear a newer one that has
        // already replaced it.
        if (sharedPage == this) {
            sharedPage = null;
        }
    }
}
