/*
 * Robolectric tests that drive MainActivity through its static pager. Helpers click a view on the
 * shown page or a menu item, let the main looper settle, and return the pager position. opened()
 * reads the intent the app started. Each test gets a new activity, but mPager and lastPageId are
 * static and are read directly.
 */
package com.cylavik.production.egoboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Lets the pager finish scrolling and returns the view of the page shown. */
    static View page(MainActivity activity) {
        // Runs every main-looper task due in the next two seconds, so smooth scrolls and fragment
        // transactions finish before the page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Finds the shown page by the tag "f" plus the current position, which holds when the
        // adapter's item ids equal positions.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + MainActivity.mPager.getCurrentItem()).getView();
    }

    private int click(int id) {
        page(activity).findViewById(id).performClick();
        // A second settle lets the scroll started by the click end before the position is read.
        page(activity);
        return MainActivity.mPager.getCurrentItem();
    }

    private int menu(int id) {
        shadowOf(activity).clickMenuItem(id);
        page(activity);
        return MainActivity.mPager.getCurrentItem();
    }

    private String opened() {
        // Takes the next started intent off the queue, so each call checks the next link opened,
        // in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void startsWithElevenPagesAtHome() {
        assertEquals(11, MainActivity.mPager.getAdapter().getItemCount());
        assertEquals(0, MainActivity.mPager.getCurrentItem());
        assertEquals("Personal egoboost", ((TextView) page(activity).findViewById(R.id.btnEgoBoost)).getText().toString());
        assertEquals(0, MainActivity.lastPageId);
    }

    @Test
    public void homeButtonsAndMenuPageItemsMoveThePager() {
        assertEquals(2, click(R.id.btnEgoBoost));
        assertEquals(0, menu(R.id.item_home));
        assertEquals(1, click(R.id.btnWelcome));
        assertEquals(2, menu(R.id.item_egoboost));
        assertEquals(1, menu(R.id.item_welcome));
        assertEquals(0, menu(R.id.item_home));
        assertEquals(10, click(R.id.btnMer));
        assertEquals(10, MainActivity.lastPageId);
    }

    @Test
    public void linksOpenTheirUrlOrToastWhenNoAppTakesThem() {
        click(R.id.btnPepAFriend);
        assertEquals("http://www.coach-site.example/pep-talk", opened());
        menu(R.id.item_facebook);
        assertEquals("https://www.facebook.com/coachsite", opened());
        click(R.id.btnMer);
        click(R.id.btnReview);
        assertEquals("https://play.google.com/store/apps/details?id=com.cylavik.production.egoboost", opened());

        // From here Robolectric throws ActivityNotFoundException when no activity handles an
        // intent, which the app is expected to report as a toast with the URL.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(R.id.btnInstagram);
        assertEquals("Failed to open URL:https://www.instagram.com/coachsite", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void welcomeAndEvaPagesShow() {
        MainActivity.setPage(1);
        assertTrue(((TextView) page(activity)).getText().toString().startsWith("Welcome!"));
        assertEquals(1, MainActivity.lastPageId);
        // Position 9 is Eva, whose onResume sets lastPageId to Constants.PAGE_EVA; the test
        // expects that to be 9.
        MainActivity.setPage(9);
        assertEquals("Eva", ((TextView) page(activity)).getText().toString());
        assertEquals(9, MainActivity.lastPageId);
    }
}
