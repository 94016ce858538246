package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.dordedex.stock.bd.dse.cse.share.market.Adapter.TabsAdapter;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NewsBanglaFragment;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NewsEngFragment;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NewsMagFragment;
import org.dordedex.stock.bd.dse.cse.share.market.R;

/**
 * The newspaper and magazine sites in three tabs.
 */
public class AllNewspaper extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        setTitle("Newspapers");
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter(getSupportFragmentManager(),
                new Fragment[]{new NewsBanglaFragment(), new NewsEngFragment(), new NewsMagFragment()},
                new String[]{"Bangla", "English", "Magazine"}));
    }
}
