/*
 * Shows stored OtherHolding records that match one code. onCreateView reads a JSON string cached
 * in the "MyPref" SharedPreferences and the "code" argument, then initData starts a GetShare
 * AsyncTask. Its background step runs ParseJSON, which keeps the array objects whose code matches
 * case-insensitively and sorts them by OCF, highest first. onPostExecute then either attaches an
 * OtherRecycleViewAdapter or, when parsing returned null, shows the no-internet holder. Pulling
 * down on the SwipeRefreshLayout repeats the same parse of the same cached string.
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.JsonConstants;
import org.dordedex.stock.bd.dse.cse.share.market.Models.OtherHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.OtherRecycleViewAdapter;

public class Others extends Fragment{

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced wholesale by each GetShare run; null means the last parse failed, while an empty
     * list means nothing matched.
     */
    private List<OtherHolding> shareList = new ArrayList<>();
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String codebd;
    /**
     * Read once per view creation, so refreshing re-parses the same string rather than new data.
     * The "default" fallback is not a JSON array, so it makes ParseJSON return null.
     */
    String json;
    LinearLayout noInternetHolder;
    TextView noShare;

    public Others() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_general, container,false);

        pref = getActivity().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        json=pref.getString("Json","default");
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle; a missing "code" key falls back to "".
        codebd = getArguments().getString("code", "");

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycleView);
        noInternetHolder=rootView.findViewById(R.id.noInternetHolder);
        noShare = rootView.findViewById(R.id.noShare);


        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        initData();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // A pull-to-refresh gesture starts a new GetShare task through initData.
        swipeRefreshLayout.setOnRefreshListener(this::initData);
        // Call initData() in order to get share informations
        swipeRefreshLayout.post(
                () -> {
                    // post defers this until the view's message queue runs it, so the spinner is
                    // shown on a laid-out view; onPostExecute turns it off once parsing ends.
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
     * Runs on the AsyncTask's background thread, so it touches views only through runOnUiThread. A
     * missing key makes getString throw JSONException, and a non-numeric OCF throws
     * NumberFormatException during the sort; either makes the whole call return null, which the UI
     * shows as the no-internet state.
     */
    private ArrayList<OtherHolding> ParseJSON(String json) {
        if (json != null) {
            try {
                ArrayList<OtherHolding> shareList = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    String share_id  = jsonObject.getString(new JsonConstants().SHARE_ID);
                    String share_instrument = jsonObject.getString(new JsonConstants().SHARE_INSTRUMENT);
                    String nav_date  = jsonObject.getString(new JsonConstants().NAV_DATE_A);
                    String ocf  = jsonObject.getString(new JsonConstants().OCF);
                    String range  = jsonObject.getString(new JsonConstants().RANGE);
                    String capital_code = jsonObject.getString(new JsonConstants().CAPITAL_CODE);
                    String code  = jsonObject.getString(new JsonConstants().CODE_NAME);

                    // Both sides are lower-cased before comparing, so an object code "abc" matches
                    // an argument "ABC".
                    if (code.toLowerCase().equals(codebd.toLowerCase())) {
                        OtherHolding shareDetails = new OtherHolding(
                                share_id,
                                share_instrument,
                                nav_date,
                                ocf,
                                range,
                                capital_code,
                                code
                        );
                        shareList.add(shareDetails);
                    }

                }

                // getActivity() can be null if the fragment was detached while the task ran; the
                // null check skips the UI update in that case.
                FragmentActivity activity = getActivity();
                if (activity != null) activity.runOnUiThread(
                        () -> {
                            if (shareList.size() == 0 && noShare != null) {
                                noShare.setVisibility(View.VISIBLE);
                            }
                        }
                );


                // Highest OCF first
                Collections.sort(shareList,
                        (first, second) -> Double.compare(Double.parseDouble(second.getOcf()),
                                Double.parseDouble(first.getOcf())));


                // The list comes back in descending OCF order: OCF strings "2.5", "7.1" and "0.3"
                // end up as 7.1, 2.5, 0.3. When nothing matched, an empty list is returned, not
                // null.
                return shareList;
            } catch (final JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("Json Exception",e.toString());
                // Returning null rather than a partial list makes onPostExecute show
                // noInternetHolder.
                return null;
            }
        } else {
            Log.e("ServiceHandler", "No data received from HTTP Request");
            return null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private class GetShare extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            // Assigns the field on the background thread; AsyncTask makes this write visible to
            // onPostExecute on the main thread.
            shareList = ParseJSON(json);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The fragment may have been detached while parsing ran; returning early avoids
            // touching views and a missing host.
            if (getActivity() == null) return;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            // Any non-null list, even an empty one, hides the no-internet holder and gets a fresh
            // adapter, so each refresh rebuilds the adapter instead of updating the old one.
            if (shareList!=null) {
                noInternetHolder.setVisibility(View.GONE);
                recyclerView.setHasFixedSize(true);
                OtherRecycleViewAdapter otherRecycleViewAdapter = new OtherRecycleViewAdapter(shareList, getActivity(), getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(otherRecycleViewAdapter);

            } else {
                noInternetHolder.setVisibility(View.VISIBLE);
            }
        }

    }



}
