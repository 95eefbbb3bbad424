/*
 * Hosts the ViewPager2 that holds all pages, plus the options menu. onCreate builds the adapter,
 * stores the pager in the static mPager and selects the home page; fragments then move between
 * pages through the static setPage, so setPage works only after onCreate has run. The static
 * context holds the application context, refreshed in onResume, and openURL uses it for its
 * failure toast. Each menu item either selects a page or opens an address in an external app.
 */
package com.cylavik.production.egoboost;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

public class MainActivity extends AppCompatActivity {
    /**
     * Application context, set in onCreate and again in onResume; the toast in openURL reads it.
     */
    public static Context context;
    /**
     * Written by each page's onResume with its own index. PageStart reads it to keep the peps while
     * Page1 shows.
     */
    public static int lastPageId;
    /**
     * Static so fragments can reach it through setPage; null until the first onCreate, and
     * replaced by each later onCreate.
     */
    public static ViewPager2 mPager;
    private MyAdapter mAdapter;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);
        // full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Any exception from showing the framework action bar, for example when getActionBar
        // returns null, is ignored, so setup still reaches the pager code below.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getActionBar().show();
            }
        } catch (Exception e) {
        }
        this.mAdapter = new MyAdapter(this);
        mPager = (ViewPager2) findViewById(R.id.myPager);
        // The adapter must be in place before setCurrentItem, or the pager has no pages to select.
        mPager.setAdapter(this.mAdapter);
        mPager.setCurrentItem(Constants.PAGE_HOME);
        context = getApplicationContext();
    }

    /**
     * Relies on onCreate having set mPager; the move uses ViewPager2's default smooth scroll.
     */
    public static void setPage(int page) {
        mPager.setCurrentItem(page);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        context = getApplicationContext();
    }

    /**
     * Every branch returns true, the default included, so each item counts as handled here and is
     * not passed on.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_app_leadership:
                openURL("https://play.google.com/store/apps/details?id=com.example.leadership");
                return true;
            case R.id.item_book:
                openURL("http://www.coach-site.example/book-and-cd");
                return true;
            case R.id.item_daily_affirmation:
                openURL("http://www.coach-site.example/daily-affirmation");
                return true;
            case R.id.item_egoboost:
                mPager.setCurrentItem(Constants.PAGE_PERSONAL_EGOBOOST);
                return true;
            case R.id.item_facebook:
                openURL("https://www.facebook.com/coachsite");
                return true;
            case R.id.item_home:
                mPager.setCurrentItem(Constants.PAGE_HOME);
                return true;
            case R.id.item_homepage:
                openURL("http://www.coach-site.example");
                return true;
            case R.id.item_instagram:
                openURL("https://www.instagram.com/coachsite");
                return true;
            case R.id.item_pep_a_friend:
                openURL("http://www.coach-site.example/pep-talk");
                return true;
            case R.id.item_review:
                openURL("https://play.google.com/store/apps/details?id=com.cylavik.production.egoboost");
                return true;
            case R.id.item_tips_from_coach:
                openURL("http://www.coach-site.example/tips-from-the-coach");
                return true;
            case R.id.item_web_course:
                openURL("http://www.coach-site.example/lifes-drivers-license");
                return true;
            case R.id.item_welcome:
                mPager.setCurrentItem(Constants.PAGE_WELCOME);
                return true;
            default:
                return true;
        }
    }

    private void openURL(String url) {
        Intent openURL = new Intent(Intent.ACTION_VIEW);
        openURL.setData(Uri.parse(url));
        try {
            startActivity(openURL);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Failed to open URL:" + url, Toast.LENGTH_SHORT).show();
        }
    }
}
