/*
 * Robolectric tests of the start screen: the market figures and their colour, the toast for an
 * empty index reply, the cached stock list and the title each bottom button sets. The replies come
 * from TestFeed fixtures, and start waits until the date field is filled before any check.
 */
package org.dordedex.stock.bd.dse.cse.share.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.TextView;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity start(String indexJson) {
        MainActivity activity = TestFeed.start(indexJson);
        TestFeed.idleUntil(() -> text(activity, R.id.txtDate).length() > 0);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTodaysMarketAndCachesTheStockList() throws Exception {
        MainActivity activity = start(TestFeed.data("index_data"));

        assertEquals("TODAY'S MARKET", activity.getActionBar().getTitle());
        assertEquals("17-12-2026 02:30 PM", text(activity, R.id.txtDate));
        assertEquals("6012.45", text(activity, R.id.txtIndex));
        assertEquals("-12.30", text(activity, R.id.txtChange));
        assertEquals("8,412.7 mn", text(activity, R.id.txtVolume));
        assertEquals("DSEX falls as banks trade lower", text(activity, R.id.txtNews));
        // A negative change, here -12.30, is drawn red.
        assertEquals(Color.parseColor("#ff0000"), ((TextView) activity.findViewById(R.id.txtChange)).getCurrentTextColor());

        JSONArray cached = new JSONArray(activity.getSharedPreferences("MyPref", 0).getString("Json", "[]"));
        JSONArray served = new JSONArray(TestFeed.data("allsharedata"));
        assertEquals(served.length(), cached.length());
        for (int i = 0; i < served.length(); i++) {
            // Each cached object must print the same text as the served one, so a field Gson drops
            // or renames fails here.
            assertEquals(served.getJSONObject(i).toString(), cached.getJSONObject(i).toString());
        }
    }

    @Test
    public void changeOfZeroOrMoreIsGreen() {
        // A change of exactly 0 falls on the green side of the boundary.
        MainActivity activity = start("[{\"date_time\":\"d\",\"dsex_point\":\"1\",\"dsex_change\":\"0\","
                + "\"total_value\":\"v\",\"news\":\"n\"}]");

        assertEquals(Color.parseColor("#198c19"), ((TextView) activity.findViewById(R.id.txtChange)).getCurrentTextColor());
    }

    @Test
    public void indexReplyWithNoEntryToastsDataNotFound() {
        // No wait on the date here, because an empty array never fills it.
        TestFeed.start("[]");

        assertTrue(TestFeed.idleUntil(() -> "Data not found".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void eachScreenSetsItsTitle() {
        MainActivity activity = start(TestFeed.data("index_data"));
        int[] buttons = {R.id.btnAnalysis, R.id.btnOverview, R.id.btnOnline, R.id.btnMore, R.id.btnMarket};
        // The last click returns to the market screen, so its title must be set again and not only
        // on start.
        String[] titles = {"Fundamental Analysis", "Overview", "Online", "More", "TODAY'S MARKET"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // Lets the fragment transaction, which commits later, run before the title is read.
            TestFeed.idleUntil(() -> true);
            assertEquals(titles[i], activity.getActionBar().getTitle());
        }
    }
}
