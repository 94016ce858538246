/*
 * Shared helpers for activities: link strings, a store-listing launcher, a network check, a
 * blocking progress dialog with its dismiss call, a timestamp formatter and a no-connection toast.
 * Every member is an instance member, so callers need an Endpoints object to reach any of them.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Endpoints  {

    public   String SHEBA_24 = "https://stockpage.example/page";
    public   String SHEBA_FACEBOOK = "https://stockpage.example/group";
    public   String SHEBA_24_PLAY_STORE = "https://play.google.com/store/apps/developer?id=example-dev&hl=en";
    /**
     * Three size labels, at indexes 0 to 2.
     */
    public   String[] textSizeArray = {"Small", "Medium", "Large"};
    /**
     * Set once when the object is built, so later reads return that creation time, not the current
     * time.
     */
    public   long MILLISECONDS = System.currentTimeMillis();

    /**
     * These page paths carry no scheme, unlike the links above.
     */
    public   String ALL_SHARE_PRICE_LINK = "dsebd.org/latest_share_price_scroll_l.php";
    public   String SHARE_PERCENT_LINK = "dsebd.org/latest_share_price_scroll_by_change.php";
    public   String TOP_GAINER_LINK = "dsebd.org/top_ten_gainer.php";
    public   String TOP_LOOSER_LINK = "dsebd.org/top_ten_loser.php";

    public   void initAdvertisement(Context ctx) {
        // Tries the market scheme first; if no installed activity handles it, the caught
        // ActivityNotFoundException leads to the same listing opened as a web page.
        try {
            ctx.startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.dordedex.stock.bd.dse.cse.share.market")));
        } catch (ActivityNotFoundException anfe) {
            ctx.startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=org.dordedex.stock.bd.dse.cse.share.market")));
        }
    }

    public   boolean isNetConnected(Activity act) {
        ConnectivityManager connMgr =
                (ConnectivityManager) act.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever the system reports any active network, false when none is active.
        return connMgr.getActiveNetworkInfo() != null;
    }

    public   ProgressDialog showProgressDialog(Context ctx ) {
        ProgressDialog dialog = new ProgressDialog(ctx);
        // Not cancelable, so back presses do not close it; it stays open until
        // cancelProgressDialog dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage("Please wait...");
        dialog.show();
        return  dialog;
    }
    public   void cancelProgressDialog(ProgressDialog dialog) {
        // Checks isShowing first, so repeated calls are harmless; the dialog must not be null.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public  String getCurrentTimeStamp()
    {
        // Gives 14 digits with no separators: two-digit day, two-digit month, four-digit year,
        // then 24-hour hour, minute and second.
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyyyHHmmss");
        String currentDateAndTime = sdf.format(new Date());
        return  currentDateAndTime;
    }

    public   void noInernetToast(Context ctx) {
        Toast.makeText(ctx, "Please check your internet connection", Toast.LENGTH_LONG).show();
    }

}
