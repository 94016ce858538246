/*
 * Builds the app's launcher activity, as the manifest names it, against a local HTTP feed started
 * by FeedStandIn. It waits for the first screen to fill in, then prints the screen's title, five
 * of its texts and how many stock rows were cached.
 */
package org.dordedex.stock.bd.dse.cse.share.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stockfeed.FeedStandIn;

/**
 * The start command, not a test (its name keeps it out of the test run): starts the manifest's
 * launcher against the feed stand-in and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The feed URL must be set before the activity is built, since the app's clients keep the
        // first base URL they read.
        System.setProperty("stockfeed.url", FeedStandIn.start());
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent's component names the activity class; asSubclass throws
        // ClassCastException if that class is not an Activity.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        TextView date = activity.findViewById(R.id.txtDate);
        // The wait's result is ignored, so after five seconds without a date the command prints
        // whatever is shown.
        TestFeed.idleUntil(() -> date.getText().length() > 0);
        System.out.println("Started " + activity.getClass().getSimpleName() + ": " + activity.getActionBar().getTitle());
        for (int id : new int[]{R.id.txtDate, R.id.txtIndex, R.id.txtChange, R.id.txtVolume, R.id.txtNews}) {
            System.out.println("  " + ((TextView) activity.findViewById(id)).getText());
        }
        System.out.println("Stock rows cached: " + SingleStock.cachedStocks(context).size());
    }
}
