package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.dordedex.stock.bd.dse.cse.share.market.Adapter.TabsAdapter;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.CapitalZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.DividendZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.EpsZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.LoanZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NavZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.OthersZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.ShareZ;
import org.dordedex.stock.bd.dse.cse.share.market.R;

/**
 * The Z category in seven tabs.
 */
public class Zstock extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);
        setTitle("Z category");
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TabsAdapter(getSupportFragmentManager(),
                new Fragment[]{new ShareZ(), new CapitalZ(), new EpsZ(), new NavZ(), new LoanZ(), new DividendZ(), new OthersZ()},
                new String[]{"Share", "Capital", "EPS", "NAV", "Loan", "Dividend", "Others"}));
    }
}
