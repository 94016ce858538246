/*
 * Shows dividend rows whose capital code is "Z", taken from JSON text saved in the "MyPref" shared
 * preferences under "Json". onCreateView reads that text once into a field. Each load, at creation
 * and on every swipe, runs a GetShare task that parses, filters and sorts the rows on a background
 * thread and stores the result in shareList. Back on the UI thread the task either gives the list
 * to a new DividendRecycleViewAdapter or, when the result is null, shows the no-internet holder.
 * The parser itself makes the "no share" label visible when no row matches.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.DividendHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.DividendRecycleViewAdapter;

/**
 * The capital-code filter is fixed to "Z" in onCreateView instead of being read from the fragment
 * arguments.
 */
public class DividendZ extends Fragment {

    SharedPreferences.Editor editor;
    SharedPreferences pref;
    /**
     * Read once in onCreateView and never reread, so every refresh parses this same string.
     */
    String json;
    LinearLayout noInternetHolder;
    /**
     * Compared, ignoring case, with each row's capital code.
     */
    String codebd;
    TextView noShare;
    private RecyclerView recyclerView;

    /**
     * Starts empty and is replaced by each GetShare run: a sorted list, possibly empty, when
     * parsing succeeds, or null when it fails.
     */
    private List<DividendHolding> shareList = new ArrayList<>();
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general, container, false);

        // Assumes the fragment is attached; with no activity this line would throw.
        Context context = getActivity().getApplicationContext();
        pref = context.getSharedPreferences("MyPref",
                Context.MODE_PRIVATE);
        editor = pref.edit();
        // With no "Json" entry the literal "default" is used. It is not a JSON array, so ParseJSON
        // returns null and the no-internet holder is shown.
        json = pref.getString("Json", "default");

        codebd = "Z";

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycleView);
        noInternetHolder = rootView.findViewById(R.id.noInternetHolder);
        noShare = rootView.findViewById(R.id.noShare);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts the first load before the refresh listener and spinner are set up.
        initData();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // Every swipe calls initData, which builds a new task, because an AsyncTask instance can
        // be executed only once.
        swipeRefreshLayout.setOnRefreshListener(this::initData);
        // Runs once the layout's message queue reaches it: it turns the spinner on and starts
        // another load, and the first task to finish turns the spinner off in onPostExecute.
        swipeRefreshLayout.post(
                () -> {
                    swipeRefreshLayout.setRefreshing(true);
                    initData();
                }
        );
        return rootView;
    }

    public void initData() {
        new GetShare().execute();
    }


    /**
     * Returns the matching rows sorted, or null when the input is null or not valid JSON. A row
     * missing any of the seven keys makes getString throw, which discards the whole list. A
     * matching dividend code that is not a number drops the whole list too.
     */
    private ArrayList<DividendHolding> ParseJSON(String json) {
        if (json != null) {
            try {

                // This local list shadows the field of the same name. The field only changes when
                // doInBackground stores this method's return value.
                final ArrayList<DividendHolding> shareList = new ArrayList<>();

                // JSON Array
                JSONArray jsonArray = new JSONArray(json);


                // looping through All jsonObjects
                for (int i = 0; i < jsonArray.length(); i++) {
                    // An element that is not a JSON object makes getJSONObject throw, which also
                    // ends in null.
                    JSONObject c = jsonArray.getJSONObject(i);

                    String share_id = c.getString(new JsonConstants().SHARE_ID);
                    String share_instrument = c.getString(new JsonConstants().SHARE_INSTRUMENT);
                    String dividend_a = c.getString(new JsonConstants().DIVIDEND_A);
                    String right_offer = c.getString(new JsonConstants().RIGHT_OFFER);
                    String dividend_code = c.getString(new JsonConstants().DIVIDEND_CODE);
                    String capital_code = c.getString(new JsonConstants().CAPITAL_CODE);
                    String code_name = c.getString(new JsonConstants().CODE_NAME);


                    // Both sides are lowercased: with codebd "Z", a capital code of "z" or "Z"
                    // passes, but "ZA" does not.
                    if (capital_code.toLowerCase().equals(codebd.toLowerCase())) {
                        DividendHolding dividendHolding = new DividendHolding(share_id, share_instrument, dividend_a, right_offer, dividend_code, capital_code, code_name);
                        shareList.add(dividendHolding);
                    }

                }
                // ParseJSON runs on the background thread, so the label change is posted to the UI
                // thread. It is skipped when the fragment has no activity.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // An empty match still returns an empty list, not null, so the adapter is
                        // set with zero rows and this label is shown as well.
                        if (shareList.size() == 0 && noShare != null) {
                            noShare.setVisibility(View.VISIBLE);
                        }
                    }
                });
                Collections.sort(shareList, new Comparator<DividendHolding>() {
                    @Override
                    public int compare(DividendHolding lhs, DividendHolding rhs) {
                        // Putting rhs first sorts in descending order. For example, codes "12.5"
                        // and "30" give 30 before 12.5.
                        return Double.valueOf(Double.parseDouble(rhs.getDividend_code())).compareTo(Double.valueOf(Double.parseDouble(lhs.getDividend_code())));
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


        // onPostExecute reads this null as failure and shows the no-internet holder instead of a
        // list.
        return null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    /**
     * Has no parameters, progress or result values. The background step and the UI step
     * communicate only through the outer shareList field.
     */
    private class GetShare extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs off the UI thread. onPostExecute reads the field it writes after this method
            // returns.
            shareList = ParseJSON(json);


            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The fragment may have been detached while parsing, and then none of the view updates
            // below run.
            if (getActivity() == null) return;

            // Stops the spinner started by the posted load or by a swipe.
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            if (shareList != null) {
                noInternetHolder.setVisibility(View.GONE);
                // Tells RecyclerView that adapter changes do not change its own size.
                recyclerView.setHasFixedSize(true);
                // A fresh adapter over the new list replaces the previous one on every successful
                // load.
                DividendRecycleViewAdapter mAdapter = new DividendRecycleViewAdapter(shareList, getActivity(), getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(mAdapter);
            } else {
                // Null means the text was missing or could not be parsed, which is not the same as
                // having no matching rows.
                noInternetHolder.setVisibility(View.VISIBLE);
            }


        }
    }


}
