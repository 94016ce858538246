/*
 * Shows the day's market summary: onCreateView binds five text views, asks a Retrofit client for
 * the index list, fills the views from the first entry, and loads a banner ad. The progress dialog
 * pd is shared by proceed, both Retrofit callbacks and onDestroyView; proceed creates it, and
 * every later path cancels it. proceed also dismisses it after four seconds if it is still up.
 * onAttach casts the host to MainActivity to set the title, so any other host activity fails with
 * a ClassCastException.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Objects;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.Endpoints;
import org.dordedex.stock.bd.dse.cse.share.market.Models.IndexItems;
import org.dordedex.stock.bd.dse.cse.share.market.Network.RetrofitApiClientIndexData;
import org.dordedex.stock.bd.dse.cse.share.market.Network.RetrofitInterfaceIndexData;
import org.dordedex.stock.bd.dse.cse.share.market.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexFragment extends Fragment {


    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtIndex)
    TextView txtIndex;
    @BindView(R.id.txtChange)
    TextView txtChange;
    @BindView(R.id.txtVolume)
    TextView txtVolume;
    @BindView(R.id.txtNews)
    TextView txtNews;
    View rootView;
    public AdView mAdView;
    /**
     * Stays null when proceed runs without an attached activity; it is still handed to
     * cancelProgressDialog from the callbacks and onDestroyView.
     */
    private ProgressDialog pd;

    public IndexFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_index, container, false);
        // Binding must come before indexDataList because the response callback writes straight
        // into these fields.
        ButterKnife.bind(this, rootView);
        indexDataList();
        // The ad view is looked up by id instead of through ButterKnife, and the ad is requested
        // after the index call is already queued.
        mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        return rootView;
    }
    /**
     * Fetches the index list asynchronously and shows only element 0 of the body, with a progress
     * dialog while it loads. On failure the call is logged and cancelled, and a toast asks the
     * user to check the connection.
     */
    public void indexDataList() {
        // The dialog is created before the request is queued, so either callback finds pd already
        // assigned when it cancels it.
        proceed();
        //Getting Instance of Retrofit//

        Logger.d("index ey dhuklam");
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, which is why they can touch views directly.
        RetrofitApiClientIndexData.getClient().create(RetrofitInterfaceIndexData.class)
                .getIndexList().enqueue(new Callback<List<IndexItems>>() {
            @Override
            public void onResponse(Call<List<IndexItems>> call, Response<List<IndexItems>> response) {
                // Retrofit gives a null body for a non-2xx reply, so such a reply takes the "Data
                // not found" branch, just as an empty list does.
                List<IndexItems> timeSeries = response.body();

                Logger.d("response:" + timeSeries);
                if (timeSeries != null && !timeSeries.isEmpty()) {
                    txtDate.setText(timeSeries.get(0).getDate_time());
                    txtIndex.setText(timeSeries.get(0).getDsex_point());
                    txtChange.setText(timeSeries.get(0).getDsex_change());
                    txtVolume.setText(timeSeries.get(0).getTotal_value());
                    txtNews.setText(timeSeries.get(0).getNews());
                    // The sign of the change picks the colour: "-12.5" parses to -12.5 and turns
                    // red, while "0" or "3.2" turns green, so an unchanged index counts as green.
                    if (Double.parseDouble(timeSeries.get(0).getDsex_change()) < 0) {
                        txtChange.setTextColor(Color.parseColor("#ff0000"));//red color
                    } else {
                        txtChange.setTextColor(Color.parseColor("#198c19"));//green color
                    }
                } else if (getContext() != null) {
                    Toast.makeText(getContext(), "Data not found", Toast.LENGTH_LONG).show();
                }
                // The reply ends the wait, with or without an entry.
                new Endpoints().cancelProgressDialog(pd);
            }

            @Override
            public void onFailure(Call<List<IndexItems>> call, Throwable t) {
                Logger.d("Failed:" + t.toString());
                // Cancelling marks the failed call as cancelled before the dialog is closed and
                // the connection toast is shown.
                call.cancel();
                new Endpoints().cancelProgressDialog(pd);
                if (getContext() != null) new Endpoints().noInernetToast(getContext());
            }
        });
    }

    /**
     * Shows the progress dialog only when an activity is attached. It also schedules a dismissal
     * 4000 ms later, so the dialog closes within four seconds even if no callback ever arrives.
     */
    public void proceed() {


        if (getActivity() != null) {
            pd = new Endpoints().showProgressDialog(getActivity());

            final Handler handler = new Handler();
            handler.postDelayed(() -> {
                // A callback may already have cancelled the dialog, so dismiss is called only
                // while it is still showing.
                if (pd.isShowing()) {
                    pd.dismiss();
                }
            }, 4000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog together with the view, so it cannot outlive the fragment's layout
        // while a request is still pending.
        new Endpoints().cancelProgressDialog(pd);
    }

    @Override
    public void onAttach(Context context) {
        // getActivity() is set once super.onAttach returns; requireNonNull turns a missing
        // activity into an immediate NullPointerException.
        super.onAttach(context);
        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarTitle("TODAY'S MARKET");
    }
}
