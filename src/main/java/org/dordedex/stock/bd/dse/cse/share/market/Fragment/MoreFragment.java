/*
 * Builds a menu screen of tappable cards, loads a banner ad at the top, and turns each tap into an
 * Intent. Some cards start other screens of the app directly. Four cards open WebNews with a link
 * from Endpoints passed as the "url" extra. The others share the app's store listing, rate it, or
 * open outside pages through ACTION_VIEW, with a fallback when nothing can handle the address.
 * onAttach sets the host's title, and onCreateView inflates the layout and wires the cards through
 * initViews.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.AllNewspaper;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStockAnalysis;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.WebNews;
import org.dordedex.stock.bd.dse.cse.share.market.Activity.Zstock;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.Endpoints;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class MoreFragment extends Fragment {
    public AdView mAdView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity; any other host makes this cast throw ClassCastException
        // while the fragment attaches.
        MainActivity main = (MainActivity) getActivity();
        main.setActionBarTitle("More");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_more, container, false);

        // The layout must contain an AdView with id adView, or loadAd fails on null; a default
        // AdRequest carries no extra targeting.
        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Listeners can only be attached after inflation, because initViews looks up every card
        // inside v.
        initViews(v);

        return v;
    }

    /**
     * Looks up each CardView by id in the inflated view and gives it a click action, so every id
     * used below must exist in fragment_more or its setOnClickListener call fails on null.
     */
    public void initViews(View v) {
        CardView btnSendApp = v.findViewById(R.id.btnSendApp);
        btnSendApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendAppLink();
            }
        });
        CardView btnVisitHome = v.findViewById(R.id.btnSheba);
        btnVisitHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                visitSheba();
            }
        });
        CardView btnRate = v.findViewById(R.id.btnRate);
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateUs();
            }
        });
        // Update uses the same action as Rate, so both cards open the app's own store page.
        CardView btnUpdate = v.findViewById(R.id.btnUpdate);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateUs();
            }
        });
        CardView btnMoreApp = v.findViewById(R.id.btnMoreApp);
        btnMoreApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ourApps();
            }
        });
        CardView btnSingleStock = v.findViewById(R.id.btnSingleStock);
        // These three cards start an activity of this app by explicit class, with no extras.
        btnSingleStock.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), SingleStockAnalysis.class));
        });
        CardView zcat = v.findViewById(R.id.btnZcat);
        zcat.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), Zstock.class));
        });
        CardView newspaper = v.findViewById(R.id.btnNewspaper);
        newspaper.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AllNewspaper.class));
        });
        CardView atoz = v.findViewById(R.id.btnAtoZ);
        atoz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four web cards differ only in which Endpoints field goes into the "url"
                // extra that WebNews reads.
                Intent i = new Intent(getActivity(), WebNews.class);
                Endpoints e = new Endpoints();
                i.putExtra("url", e.ALL_SHARE_PRICE_LINK);
                startActivity(i);
            }
        });
        CardView sharePercent = v.findViewById(R.id.sharePercent);
        sharePercent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNews.class);
                Endpoints e = new Endpoints();
                i.putExtra("url", e.SHARE_PERCENT_LINK);
                startActivity(i);
            }
        });
        CardView topGainer = v.findViewById(R.id.btnTopGainer);
        topGainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNews.class);
                Endpoints e = new Endpoints();
                i.putExtra("url", e.TOP_GAINER_LINK);
                startActivity(i);
            }
        });
        CardView topLooser = v.findViewById(R.id.btnLooser);
        topLooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(), WebNews.class);
                Endpoints e = new Endpoints();
                i.putExtra("url", e.TOP_LOOSER_LINK);
                startActivity(i);
            }
        });
    }

    /**
     * Shares a plain-text recommendation that holds a store link built from the running app's
     * package name.
     */
    public void sendAppLink() {
        String passLink = getActivity().getPackageName();
        // Any exception while building the Intent or starting the chooser is caught and dropped,
        // so a failed share leaves the screen unchanged.
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, "News Box");
            String sAux = "\nLet me recommend you this application\n\n";
            sAux = sAux + "https://play.google.com/store/apps/details?id=" + passLink + "\n\n";

            i.putExtra(Intent.EXTRA_TEXT, sAux);
            // The chooser lets the user pick any app that accepts text/plain sends, with "choose
            // one" as its title.
            startActivity(Intent.createChooser(i, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Opens Endpoints.SHEBA_24_PLAY_STORE with whatever handles ACTION_VIEW for that address, or
     * in WebNews when nothing does.
     */
    public void ourApps() {
        Endpoints e = new Endpoints();
        try {
            // Only ActivityNotFoundException leads to the in-app fallback; any other failure from
            // startActivity still propagates.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(e.SHEBA_24_PLAY_STORE)));
        } catch (ActivityNotFoundException anfe) {
            Intent i = new Intent(getActivity(), WebNews.class);
            i.putExtra("url", e.SHEBA_24_PLAY_STORE);
            startActivity(i);
        }
    }

    /**
     * Tries the market: scheme first, which a store app can handle, and then the https form of the
     * same listing.
     */
    public void rateUs() {
        final String appPackageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // no store app installed, fall back to the web page
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Opens Endpoints.SHEBA_24 in whatever handles ACTION_VIEW; no fallback here, so
     * ActivityNotFoundException propagates to the click handler.
     */
    public void visitSheba() {
        Endpoints e = new Endpoints();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(e.SHEBA_24)));
    }

    /**
     * Same pattern as visitSheba for Endpoints.SHEBA_FACEBOOK, also with no fallback.
     */
    public void visitShebaFacebook() {
        Endpoints e = new Endpoints();
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(e.SHEBA_FACEBOOK)));
    }
}
