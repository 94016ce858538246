/*
 * Lists loan holdings whose code name matches the "code" argument. The data comes from JSON cached
 * in SharedPreferences "MyPref" under "Json", not from the network. A GetShare task parses that
 * text off the main thread into shareList, keeping matching rows sorted by numeric loan code.
 * onPostExecute then hands the list to a LoanRecycleViewAdapter, or shows noInternetHolder when
 * parsing returned null. An empty match shows noShare instead. json and codebd are set once in
 * onCreateView, so a pull-to-refresh reparses the same cached string.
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

public class Loan extends Fragment {

    private LoanRecycleViewAdapter mAdapter;
    /**
     * Written by the background task and read in onPostExecute. A null here means ParseJSON gave
     * up on the whole input.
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
        // When the key is absent, the text "default" is stored; new JSONArray rejects it,
        // ParseJSON returns null, and noInternetHolder is shown.
        json = pref.getString("Json", "default");
        // getArguments() must be non-null. A missing "code" key gives "", which matches only rows
        // whose code name is empty.
        codebd = getArguments().getString("code", "");
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recycleView);
        noInternetHolder = view.findViewById(R.id.noInternetHolder);
        noShare = view.findViewById(R.id.noShare);

        LinearLayoutManagerWithSmoothScroller linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Parsing starts here and again in the posted runnable below. The second run shows the
        // refresh spinner, which onPostExecute later hides.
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
     * Each call starts a new task. AsyncTask.execute runs tasks one at a time on its serial
     * executor, so repeated refreshes parse in turn and the last one to finish sets the adapter.
     */
    public void initData() {
        new GetShare().execute();
    }


    /**
     * Every array element must carry all eight keys; one missing key makes getString throw, and
     * the whole result becomes null. The match ignores case, so codebd "abc" keeps a row named
     * "ABC".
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
                    if (code_name.toLowerCase().equals(codebd.toLowerCase())) {
                        loanList.add(new LoanHolding(share_id, share_instrument, capital_date, short_term, long_term, loan_code, capital_code, code_name));
                    }
                }
                FragmentActivity activity = getActivity();
                // ParseJSON runs on the task's background thread, so showing noShare is posted to
                // the UI thread. Nothing here hides it again after a later non-empty parse.
                if (activity != null) activity.runOnUiThread(() -> {
                    if (loanList.size() == 0) {
                        noShare.setVisibility(View.VISIBLE);
                    }
                });
                // Loan codes are compared as numbers, so "9" sorts before "10", the reverse of a
                // string sort. A non-numeric code drops the whole list, as a missing key does.
                Collections.sort(loanList, (o1, o2) -> Double.compare(Double.parseDouble(o1.getLoan_code()), Double.parseDouble(o2.getLoan_code())));
                return loanList;
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("Json Exception", e.toString());
            }

        } else {
            Log.e("ServiceHandler", "No data received from HTTP Request");
        }
        // Reached for null input, malformed JSON, a missing key or a non-numeric loan code.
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
            shareList = ParseJSON(json);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A detached fragment has no activity to build the adapter with, so the result is
            // dropped.
            if (getActivity() == null) return;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            if (shareList != null) {
                // A non-null but empty list still replaces the adapter, showing an empty list
                // beside the noShare message.
                noInternetHolder.setVisibility(View.GONE);
                mAdapter = new LoanRecycleViewAdapter(shareList,getActivity(),getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(mAdapter);
            } else {
                noInternetHolder.setVisibility(View.VISIBLE);
            }
        }

    }
}
