package org.dordedex.stock.bd.dse.cse.share.market.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Gives a ViewPager its fragments, one a tab, each under its title.
 */
public class TabsAdapter extends FragmentPagerAdapter {

    private final Fragment[] tabs;
    private final String[] titles;

    public TabsAdapter(FragmentManager fm, Fragment[] tabs, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabs = tabs;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return tabs[position];
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
