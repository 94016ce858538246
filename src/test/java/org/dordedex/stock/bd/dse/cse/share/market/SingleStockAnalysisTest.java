/*
 * Robolectric tests of the instrument list screen. They check that the More card opens it with
 * every cached instrument, that typing filters by substring regardless of case, that only a
 * published filter result changes the rows, and that a tap opens the row actually shown. Most
 * tests cache the allsharedata fixture before building the activity, since the list is read once
 * in onCreate.
 */
package org.dordedex.stock.bd.dse.cse.share.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStock;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStockAnalysis;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleStockAnalysisTest {

    /**
     * The instruments of the allsharedata fixture in cache order, which is also list order.
     */
    private static final List<String> ALL = Arrays.asList("BRACBANK", "CITYBANK", "SQURPHARMA", "BDWELDING");

    private static SingleStockAnalysis start() {
        // Written before the activity is built, because onCreate reads the cache only once.
        TestFeed.cache(TestFeed.data("allsharedata"));
        return Robolectric.buildActivity(SingleStockAnalysis.class).setup().get();
    }

    private static RecyclerView list(SingleStockAnalysis activity) {
        return activity.findViewById(R.id.recycleView);
    }

    private static List<String> names(SingleStockAnalysis activity) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = TestFeed.row(list, i);
            names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    /** Types into the search box and waits until the filter has published its rows. */
    private static void type(SingleStockAnalysis activity, String text) {
        AtomicBoolean published = new AtomicBoolean();
        // Registered before the text changes, so a result published at once is not missed.
        list(activity).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                published.set(true);
            }
        });
        ((EditText) activity.findViewById(R.id.search)).setText(text);
        assertTrue("the filter redraws the rows", TestFeed.idleUntil(published::get));
    }

    @Test
    public void moreTabCardOpensTheListOfEveryCachedInstrument() {
        MainActivity main = TestFeed.startOn(R.id.btnMore);
        main.findViewById(R.id.btnSingleStock).performClick();

        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleStockAnalysis.class.getName(), opened.getComponent().getClassName());
        // The started intent is built into the activity to check what it lists.
        SingleStockAnalysis activity = Robolectric.buildActivity(SingleStockAnalysis.class, opened).setup().get();
        assertEquals(ALL, names(activity));
    }

    @Test
    public void typingKeepsNamesContainingItInAnyCaseAndClearingShowsAll() {
        SingleStockAnalysis activity = start();

        type(activity, "bank");
        // Lower-case "bank" still keeps both upper-case bank names, in their original order.
        assertEquals(Arrays.asList("BRACBANK", "CITYBANK"), names(activity));

        type(activity, "");
        // An empty query brings every instrument back.
        assertEquals(ALL, names(activity));
    }

    @Test
    public void filteringLeavesTheShownRowsUntilItsResultIsPublished() throws Exception {
        SingleStockAnalysis activity = start();
        Filter filter = ((Filterable) list(activity).getAdapter()).getFilter();
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        // performFiltering is protected, so it is reached through reflection.
        performFiltering.setAccessible(true);

        // On a phone this step runs on a worker thread, while the list may be laid out.
        performFiltering.invoke(filter, "City");
        // performFiltering only computes the matches; the shown rows may change only in
        // publishResults on the main thread, so all four names remain.
        assertEquals(ALL, names(activity));
    }

    @Test
    public void tapOpensTheTappedRowOfTheFilteredList() {
        SingleStockAnalysis activity = start();
        type(activity, "City");

        // The filtered row 0 is CITYBANK while the full list starts with BRACBANK, so the tap must
        // use the filtered list.
        TestFeed.row(list(activity), 0).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleStock.class.getName(), opened.getComponent().getClassName());
        assertEquals("CITYBANK", opened.getStringExtra("code"));
    }
}
