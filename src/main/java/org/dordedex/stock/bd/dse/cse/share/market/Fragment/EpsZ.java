/*
 * Lists EPS rows whose capital code is "Z", parsed from JSON text saved in the "MyPref"
 * preferences under "Json". onCreateView reads that text once. On creation and on every swipe, a
 * GetShare task parses, filters and sorts the rows on a background thread into shareList. On the
 * UI thread it then shows an EpsRecycleViewAdapter over the list or, if the list is null, the
 * no-internet holder. The parser raises the "no share" label when no row matches.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.EpsHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.EpsRecycleViewAdapter;

/**
 * Fixed to capital code "Z" in onCreateView instead of taking a filter from the arguments.
 */
public class EpsZ extends Fragment {
    SharedPreferences.Editor editor;
    SharedPreferences pref;
    /**
     * Read once at view creation; a refresh parses this same string again.
     */
    String json;
    /**
     * Checked, ignoring case, against each row's capital code, not its code name.
     */
    String codebd;
    LinearLayout noInternetHolder;
    TextView noShare;
    private RecyclerView recyclerView;

    /**
     * A new adapter is assigned here after each successful load.
     */
    private EpsRecycleViewAdapter mAdapter;
    /**
     * Replaced by each task run: a sorted, possibly empty list on success, or null on failure.
     */
    private List<EpsHolding> shareList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general, container, false);

        // Needs the fragment to be attached; with no activity this call throws.
        Context context = getActivity().getApplicationContext();
        pref = context.getSharedPreferences("MyPref",
                Context.MODE_PRIVATE);
        editor = pref.edit();
        // If "Json" is absent the text "default" is used, which fails to parse as an array, so the
        // result is null and the no-internet holder appears.
        json = pref.getString("Json", "default");

        // The only rows kept are those whose capital code equals "Z" in any letter case.
        codebd = "Z";

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycleView);
        noInternetHolder = rootView.findViewById(R.id.noInternetHolder);
        noShare = rootView.findViewById(R.id.noShare);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts the first load before the listener and spinner are configured.
        initData();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // Every swipe makes a new task through initData, since one AsyncTask object can execute
        // only once.
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        initData();
                    }
                }
        );
        // Queued on the layout: it raises the spinner and starts another load, and the first task
        // to complete lowers it.
        swipeRefreshLayout.post(
                new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                        initData();
                    }
                }
        );
        return rootView;
    }

    public void initData() {
        new GetShare().execute();
    }


    /**
     * Returns the matching rows sorted, or null when the input is null or not valid JSON. All nine
     * keys must exist in every row, or getString throws and the whole list is lost. A matching
     * EPS code that is not a number loses it too.
     */
    private ArrayList<EpsHolding> ParseJSON(String json) {
        if (json != null) {
            try {

                // A local list shadowing the field; doInBackground copies the return value into
                // the field.
                final ArrayList<EpsHolding> shareList = new ArrayList<>();

                // JSON Array
                JSONArray jsonArray = new JSONArray(json);


                // looping through All jsonObjects
                for (int i = 0; i < jsonArray.length(); i++) {
                    // An element that is not an object throws JSONException, so the parse returns
                    // null.
                    JSONObject c = jsonArray.getJSONObject(i);

                    String share_id = c.getString(new JsonConstants().SHARE_ID);
                    String share_instrument = c.getString(new JsonConstants().SHARE_INSTRUMENT);
                    String eps_holding_date_a = c.getString(new JsonConstants().EPS_HOLDING_DATE_A);
                    String eps_holding_a = c.getString(new JsonConstants().EPS_HOLDING_A);
                    String eps_holding_date_b = c.getString(new JsonConstants().EPS_HOLDING_DATE_B);
                    String eps_holding_b = c.getString(new JsonConstants().EPS_HOLDING_B);
                    String eps_code = c.getString(new JsonConstants().EPS_CODE);
                    String capital_code = c.getString(new JsonConstants().CAPITAL_CODE);
                    String code_name = c.getString(new JsonConstants().CODE_NAME);


                    // Lowercasing both sides means "z" and "Z" match, while "ZZ" does not.
                    if (capital_code.toLowerCase().equals(codebd.toLowerCase())) {
                        EpsHolding epsHolding = new EpsHolding(share_id, share_instrument, eps_holding_date_a, eps_holding_a, eps_holding_date_b, eps_holding_b, eps_code, capital_code, code_name);
                        shareList.add(epsHolding);
                    }

                }
                // This method runs on a worker thread, so the label update is posted to the UI
                // thread and skipped if the fragment is detached.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // No matches still gives an empty list, not null, so the empty adapter is
                        // set and this label is shown too.
                        if (shareList.size() == 0 && noShare != null) {
                            noShare.setVisibility(View.VISIBLE);
                        }
                    }
                });
                Collections.sort(shareList, new Comparator<EpsHolding>() {
                    @Override
                    public int compare(EpsHolding lhs, EpsHolding rhs) {
                        // Reversed arguments sort high to low: codes "3" and "10.5" end up as
                        // 10.5, then 3.
                        return Double.compare(Double.parseDouble(rhs.getEps_code()), Double.parseDouble(lhs.getEps_code()));
                    }
                });
                return shareList;

            } catch (final JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("Json Exception", e.toString());

            }

        } else {

            Log.e("ServiceHandler", "No data received from HTTP Request");

        }


        // onPostExecute treats this null as failure and shows the no-internet holder.
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Uses no parameters or result; the background and UI steps share only the outer shareList
     * field.
     */
    private class GetShare extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Executes off the UI thread; onPostExecute reads this field only after this method
            // returns.
            shareList = ParseJSON(json);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Skips all view work if the fragment was detached while the parse ran.
            if (getActivity() == null) return;

            // Turns off the spinner shown by the posted load or by a swipe.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            if (shareList != null) {
                noInternetHolder.setVisibility(View.GONE);
                // Tells RecyclerView that adapter changes leave its size unchanged.
                recyclerView.setHasFixedSize(true);
                mAdapter = new EpsRecycleViewAdapter(shareList, getActivity(), getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(mAdapter);
            } else {
                // Shown only for a null result, meaning a missing or unparsable input, not for
                // zero matches.
                noInternetHolder.setVisibility(View.VISIBLE);
            }

        }
    }


}
