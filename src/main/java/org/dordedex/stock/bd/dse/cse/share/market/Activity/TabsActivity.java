/*
 * Base screen for tabbed activities: subclasses call showTabs from onCreate, after super.onCreate,
 * with prebuilt fragments and one title per fragment.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.dordedex.stock.bd.dse.cse.share.market.R;

/**
 * A screen of fragments in tabs, each under its title.
 */
public class TabsActivity extends FragmentActivity {

    /** The tabs of Stock and Zstock, one a section of the stock list. */
    static final String[] SECTIONS = {"Share", "Capital", "EPS", "NAV", "Loan", "Dividend", "Others"};

    protected void showTabs(String title, Fragment[] tabs, String... titles) {
        // Replaces any content view set before, so subclasses set none of their own; titles needs
        // at least as many entries as tabs, or getPageTitle runs past its end.
        setContentView(R.layout.activity_tabs);
        setTitle(title);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        });
    }
}
