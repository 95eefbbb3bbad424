/*
 * A fragment for the pager's first page that offers four buttons: three move the shared pager to
 * another page through MainActivity.setPage, and one opens a web address in an external app. On
 * resume while visible it records its index in MainActivity.lastPageId, and setUserVisibleHint
 * re-runs that step when the page becomes visible after it is already resumed.
 */
package com.cylavik.production.egoboost;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class Home extends Fragment implements View.OnClickListener {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the pager's container adds the returned view itself;
        // attaching here as well would add it twice.
        View v = inflater.inflate(R.layout.home, container, false);
        Button button = (Button) v.findViewById(R.id.btnWelcome);
        button.setOnClickListener(this);
        // Clearing the transformation method drops any all-caps styling from the theme, so the
        // label shows as written; each button below repeats these two calls.
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnEgoBoost);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnPepAFriend);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnMer);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        return v;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnEgoBoost:
                MainActivity.setPage(Constants.PAGE_PERSONAL_EGOBOOST);
                return;
            case R.id.btnMer:
                MainActivity.setPage(Constants.PAGE_MER);
                return;
            case R.id.btnPepAFriend:
                // This button leaves the app instead of changing page; the same address is also
                // opened by MainActivity's menu and by More.
                openURL("http://www.coach-site.example/pep-talk");
                return;
            case R.id.btnWelcome:
                MainActivity.setPage(Constants.PAGE_WELCOME);
                return;
            default:
                return;
        }
    }

    protected void openURL(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // With no app able to handle the URL, the user gets this message instead of a crash.
            Toast.makeText(getActivity(), "Failed to open URL:" + url, Toast.LENGTH_SHORT).show();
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
            MainActivity.lastPageId = Constants.PAGE_HOME;
        }
    }
}
