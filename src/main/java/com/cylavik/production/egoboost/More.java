/*
 * A fragment for the last pager page, PAGE_MER, holding ten buttons that each open one web address
 * in an external app through an ACTION_VIEW intent. onCreateView registers this fragment as every
 * button's click listener, and onClick picks the address by the clicked view's id. On resume while
 * visible it stores its index in MainActivity.lastPageId; setUserVisibleHint calls onResume again
 * when the page turns visible after it is already resumed, so the stored index follows the page on
 * screen.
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

public class More extends Fragment implements View.OnClickListener {
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the pager's container adds the returned view
        // itself.
        View v = inflater.inflate(R.layout.more, container, false);
        Button button = (Button) v.findViewById(R.id.btnLeadership);
        button.setOnClickListener(this);
        // A null transformation method shows the label exactly as written, without the theme's
        // all-caps; every button below gets the same two calls.
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnBooks);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnTipsFromCoach);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnDailyAfirmaiton);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnPepAFriend);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnWebCourse);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnHomePage);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnFacebook);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnInstagram);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        button = (Button) v.findViewById(R.id.btnReview);
        button.setOnClickListener(this);
        button.setTransformationMethod(null);
        return v;
    }

    /**
     * Each id maps to one fixed address, and each of these ten addresses is also opened by an item
     * in MainActivity's menu; ids not listed do nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBooks:
                openURL("http://www.coach-site.example/book-and-cd");
                return;
            case R.id.btnDailyAfirmaiton:
                openURL("http://www.coach-site.example/daily-affirmation");
                return;
            case R.id.btnFacebook:
                openURL("https://www.facebook.com/coachsite");
                return;
            case R.id.btnHomePage:
                openURL("http://www.coach-site.example");
                return;
            case R.id.btnInstagram:
                openURL("https://www.instagram.com/coachsite");
                return;
            case R.id.btnLeadership:
                openURL("https://play.google.com/store/apps/details?id=com.example.leadership");
                return;
            case R.id.btnPepAFriend:
                openURL("http://www.coach-site.example/pep-talk");
                return;
            case R.id.btnReview:
                openURL("https://play.google.com/store/apps/details?id=com.cylavik.production.egoboost");
                return;
            case R.id.btnTipsFromCoach:
                openURL("http://www.coach-site.example/tips-from-the-coach");
                return;
            case R.id.btnWebCourse:
                openURL("http://www.coach-site.example/lifes-drivers-license");
                return;
            default:
                return;
        }
    }

    protected void openURL(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Uri.parse does not check the address; a failure shows up only when no installed app
        // accepts the intent, which the catch below turns into a toast.
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // getActivity() can be null if the fragment is detached.
            Toast.makeText(getActivity(), "Failed to open URL:" + url, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calls onResume again when this page becomes visible while already resumed, so lastPageId can
     * change without a lifecycle step.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public void onResume() {
        super.onResume();
        // Guarded by the visibility hint, so a page that is resumed but hidden leaves lastPageId
        // unchanged.
        if (getUserVisibleHint()) {
            MainActivity.lastPageId = Constants.PAGE_MER;
        }
    }
}
