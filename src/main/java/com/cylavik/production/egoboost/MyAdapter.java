/*
 * Supplies the pager's fragments. createFragment builds a new fragment for each index in
 * Constants, and getItemCount limits positions to PAGE_COUNT, so positions run 0 through 10, each
 * one reaches a case, and the null default is not reached.
 */
package com.cylavik.production.egoboost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class MyAdapter extends FragmentStateAdapter {
    public MyAdapter(FragmentActivity fragActivity) {
        super(fragActivity);
    }

    /**
     * Builds a fresh instance on each call; for position 3 that means Page1's constructor runs
     * again and records the newest instance in Page1.sharedPage.
     */
    public Fragment createFragment(int position) {
        switch (position) {
            case Constants.PAGE_HOME:
                return new Home();
            case Constants.PAGE_WELCOME:
                return new Welcome();
            case Constants.PAGE_PERSONAL_EGOBOOST:
                return new PageStart();
            case Constants.PAGE_PEP_ONE:
                return new Page1();
            case Constants.PAGE_PEP_TWO:
                return new Page2();
            case Constants.PAGE_PEP_THREE:
                return new Page3();
            case Constants.PAGE_PEP_FOUR:
                return new Page4();
            case Constants.PAGE_PEP_FIVE:
                return new Page5();
            case Constants.PAGE_PEP_FINAL:
                return new PageFinal();
            case Constants.PAGE_EVA:
                return new Eva();
            case Constants.PAGE_MER:
                return new More();
            default:
                return null;
        }
    }

    /**
     * Must equal the highest mapped index plus one; a larger value would reach the null default in
     * createFragment.
     */
    public int getItemCount() {
        return Constants.PAGE_COUNT;
    }

    /**
     * Seven pep-flow pages, indices 2 through 8, share the title start, while PAGE_EVA at 9 has no
     * case and gets null.
     */
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case Constants.PAGE_HOME:
                return "boost your ego";
            case Constants.PAGE_WELCOME:
                return "welcome";
            case Constants.PAGE_PERSONAL_EGOBOOST:
            case Constants.PAGE_PEP_ONE:
            case Constants.PAGE_PEP_TWO:
            case Constants.PAGE_PEP_THREE:
            case Constants.PAGE_PEP_FOUR:
            case Constants.PAGE_PEP_FIVE:
            case Constants.PAGE_PEP_FINAL:
                return "start";
            case Constants.PAGE_MER:
                return "more";
            default:
                return null;
        }
    }
}
