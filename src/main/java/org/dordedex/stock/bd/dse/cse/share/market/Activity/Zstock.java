/*
 * Shows the Z category as seven tabs through TabsActivity, using the Z variants of the section
 * fragments in the same order as SECTIONS, whose names become the tab titles. Unlike Stock, the
 * fragments get no arguments and the title is fixed.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.dordedex.stock.bd.dse.cse.share.market.Fragment.CapitalZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.DividendZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.EpsZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.LoanZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NavZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.OthersZ;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.ShareZ;

/**
 * The Z category in seven tabs.
 */
public class Zstock extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs("Z category",
                new Fragment[]{new ShareZ(), new CapitalZ(), new EpsZ(), new NavZ(), new LoanZ(), new DividendZ(), new OthersZ()},
                SECTIONS);
    }
}
