/*
 * Lists the loan holdings whose capital code is "Z". It reads the JSON cached in SharedPreferences
 * "MyPref" under "Json" and parses it on a GetShare background task. Matching rows are sorted
 * numerically by loan code and shown through a LoanRecycleViewAdapter. The filter value is fixed
 * in onCreateView rather than taken from fragment arguments. Only the filtered field differs from
 * a code-name match: rows are tested on capital code. A null parse result shows noInternetHolder,
 * and zero matches show noShare.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

import android.annotation.SuppressLint;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.JsonConstants;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.LinearLayoutManagerWithSmoothScroller;
import org.dordedex.stock.bd.dse.cse.share.market.Models.LoanHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.LoanRecycleViewAdapter;

public class LoanZ extends Fragment {

    private LoanRecycleViewAdapter mAdapter;
    /**
     * Assigned by doInBackground and consumed by onPostExecute; null signals that parsing failed
     * as a whole.
     */
    private List<LoanHolding> shareList = new ArrayList<>();
    private RecyclerView recyclerView;
    LinearLayout noInternetHolder;
    String json;
    TextView noShare;
    String codebd;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general, container, false);
        FragmentActivity activity = getActivity();
        assert activity != null;
        pref = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor=pref.edit();
        // The cached text is read only here, so swiping to refresh reparses this same string. An
        // absent key yields "default", which fails as JSON and leads to noInternetHolder.
        json = pref.getString("Json", "default");
        // The match ignores case, so a capital code of "z" or "Z" is kept.
        codebd = "Z";
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recycleView);
        noInternetHolder = view.findViewById(R.id.noInternetHolder);
        noShare = view.findViewById(R.id.noShare);

        LinearLayoutManagerWithSmoothScroller linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // One parse runs immediately and another after layout with the spinner on. Both go through
        // the same serial AsyncTask executor.
        initData();

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);

        swipeRefreshLayout.setOnRefreshListener(this::initData);

        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            initData();
        });
        return view;
    }

    /**
     * Starts a fresh GetShare on each call, including every pull-to-refresh.
     */
    public void initData() {
        new GetShare().execute();
    }


    /**
     * Each entry must supply all eight keys; a single absent one throws JSONException and discards
     * every row. Rows are kept on capital code, not on code name.
     */
    private ArrayList<LoanHolding> ParseJSON(String json) {
        if (json != null) {
            try {
                ArrayList<LoanHolding> loanList = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    String share_id = jsonObject.getString(new JsonConstants().SHARE_ID);
                    String share_instrument = jsonObject.getString(new JsonConstants().SHARE_INSTRUMENT);
                    String capital_date = jsonObject.getString(new JsonConstants().CAPITAL_DATE_A);
                    String short_term = jsonObject.getString(new JsonConstants().SHORT_TERM);
                    String long_term = jsonObject.getString(new JsonConstants().LONG_TERM);
                    String loan_code = jsonObject.getString(new JsonConstants().LOAN_CODE);
                    String capital_code = jsonObject.getString(new JsonConstants().CAPITAL_CODE);
                    String code_name = jsonObject.getString(new JsonConstants().CODE_NAME);
                    if (capital_code.toLowerCase().equals(codebd.toLowerCase())) {
                        loanList.add(new LoanHolding(share_id, share_instrument, capital_date, short_term, long_term, loan_code, capital_code, code_name));
                    }
                }
                FragmentActivity activity = getActivity();
                // Parsing happens on a background thread, so the noShare update is posted to the
                // UI thread when the activity is still there.
                if (activity != null) activity.runOnUiThread(() -> {
                    if (loanList.size() == 0) {
                        noShare.setVisibility(View.VISIBLE);
                    }
                });
                // Numeric ordering: "2.5" precedes "10". A loan code that Double.parseDouble
                // refuses drops the whole list, as a missing key does.
                Collections.sort(loanList, (o1, o2) -> Double.compare(Double.parseDouble(o1.getLoan_code()), Double.parseDouble(o2.getLoan_code())));
                return loanList;
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("Json Exception", e.toString());
            }

        } else {
            Log.e("ServiceHandler", "No data received from HTTP Request");
        }
        // Null covers four inputs: null text, bad JSON, a missing key, or a loan code
        // Double.parseDouble cannot read.
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @SuppressLint("StaticFieldLeak")
    private class GetShare extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs on AsyncTask's worker thread and overwrites the shared field that onPostExecute
            // reads next.
            shareList = ParseJSON(json);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Once the fragment has lost its activity, the parsed list is ignored.
            if (getActivity() == null) return;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // An empty, non-null list still installs a new adapter, so the list is cleared while
            // noShare explains why.
            if (shareList != null) {
                noInternetHolder.setVisibility(View.GONE);
                mAdapter = new LoanRecycleViewAdapter(shareList, getActivity(), getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(mAdapter);
            } else {
                noInternetHolder.setVisibility(View.VISIBLE);
            }
        }

    }
}
