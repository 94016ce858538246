/*
 * Shows the NAV rows whose capital code is "Z", read from JSON text cached in shared preferences.
 * onCreateView loads the cache, fixes the filter code, sets up the list, and starts GetShare.
 * GetShare runs ParseJSON in the background, and on the UI thread it stops the spinner and
 * installs a fresh adapter, or shows the no-internet view when the result is null. Rows are kept
 * by a case-insensitive match on their capital code and ordered by descending NAV. Each
 * swipe-to-refresh parses the same stored text again.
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

public class NavZ extends Fragment {
    /**
     * codebd is fixed to "Z" here and is compared with each row's capital code, not its code name.
     */
    String json, codebd;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private SwipeRefreshLayout swipeRefreshLayout;
    private NavRecycleViewAdapter mAdapter;
    private RecyclerView recyclerView;
    /**
     * Overwritten by each GetShare run; null marks cached text that failed to parse.
     */
    private List<NavHolding> shareList = new ArrayList<>();
    LinearLayout noInternetHolder;
    TextView noShare;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_general, container, false);

        pref = getActivity().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        // If "Json" was never stored, the fallback "default" fails JSONArray parsing, so the list
        // stays empty and the no-internet view shows.
        json = pref.getString("Json", "default");

        // Because the comparison lowercases both sides, rows with capital code "z" or "Z" are both
        // kept.
        codebd = "Z";
        swipeRefreshLayout = v.findViewById(R.id.swipe_refresh_layout);
        recyclerView = v.findViewById(R.id.recycleView);
        noInternetHolder = v.findViewById(R.id.noInternetHolder);
        noShare = v.findViewById(R.id.noShare);

        LinearLayoutManagerWithSmoothScroller mLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // This direct call plus the one in the posted runnable start two parses of the same text;
        // each one ends by setting a new adapter.
        initData();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        // setRefreshing is posted so the spinner shows once the layout is attached, before the
        // second parse begins.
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
     * Each call builds a new task, since an AsyncTask can be executed only once.
     */
    public void initData() {
        new GetShare().execute();
    }


    /**
     * Produces the Z-coded rows sorted by falling NAV; null for null input, a missing field in any
     * row, or a NAV that Double.parseDouble rejects, and an empty list when no row is coded Z.
     */
    private ArrayList<NavHolding> ParseJSON(String json) {
        if (json != null) {
            try {
                final ArrayList<NavHolding> tempList = new ArrayList<>();
                JSONArray jsonarray = new JSONArray(json);
                for (int i = 0; i < jsonarray.length(); i++) {
                    JSONObject jb = jsonarray.getJSONObject(i);
                    // Key names come from JsonConstants fields, so all six must be present in
                    // every row, even rows the filter skips.
                    JsonConstants constants = new JsonConstants();
                    String shareID = jb.getString(constants.SHARE_ID);
                    String instrumentName = jb.getString(constants.SHARE_INSTRUMENT);
                    String nav_date = jb.getString(constants.NAV_DATE_A);
                    String nav = jb.getString(constants.NAV_A);
                    String capitalCode = jb.getString(constants.CAPITAL_CODE);
                    String codeName = jb.getString(constants.CODE_NAME);
                    // Example: a row with capital code "A" is skipped and one with "z" is added.
                    if (capitalCode.toLowerCase().equals(codebd.toLowerCase())) {
                        tempList.add(new NavHolding(shareID, instrumentName, nav_date, nav, capitalCode, codeName));
                    }
                }
                // The empty-result notice touches a view, so it is handed to the UI thread, and
                // only while an activity is attached.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tempList.size() == 0 && noShare != null) {
                            noShare.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // highest NAV first
                Collections.sort(tempList, new Comparator<NavHolding>() {
                    @Override
                    public int compare(NavHolding lhs, NavHolding rhs) {
                        // Descending by NAV: compare(3.1 row, 9.4 row) = Double.compare(9.4, 3.1)
                        // = 1, so 9.4 sorts first. A NAV that is not a number drops the whole list,
                        // as a missing key does.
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
            // Background step; the assignment is seen by onPostExecute, which AsyncTask runs
            // afterwards on the UI thread.
            shareList = ParseJSON(json);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Returns early after detach, since the adapter needs the activity and its fragment
            // manager.
            if (getActivity() == null) return;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (shareList != null) {
                noInternetHolder.setVisibility(View.GONE);
                // A fresh adapter per run, so a refresh replaces the rows shown.
                mAdapter = new NavRecycleViewAdapter(shareList, getActivity(), getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(mAdapter);
            } else {
                noInternetHolder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
