/*
 * Robolectric tests of the cards on the More screen, checking only the intent each tap starts:
 * which activity opens, what it views or what text it shares. The links are read from an Endpoints
 * instance, so the tests follow those values if they change. The last test covers the fallback
 * from the store app to the web store.
 */
package org.dordedex.stock.bd.dse.cse.share.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.AllNewspaper;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStockAnalysis;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.WebNews;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.Zstock;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.Endpoints;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {

    private final Endpoints links = new Endpoints();

    private static Intent tap(MainActivity activity, int card) {
        activity.findViewById(card).performClick();
        // Null when the click started nothing, which fails the caller's first check on it.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheAppsScreensAndThePricePagesInWebNews() {
        // Each test begins on the More tab through TestFeed.
        MainActivity activity = TestFeed.startOn(R.id.btnMore);
        Object[][] screens = {{R.id.btnSingleStock, SingleStockAnalysis.class}, {R.id.btnZcat, Zstock.class},
                {R.id.btnNewspaper, AllNewspaper.class}};
        for (Object[] card : screens) {
            // Each card must start exactly its screen class.
            assertEquals(new ComponentName(activity, (Class<?>) card[1]), tap(activity, (int) card[0]).getComponent());
        }
        Object[][] pages = {{R.id.btnAtoZ, links.ALL_SHARE_PRICE_LINK}, {R.id.sharePercent, links.SHARE_PERCENT_LINK},
                {R.id.btnTopGainer, links.TOP_GAINER_LINK}, {R.id.btnLooser, links.TOP_LOOSER_LINK}};
        for (Object[] card : pages) {
            Intent started = tap(activity, (int) card[0]);
            assertEquals(new ComponentName(activity, WebNews.class), started.getComponent());
            // The price pages open inside the app, with the link passed as the "url" extra.
            assertEquals(card[1], started.getStringExtra("url"));
        }
    }

    @Test
    public void cardsViewTheStoreAndSitesAndShareTheAppLink() {
        MainActivity activity = TestFeed.startOn(R.id.btnMore);
        String store = "market://details?id=" + activity.getPackageName();
        // Rate and update both open the same store page for this package.
        Object[][] views = {{R.id.btnSheba, links.SHEBA_24}, {R.id.btnRate, store}, {R.id.btnUpdate, store},
                {R.id.btnMoreApp, links.SHEBA_24_PLAY_STORE}};
        for (Object[] card : views) {
            Intent started = tap(activity, (int) card[0]);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(card[1], started.getDataString());
        }

        Intent chooser = tap(activity, R.id.btnSendApp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // Only containment is checked, so the message may add other text around the link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
    }

    @Test
    public void rateOpensTheWebStoreWhenNoStoreAppExists() {
        MainActivity activity = TestFeed.startOn(R.id.btnMore);
        String web = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Only the web link gets a handler; with checkActivities on, starting an intent that
        // nothing resolves throws, as the store link does here.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        Intent started = tap(activity, R.id.btnRate);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The rate card must then open the https store page instead.
        assertEquals(web, started.getDataString());
    }
}
