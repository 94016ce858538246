/*
 * Opens a three-tab screen titled "Newspapers" through TabsActivity.showTabs, one fragment per tab
 * for Bangla, English and magazine sites; the fragments get no arguments, and the three titles
 * line up with the array order.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NewsBanglaFragment;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NewsEngFragment;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NewsMagFragment;

/**
 * The newspaper and magazine sites in three tabs.
 */
public class AllNewspaper extends TabsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTabs("Newspapers", new Fragment[]{new NewsBanglaFragment(), new NewsEngFragment(), new NewsMagFragment()},
                "Bangla", "English", "Magazine");
    }
}
