/*
 * PAGE_COUNT must stay one more than the highest index, 10 for PAGE_MER, because MyAdapter reports
 * it as the item count; adding a page means raising it and giving the new index a case in
 * createFragment.
 */
package com.cylavik.production.egoboost;

/**
 * Page indices in ViewPager2 order, as MyAdapter.createFragment maps them.
 */
public class Constants {
    public static final int PAGE_COUNT = 11;
    public static final int PAGE_EVA = 9;
    public static final int PAGE_HOME = 0;
    public static final int PAGE_MER = 10;
    public static final int PAGE_PEP_FINAL = 8;
    public static final int PAGE_PEP_FIVE = 7;
    public static final int PAGE_PEP_FOUR = 6;
    public static final int PAGE_PEP_ONE = 3;
    public static final int PAGE_PEP_THREE = 5;
    public static final int PAGE_PEP_TWO = 4;
    public static final int PAGE_PERSONAL_EGOBOOST = 2;
    public static final int PAGE_WELCOME = 1;
}
