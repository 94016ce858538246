/*
 * Shows the NAV rows whose code name matches the "code" argument, read from JSON text cached in
 * shared preferences rather than fetched here. onCreateView reads the cache and the code, sets up
 * the list, and calls initData. initData starts a GetShare task that runs ParseJSON off the UI
 * thread, and onPostExecute then either attaches a new adapter or shows the no-internet view. The
 * parse filters rows case-insensitively, sorts them by NAV with the highest first, and yields null
 * when the text is missing or does not parse. Swipe-to-refresh reruns the same parse of the same
 * cached text.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.JsonConstants;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.LinearLayoutManagerWithSmoothScroller;
import org.dordedex.stock.bd.dse.cse.share.market.Models.NavHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.NavRecycleViewAdapter;

public class Nav extends Fragment {
    /**
     * json is the cached array text and codebd the code name to keep; both are set once in
     * onCreateView and read by every later parse.
     */
    String json, codebd;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NavRecycleViewAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Replaced as a whole by each background parse; null there means the cached text could not be
     * used.
     */
    private List<NavHolding> shareList = new ArrayList<>();
    LinearLayout noInternetHolder;
    TextView noShare;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_general, container, false);

        pref = getActivity().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        // With nothing cached under "Json" the fallback "default" is not a JSON array, so the
        // parse throws, shareList becomes null and the no-internet view appears.
        json = pref.getString("Json", "default");

        Bundle extras = getArguments();
        // getArguments() must be non-null, otherwise this line throws; with no "code" key only
        // rows whose code name is empty match.
        codebd = extras.getString("code", "");
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        recyclerView = v.findViewById(R.id.recycleView);
        noInternetHolder = v.findViewById(R.id.noInternetHolder);
        noShare = v.findViewById(R.id.noShare);

        LinearLayoutManagerWithSmoothScroller mLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // One parse starts here and a second from the posted runnable below, which first turns the
        // spinner on; whichever task finishes turns it off.
        initData();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // Posting delays setRefreshing until the view is attached, so the spinner shows on first
        // load.
        swipeRefreshLayout.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swipeRefreshLayout.setRefreshing(true);
                                        initData();
                                    }
                                }
        );
        return v;
    }


    /**
     * A fresh GetShare each time, because an AsyncTask instance can run execute only once.
     */
    public void initData() {
        new GetShare().execute();
    }


    /**
     * Returns the matching rows sorted by NAV with the highest first, an empty list when none
     * match, or null when json is null or any row lacks a key or holds a non-numeric NAV.
     */
    private ArrayList<NavHolding> ParseJSON(String json) {
        if (json != null) {
            try {
                final ArrayList<NavHolding> tempList = new ArrayList<>();
                JSONArray jsonarray = new JSONArray(json);
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jb = jsonarray.getJSONObject(i);
                    JsonConstants constants = new JsonConstants();
                    String shareID = jb.getString(constants.SHARE_ID);
                    String instrumentName = jb.getString(constants.SHARE_INSTRUMENT);
                    String nav_date = jb.getString(constants.NAV_DATE_A);
                    String nav = jb.getString(constants.NAV_A);
                    String capitalCode = jb.getString(constants.CAPITAL_CODE);
                    String codeName = jb.getString(constants.CODE_NAME);
                    // Case-insensitive: a row with code name "Abc" matches the argument "aBC".
                    if (codeName.toLowerCase().equals(codebd.toLowerCase())) {
                        tempList.add(new NavHolding(shareID, instrumentName, nav_date, nav, capitalCode, codeName));
                    }
                }
                // This runs on the background thread, so the view change is posted to the UI
                // thread, and it is skipped when the fragment has no activity.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // noShare is only ever made visible here; a later non-empty result does
                        // not hide it again.
                        if (tempList.size() == 0 && noShare != null) {
                            noShare.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // highest NAV first
                Collections.sort(tempList, new Comparator<NavHolding>() {
                    @Override
                    public int compare(NavHolding lhs, NavHolding rhs) {
                        // The arguments are swapped for descending order. compare(8.0 row, 12.5
                        // row) = Double.compare(12.5, 8.0) = 1, so 12.5 comes first. A NAV that is
                        // not a number drops the whole list, as a missing key does.
                        return Double.compare(Double.parseDouble(rhs.getNavA()), Double.parseDouble(lhs.getNavA()));
                    }
                });
                return tempList;

            } catch (final JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("Json Exception", e.toString());
            }
        } else {
            Log.e("ServiceHandler", "No data received from HTTP Request");
        }
        return null;
    }


    /**
     * Async task class that parses the cached json into the share list
     */
    private class GetShare extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs off the UI thread; AsyncTask makes this write visible to onPostExecute.
            shareList = ParseJSON(json);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A detached fragment has no activity for the adapter, so the result is dropped.
            if (getActivity() == null) return;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (shareList != null) {
                noInternetHolder.setVisibility(View.GONE);

                // A new adapter each time, so a refresh replaces the list instead of merging into
                // it.
                mAdapter = new NavRecycleViewAdapter(shareList, getActivity(), getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(mAdapter);
            } else {
                // Shown for any null result, which includes a bad cache as well as missing data.
                noInternetHolder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
