package com.cylavik.production.egoboost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Maps pager positions to fresh fragment instances. The order must match Constants.
 */
public class MyAdapter extends FragmentStateAdapter {
    public MyAdapter(FragmentActivity fragActivity) {
        super(fragActivity);
    }

    /**
     * Positions 0 to 10 follow Constants. The default null is unreachable while getItemCount stays
     * 11.
     */
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new Home();
            case 1:
                return new Welcome();
            case 2:
                return new PageStart();
            case 3:
                return new Page1();
            case 4:
                return new Page2();
            case 5:
                return new Page3();
            case 6:
                return new Page4();
            case 7:
                return new Page5();
            case 8:
                return new PageFinal();
            case 9:
                return new Eva();
            case 10:
                return new More();
            default:
                return null;
        }
    }

    public int getItemCount() {
        // Must equal Constants.PAGE_COUNT and the number of cases in createFragment.
        return 11;
    }

    /**
     * Position 9 (Eva) and any out-of-range position get null. Positions 2 to 8 all share the
     * title "start".
     */
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "boost your ego";
            case 1:
                return "welcome";
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return "start";
            case 10:
                return "more";
            default:
                return null;
        }
    }
}
