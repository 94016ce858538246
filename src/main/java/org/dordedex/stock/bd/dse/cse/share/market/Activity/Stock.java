/*
 * Opens one sector, named by the "code" extra, as seven tabs through TabsActivity. The sector name
 * is the screen title, and every tab fragment receives it as its "code" argument. The tab array
 * order must match SECTIONS, which supplies the titles.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.dordedex.stock.bd.dse.cse.share.market.Fragment.Capital;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.Dividend;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.Eps;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.Loan;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.Nav;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.Others;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.Share;

/**
 * One sector, the "code" extra, in seven tabs; each tab gets the sector as its "code" argument.
 */
public class Stock extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("code");
        Fragment[] tabs = {new Share(), new Capital(), new Eps(), new Nav(), new Loan(), new Dividend(), new Others()};
        for (Fragment tab : tabs) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            // Arguments set before the fragments are added are kept when the fragment manager
            // restores them.
            tab.setArguments(bundle);
        }
        showTabs(code, tabs, SECTIONS);
    }
}
