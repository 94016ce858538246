/*
 * Shows the cached records whose capital code is "Z" (ignoring case), sorted by OCF from largest
 * to smallest. onCreateView reads the JSON string stored under "Json" in the "MyPref" preferences
 * once. Each initData call then starts a GetShare task that parses that same string in the
 * background into the shareList field and builds a fresh OtherRecycleViewAdapter on the main
 * thread. ParseJSON returns null on a parse error or a missing key, which shows noInternetHolder;
 * a list that parses but is empty shows noShare instead. Swipe refreshes only re-parse the stored
 * string and never re-read the preferences.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.OtherHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.OtherRecycleViewAdapter;

public class OthersZ extends Fragment {
    /**
     * Written by doInBackground and read by onPostExecute. It is null after a failed parse and
     * empty when no record matched.
     */
    private List<OtherHolding> shareList = new ArrayList<>();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    String json,codebd;
    LinearLayout noInternetHolder;
    TextView noShare;

    public OthersZ() { }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general, container, false);
        pref = getActivity().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        // When nothing is stored, the fallback "default" is not a JSON array, so ParseJSON fails
        // and the no-internet holder shows.
        json=pref.getString("Json","default");
        codebd="Z";
        swipeRefreshLayout =  rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycleView);
        noInternetHolder = rootView.findViewById(R.id.noInternetHolder);
        noShare = rootView.findViewById(R.id.noShare);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts one parse at once. The posted runnable below starts a second one with the spinner
        // on, once the view is attached. AsyncTask.execute runs both, one after another, on its
        // serial executor.
        initData();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(this::initData);
        swipeRefreshLayout.post(
                () -> {
                    swipeRefreshLayout.setRefreshing(true);
                                initData();
                            }
        );
        return rootView;
    }

    public void initData(){
        new GetShare().execute();
    }
    private class GetShare extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            shareList = ParseJSON(json);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The task can finish after the fragment is detached. Returning here skips touching
            // views and passing a null context to the adapter, and leaves the spinner as it is.
            if (getActivity() == null) return;
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
            // Null means parsing failed, so the error holder shows. An empty list still gets an
            // adapter and simply shows no rows.
            if (shareList != null) {
                noInternetHolder.setVisibility(View.GONE);
                recyclerView.setHasFixedSize(true);
                OtherRecycleViewAdapter mAdapter = new OtherRecycleViewAdapter(shareList, getActivity(),getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(mAdapter);
            } else {
                noInternetHolder.setVisibility(View.VISIBLE);
            }
        }
    }
    private ArrayList<OtherHolding> ParseJSON(String json) {
        if (json != null) {
            try {
                ArrayList<OtherHolding> tempList = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(json);
                for(int i=0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // getString throws JSONException when a key is absent. All seven keys are read
                    // before the filter, so one record lacking any of them ends the whole parse,
                    // even a record that would not match.
                    String share_id = jsonObj.getString(new JsonConstants().SHARE_ID);
                    String share_instrument = jsonObj.getString(new JsonConstants().SHARE_INSTRUMENT);
                    String nav_date  = jsonObj.getString(new JsonConstants().NAV_DATE_A);
                    String nav_ocf = jsonObj.getString(new JsonConstants().OCF);
                    String symbol_range= jsonObj.getString(new JsonConstants().RANGE);
                    String capital_code= jsonObj.getString(new JsonConstants().CAPITAL_CODE);
                    String code_name= jsonObj.getString(new JsonConstants().CODE_NAME);
                    // Only capital_code is matched, so "z" and "Z" both pass.
                    if (capital_code.toLowerCase().equals(codebd.toLowerCase())) {
                        tempList.add(new OtherHolding(share_id,share_instrument,nav_date,nav_ocf,symbol_range,capital_code,code_name));
                    }
                }
                // ParseJSON runs on the background thread, so the empty-list view is changed
                // through runOnUiThread. The null check skips this when the fragment is detached.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    public void run() {
                        if(tempList.size()==0) {
                            noShare.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Sorts by OCF as a number, largest first. For example, "1.5", "12", "3" becomes
                // 12, 3, 1.5. An OCF that is not a number drops the whole list, as a missing key
                // does.
                Collections.sort(tempList, new Comparator<OtherHolding>() {
                    public int compare(OtherHolding lhs, OtherHolding rhs) {
                        // The arguments are reversed to give descending order. Double.compareTo
                        // ranks NaN above every number, so a record whose OCF is "NaN" sorts
                        // first.
                        return Double.valueOf(Double.parseDouble(rhs.getOcf())).compareTo(Double.valueOf(Double.parseDouble(lhs.getOcf())));
                    }
                });
                return  tempList;
            } catch (final JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("Json Exception",e.toString());
            }
            // Reached only after a caught exception. The trace and message are logged, and
            // onPostExecute treats null as failure.
            return null;
        } else {
            Log.e("ServiceHandler", "No data received from HTTP Request");
            return null;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();

    }
}
