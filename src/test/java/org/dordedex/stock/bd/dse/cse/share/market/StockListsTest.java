/*
 * Robolectric tests for the sector screens: the analysis grid on MainActivity, the Stock screen
 * with its seven sorted tabs, the Share fragment on its own, and the Zstock screen. Most tests
 * seed the "MyPref" cache, either with the feed data file or with rows built by row(). They then
 * page through tabs with tab(), which waits until a tab shows either its list or its no-internet
 * holder. texts() reads one text from every list row, and parsed() waits for background parses
 * queued on AsyncTask's serial executor.
 */
package org.dordedex.stock.bd.dse.cse.share.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStock;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.Stock;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.Zstock;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.Share;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StockListsTest {

    /** The keys the seven tabs sort on, in tab order. */
    private static final String[] SORT_KEYS = {"share_holding_code", "paidup", "eps_code", "nav_a", "loan_code", "dividend_code", "ocf"};

    @Test
    public void analysisGridOpensStockForTheTappedSectorOnlyWhenOnline() {
        // startOn loads the index and the stock list from TestFeed's server and waits until the
        // list is cached before it taps the analysis button.
        MainActivity main = TestFeed.startOn(R.id.btnAnalysis);
        RecyclerView grid = main.findViewById(R.id.recycleView);

        assertEquals(Arrays.asList("BANK", "CEMENT", "CERAMIC", "ENGINEERING", "FINANCE", "FOOD", "INSURANCE", "IT", "JUTE",
                "LEATHER", "MISCELLANEOUS", "PAPER", "PHARMA", "POWER", "SERVICE", "TELECOM", "TEXTILE", "TRAVEL"),
                texts(grid, R.id.regional_txt));
        ImageView image = TestFeed.row(grid, 0).findViewById(R.id.regional_img);
        // The first card's image must load within the five-second wait.
        assertTrue(TestFeed.idleUntil(() -> image.getDrawable() != null));
        // Row 12 of the alphabetical grid is PHARMA, counting from BANK at 0.
        TestFeed.row(grid, 12).findViewById(R.id.cardHolder).performClick();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // intents started after this one.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(Stock.class.getName(), started.getComponent().getClassName());
        assertEquals("PHARMA", started.getStringExtra("code"));

        // With no active network, the tap must show the toast and start nothing.
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        TestFeed.row(grid, 0).findViewById(R.id.cardHolder).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void stockListsItsSectorAndARowOpensSingleStock() {
        // Caches the feed file's rows before building the screen; with nothing cached, tab 0 shows
        // the no-internet holder instead, as
        // noInternetHolderWhenNothingIsCachedOrTheCacheDoesNotParse checks.
        TestFeed.cache(TestFeed.data("allsharedata"));
        Stock stock = startStock("BANK");

        assertEquals("BANK", stock.getTitle().toString());
        RecyclerView list = tab(stock, 0).findViewById(R.id.recycleView);
        // Only the BANK rows of the feed file appear, in tab 0's order.
        assertEquals(Arrays.asList("BRACBANK", "CITYBANK"), texts(list, R.id.txtShare));
        // Tapping the second row's container opens SingleStock with that row's instrument as its
        // code.
        TestFeed.row(list, 1).findViewById(R.id.shareContainer).performClick();
        Intent started = shadowOf(stock).getNextStartedActivity();
        assertEquals(SingleStock.class.getName(), started.getComponent().getClassName());
        assertEquals("CITYBANK", started.getStringExtra("code"));
    }

    /**
     * Three BANK rows in different letter cases and one PHARMA row that must be left out; row()
     * puts the seven values on SORT_KEYS in order.
     */
    @Test
    public void eachTabKeepsTheSectorInAnyCaseAndSortsOnItsOwnKeyAsNumbers() throws JSONException {
        // Values per tab key: as strings "10" < "2" < "9", so a string sort gives another order.
        TestFeed.cache(new JSONArray()
                .put(row("A", "BANK", "A", "9", "10", "9", "2", "2", "2", "10"))
                .put(row("B", "bank", "A", "2", "2", "10", "9", "10", "10", "2"))
                .put(row("C", "Bank", "A", "10", "9", "2", "10", "9", "9", "9"))
                .put(row("D", "PHARMA", "A", "11", "1", "11", "11", "1", "11", "11")).toString());
        // Starting on BANK must also pick up "bank" and "Bank", so the sector match ignores case.
        Stock stock = startStock("BANK");

        // Share desc, Capital asc, EPS desc, NAV desc, Loan asc, Dividend desc, Others desc.
        String[] expected = {"CAB", "BCA", "BAC", "CBA", "ACB", "BCA", "ACB"};
        // Traced for tab 0, share_holding_code: C 10, A 9, B 2 sorted descending as numbers gives
        // CAB, whereas comparing strings, where "9" > "2" > "10", would give ABC.
        for (int i = 0; i < expected.length; i++) {
            assertEquals("tab " + i, expected[i], String.join("", texts(tab(stock, i).findViewById(R.id.recycleView), R.id.txtShare)));
        }
    }

    @Test
    public void noInternetHolderWhenNothingIsCachedOrTheCacheDoesNotParse() throws JSONException {
        // Each test's application starts with empty preferences, so nothing is cached here and tab
        // 0 shows the holder.
        assertEquals(View.VISIBLE, tab(startStock("BANK"), 0).findViewById(R.id.noInternetHolder).getVisibility());

        JSONArray missingKey = new JSONArray(TestFeed.data("allsharedata"));
        // Dropping code from one row must make the whole cache fail to parse, not only that row.
        missingKey.getJSONObject(3).remove("code");
        // A key that is not a number, such as an empty value, fails the parse the same way.
        JSONArray notANumber = new JSONArray(TestFeed.data("allsharedata"));
        for (String key : SORT_KEYS) {
            notANumber.getJSONObject(0).put(key, "");
        }
        // Each broken cache gets a new screen, and all seven of its tabs must show the holder.
        for (JSONArray rows : new JSONArray[] {missingKey, notANumber}) {
            TestFeed.cache(rows.toString());
            Stock stock = startStock("BANK");
            for (int i = 0; i < SORT_KEYS.length; i++) {
                assertEquals("tab " + i, View.VISIBLE, tab(stock, i).findViewById(R.id.noInternetHolder).getVisibility());
            }
        }
    }

    @Test
    public void closingTheScreenBeforeItsTabsShowTheirListsDoesNotCrash() throws InterruptedException {
        TestFeed.cache(TestFeed.data("allsharedata"));
        ActivityController<Stock> controller = Robolectric.buildActivity(Stock.class, new Intent().putExtra("code", "BANK")).setup();
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(2);
        // Waits for the parses queued while the screen and tab 2 were built, so their results are
        // already posted when the screen is destroyed.
        parsed();

        controller.pause().stop().destroy();
        // Delivers those posted results to the destroyed screen; the test passes if that throws
        // nothing.
        TestFeed.idleUntil(() -> true);
    }

    @Test
    public void twoShareListsLoadingTogetherEachShowTheirOwnSector() throws InterruptedException {
        TestFeed.cache(TestFeed.data("allsharedata"));
        // A bare FragmentActivity hosts the two Share fragments, each given its sector as the
        // "code" argument.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Share bank = new Share();
        bank.setArguments(code("BANK"));
        Share pharma = new Share();
        pharma.setArguments(code("PHARMA"));
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, bank).add(android.R.id.content, pharma).commitNow();
        // Both parses must finish and deliver before the lists are read, so each list must hold
        // only its own fragment's sector.
        parsed();
        TestFeed.idleUntil(() -> true);

        assertEquals(Arrays.asList("BRACBANK", "CITYBANK"), texts(bank.getView().findViewById(R.id.recycleView), R.id.txtShare));
        assertEquals(Collections.singletonList("SQURPHARMA"), texts(pharma.getView().findViewById(R.id.recycleView), R.id.txtShare));
    }

    @Test
    public void sectorWithNoRowsShowsNoShareOnShareAndLoanTabs() {
        TestFeed.cache(TestFeed.data("allsharedata"));
        // TRAVEL has no rows in the feed file, so the parse succeeds with an empty list rather
        // than showing the no-internet holder.
        Stock stock = startStock("TRAVEL");

        // Only tabs 0 and 4, the Share and Loan tabs, are checked for the "No share found" text.
        for (int i : new int[] {0, 4}) {
            View page = tab(stock, i);
            TextView noShare = page.findViewById(R.id.noShare);
            assertEquals("tab " + i, View.VISIBLE, noShare.getVisibility());
            assertEquals("No share found", noShare.getText().toString());
            assertEquals(View.GONE, page.findViewById(R.id.noInternetHolder).getVisibility());
            assertEquals(0, ((RecyclerView) page.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        }
    }

    @Test
    public void zCategoryCardOpensZstock() {
        MainActivity main = TestFeed.startOn(R.id.btnMore);
        // The Z category card is on the screen that the More button opens.
        main.findViewById(R.id.btnZcat).performClick();

        assertEquals(Zstock.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void zstockTabsListOnlyCapitalCodeZInAnyCase() throws JSONException {
        JSONArray rows = new JSONArray(TestFeed.data("allsharedata"));
        // Adds a TEXTILE row with a lowercase capital code "z"; because row() gets no sort values
        // here, the row keeps the first instrument's values.
        rows.put(row("LOWZ", "TEXTILE", "z"));
        TestFeed.cache(rows.toString());
        FragmentActivity zstock = Robolectric.buildActivity(Zstock.class).setup().get();

        // Names are sorted before comparing, since each tab orders rows on its own key; every tab
        // must hold BDWELDING, the feed file's only Z row, and LOWZ.
        for (int i = 0; i < SORT_KEYS.length; i++) {
            List<String> names = texts(tab(zstock, i).findViewById(R.id.recycleView), R.id.txtShare);
            Collections.sort(names);
            assertEquals("tab " + i, Arrays.asList("BDWELDING", "LOWZ"), names);
        }
    }

    /** Waits until the parses started so far have run and posted their results to the main thread. */
    private static void parsed() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs tasks one at a time in the order they were queued, so countDown
        // runs only after every task queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // Fails the test if those earlier tasks take longer than five seconds.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static Bundle code(String code) {
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        return bundle;
    }

    private static Stock startStock(String code) {
        return Robolectric.buildActivity(Stock.class, new Intent().putExtra("code", code)).setup().get();
    }

    /** A row of the feed's first instrument with its name, sector, capital code and tab keys replaced. */
    private static JSONObject row(String instrument, String code, String capital, String... sortValues) throws JSONException {
        // Re-reads and parses the whole feed file on each call, so every returned row is a new
        // object built from the first instrument.
        JSONObject row = new JSONArray(TestFeed.data("allsharedata")).getJSONObject(0);
        row.put("instrument", instrument).put("code", code).put("capital_code", capital);
        // sortValues fill SORT_KEYS from the start; fewer values leave the later keys as they are
        // in the feed, and more than seven throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < sortValues.length; i++) {
            row.put(SORT_KEYS[i], sortValues[i]);
        }
        return row;
    }

    /** Pages to tab i and waits until its list is parsed; returns the tab's view. */
    private static View tab(FragmentActivity activity, int i) {
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(i);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
        // A tab ends either with a list adapter or with the no-internet holder shown, and waiting
        // for either covers both outcomes. After five seconds the view is returned as it stands,
        // which may be null.
        TestFeed.idleUntil(() -> fragment.getView() != null
                && (((RecyclerView) fragment.getView().findViewById(R.id.recycleView)).getAdapter() != null
                || fragment.getView().findViewById(R.id.noInternetHolder).getVisibility() == View.VISIBLE));
        return fragment.getView();
    }

    private static List<String> texts(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        // Reads each row through TestFeed.row, which scrolls to it and lays the window out, so a
        // row that can't be brought on screen fails the test.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) TestFeed.row(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
