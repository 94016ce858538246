/*
 * Shows a grid of fixed sector labels with a banner ad. On creation it shows a progress dialog
 * that a delayed task closes after four seconds. The grid has 2 columns in portrait and 3
 * otherwise, and the adapter receives the activity's fragment manager. Attaching sets the host's
 * action bar title, which requires the host to be a MainActivity.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.Endpoints;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.RegionalRecyleViewAdapter;

public class HomeFragmentData extends Fragment {
    /**
     * Labels passed to the adapter in this order.
     */
    String[] data;
    View v;
    Context thisContext;
    RegionalRecyleViewAdapter adapter;
    /**
     * Example: the 18 labels fill 9 rows at 2 columns and 6 rows at 3.
     */
    int COLUMN_NUMBER_POTRAIT = 2, COLUMN_NUMBER_LANDSCAPE = 3;
    public AdView mAdView;
    TextView txtError;

    LinearLayout progressHolder;
    ProgressBar progressBar;


    public HomeFragmentData() {
        // Eighteen labels, set at construction so they exist before onCreateView builds the
        // adapter.
        data = new String[]{"BANK", "CEMENT", "CERAMIC", "ENGINEERING", "FINANCE", "FOOD", "INSURANCE", "IT",
                "JUTE", "LEATHER", "MISCELLANEOUS", "PAPER", "PHARMA", "POWER", "SERVICE", "TELECOM", "TEXTILE", "TRAVEL"};


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_regional, container, false);

        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A request with default options is built and loaded each time the view is created.
        mAdView.loadAd(adRequest);

        RecyclerView recyclerView = v.findViewById(R.id.recycleView);

        thisContext = container.getContext();


        // Read each time the view is created, so the column count follows the orientation at that
        // moment.
        int orientation = getActivity().getResources().getConfiguration().orientation;

        // Portrait gets 2 columns. Any other value, including undefined, gets 3 columns.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {

            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMN_NUMBER_POTRAIT));

        } else {

            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), COLUMN_NUMBER_LANDSCAPE));

        }

        // Requires an attached activity, which supplies both the context and the support fragment
        // manager.
        adapter = new RegionalRecyleViewAdapter(getActivity(), data, getActivity().getSupportFragmentManager());

        recyclerView.setAdapter(adapter);

        progressHolder = v.findViewById(R.id.progressHolder);
        progressBar = v.findViewById(R.id.progressBar);
        txtError = v.findViewById(R.id.txtError);

        proceed();

        return v;
    }

    public void proceed() {
        // Nothing is shown when the fragment is detached, since the dialog needs an activity.
        if (getActivity() != null) {
            ProgressDialog progressDialog = new Endpoints().showProgressDialog(getActivity());
            // Created here on the thread running onCreateView, so the delayed runnable runs on
            // that thread's looper.
            final Handler handler = new Handler();
            Runnable runnable = () -> {
                // The dialog may already be closed when the 4000 ms pass, so it is dismissed only
                // if it is still showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            };
            handler.postDelayed(runnable, 4000);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The activity is available after super.onAttach. The cast below throws ClassCastException
        // unless the host is a MainActivity.
        super.onAttach(context);
        ((MainActivity) getActivity()).setActionBarTitle("Fundamental Analysis");
    }
}
