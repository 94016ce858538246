/*
 * Robolectric tests for the SingleStock screen, which shows one row of values for the instrument
 * named by the "code" extra, read from the stock list cached under "Json" in "MyPref". Each test
 * caches its rows with TestFeed.cache before calling start, and start builds the screen and waits
 * for its list to get an adapter. The list and text helpers then read the row that is shown.
 */
package org.dordedex.stock.bd.dse.cse.share.market;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleStockTest {

    /**
     * setup() runs the screen through create, start and resume. idleUntil then runs the main
     * looper for up to five seconds until the list has an adapter, which the list gets even when
     * no row matches.
     */
    private static SingleStock start(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleStock.class).putExtra("code", code);
        SingleStock activity = Robolectric.buildActivity(SingleStock.class, intent).setup().get();
        TestFeed.idleUntil(() -> list(activity).getAdapter() != null);
        return activity;
    }

    private static RecyclerView list(SingleStock activity) {
        // Expects the RecyclerView itself to be the content view's first child; any other layout
        // throws ClassCastException here.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsEveryValueOfTheCachedInstrument() {
        // share_holding_code "52.250" shows as the Double's text, "52.25".
        TestFeed.cache(TestFeed.data("allsharedata")
                .replace("\"share_holding_code\": \"52.0\"", "\"share_holding_code\": \"52.250\""));
        SingleStock activity = start("BDWELDING");

        RecyclerView list = list(activity);
        assertEquals("BDWELDING", activity.getTitle().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = TestFeed.row(list, 0);
        int[] ids = {R.id.txtShareCap, R.id.txtHoldingCap31, R.id.txtHoldingCap32, R.id.txtHoldingCap33,
                R.id.txtCategory, R.id.txtHoldingShare2, R.id.txtHoldingShare4, R.id.txtFloatingShare,
                R.id.txtHoldingEps2, R.id.txtHoldingEps4, R.id.navANav, R.id.shortLoan, R.id.longLoan,
                R.id.dividend, R.id.ocf};
        // These values pair with ids by index, so both arrays must keep the same length and order;
        // for example ids[0], txtShareCap, must show the instrument's name.
        String[] shown = {"BDWELDING", "15000", "4300", "2100", "Z", "51.7", "52.0", "52.25",
                "-0.35", "0.12", "9.80", "640", "880", "0%", "-0.40"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(row, ids[i]));
        }
    }

    @Test
    public void showsNoRowWithoutTheInstrumentInAReadableCache() {
        TestFeed.cache(TestFeed.data("allsharedata"));
        // An instrument code absent from a valid cache gives an adapter with no rows.
        assertEquals(0, list(start("NOSUCHCODE")).getAdapter().getItemCount());

        // A cache that is not JSON must also give an empty list rather than a crash on start.
        TestFeed.cache("not json");
        assertEquals(0, list(start("BDWELDING")).getAdapter().getItemCount());
    }
}
