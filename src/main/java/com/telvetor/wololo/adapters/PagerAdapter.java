/*
 * Supplies five language tabs for a ViewPager, each page a TauntsLangFragment built from its
 * 1-based index and titled with a two-letter language code.
 */
package com.telvetor.wololo.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telvetor.wololo.fragments.TauntsLangFragment;

public class PagerAdapter extends FragmentPagerAdapter {

    private final int PAGE_COUNT = 5;
    /**
     * Indexed by page position; its five entries must stay in step with PAGE_COUNT.
     */
    private String[] tabTitles = new String[]{"En", "De", "Es", "Fr", "It"};
    private Context context;

    public PagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Passes a 1-based index: tab 0 ("En") gets 1, tab 4 ("It") gets 5.
        return TauntsLangFragment.newInstance(position + 1);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
