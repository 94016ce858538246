/*
 * Shows the capital records for one code, taken from a JSON array that is cached as text in shared
 * preferences under "Json". onCreateView reads that text and the "code" argument, then starts
 * GetShare. The background step of GetShare calls ParseJSON, which keeps the entries whose code
 * name equals the argument ignoring case and sorts them by paid-up value. Its main-thread step
 * stops the spinner and binds a CapitalRecycleViewAdapter, or it shows the no-internet holder when
 * parsing gave null.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.CapitalHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.CapitalRecycleViewAdapter;

public class Capital extends Fragment {
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * GetShare replaces this on its background thread, and onPostExecute reads it on the main
     * thread. It is null after a failed parse, which onPostExecute treats as having no data.
     */
    private List<CapitalHolding> shareList = new ArrayList<>();
    private RecyclerView recyclerView;
    LinearLayout noInternetHolder;
    TextView noShare;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * json is read once in onCreateView and never reread, so each refresh parses the same text;
     * codebd is the code name that entries must equal.
     */
    String json,codebd;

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
            // Parsing can finish after the fragment has left its activity; without this return,
            // the getActivity() calls below would get null.
            if (getActivity() == null) return;
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }
            // An empty list counts as data: the holder is hidden and an empty adapter is set,
            // while ParseJSON has already posted the noShare message.
            if (shareList != null) {
                noInternetHolder.setVisibility(View.GONE);
                recyclerView.setHasFixedSize(true);
                CapitalRecycleViewAdapter adapter = new CapitalRecycleViewAdapter(shareList,getActivity(), getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(adapter);
            } else {
                noInternetHolder.setVisibility(View.VISIBLE);
            }
        }
    }

    public Capital() {}

    @SuppressLint("CommitPrefEdits")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general, container,false);
        pref = getActivity().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        // When the key is absent, the text "default" is used; it is not a JSON array, so ParseJSON
        // returns null and the no-internet holder is shown.
        json = pref.getString("Json", "default");
        Bundle bundle = getArguments();
        // An arguments bundle is required, because the next line calls getString on it. Without a
        // "code" entry, codebd is empty and matches only entries whose code name is empty.
        assert bundle != null;
        codebd = bundle.getString("code","");
        swipeRefreshLayout = rootView
                .findViewById(R.id.swipe_refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycleView);
        noInternetHolder = rootView.findViewById(R.id.noInternetHolder);
        noShare = rootView.findViewById(R.id.noShare);
 /*
           * A layout manager here, as you might guess, decides how the items
           * would be placed in the RecyclerView. We are here using LinearLayout
           * manager, but you can also use GridLayout, StaggeredLayout
           * and other layouts.
           * It also supports vertical and horizontal orientation.
           */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This parse starts at once, and the posted runnable below starts a second one with the
        // spinner on; the later result sets the adapter last.
        initData();
        /*
		 * Showing Swipe Refresh animation on create, post runnable is used
		 */
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                R.color.colorPrimaryDark);

        // A pull reruns the parse on the json field, not on a fresh read of preferences.
        swipeRefreshLayout.setOnRefreshListener(this::initData);

        // Runs on the main thread once the view is attached, so the spinner can be shown;
        // onPostExecute turns it off.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            initData();
        });
        return rootView;
    }
    public void initData(){
        new GetShare().execute();
    }

    /**
     * Parsing the feed results and get the list
     * */
    private ArrayList<CapitalHolding> ParseJSON(String json) {
        // Returns the matching entries sorted, or null in any of these cases: json is null, an
        // element is not an object or lacks a key, or a paid-up value is not a number.
        if (json != null) {
            try {
                ArrayList<CapitalHolding> tempList = new ArrayList<>();
                JSONArray result = new JSONArray(json);

                // Parse the JSon response
                for (int i = 0; i < result.length(); i++) {

                    // One bad element throws here or in a getString below, and that makes the
                    // whole method return null rather than skip the element.
                    JSONObject jsonObject = result.getJSONObject(i);

                    String shareId = jsonObject.getString(new JsonConstants().SHARE_ID);
                    String shareInstrument= jsonObject.getString(new JsonConstants().SHARE_INSTRUMENT);
                    String capitalDate = jsonObject.getString(new JsonConstants().CAPITAL_DATE_A);
                    String Authorize = jsonObject.getString(new JsonConstants().AUTHORIZE);
                    String paidUp = jsonObject.getString(new JsonConstants().PAIDUP);
                    String reserve = jsonObject.getString(new JsonConstants().RESERVE);
                    String capitalCode = jsonObject.getString(new JsonConstants().CAPITAL_CODE);
                    String codeName= jsonObject.getString(new JsonConstants().CODE_NAME);


                    // With codebd "abc", an entry named "ABC" is kept and one named "ABD" is
                    // skipped.
                    if (codeName.toLowerCase().equals(codebd.toLowerCase())){
                        CapitalHolding share = new CapitalHolding(shareId,shareInstrument,capitalDate,Authorize,paidUp,reserve,capitalCode,codeName);

                        tempList.add(share);
                    }
                }

                // Views may only be touched on the main thread, so this is posted there.
                FragmentActivity activity = getActivity();
                // Nothing in this class hides noShare again, so once shown it stays visible after
                // a later refresh.
                if (activity != null) activity.runOnUiThread(() -> {
                    if (tempList.size()==0 && noShare != null){
                        noShare.setVisibility(View.VISIBLE);
                    }
                });

                // Sorts by paid-up as a number, smallest first: "500" and "120.5" give 120.5 then
                // 500. A value that is not a number drops the whole list, as a missing key does.
                Collections.sort(tempList,
                        (lhs, rhs) -> Double.compare(Double.parseDouble(lhs.getPaidup()),
                                Double.parseDouble(rhs.getPaidup())));


                return tempList;
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("Json Exception", e.toString());
            }

        } else {
            Log.e("ServiceHandler", "No data received from HTTP Request");
            return null;
        }

        return null;
    }

    /**
     * Adds nothing to the base class; a task still running after detach is kept off the views by
     * the getActivity() check in onPostExecute.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
