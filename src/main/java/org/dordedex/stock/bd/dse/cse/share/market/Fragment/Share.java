/*
 * Lists the cached share-holding records whose code name equals the "code" argument, ignoring
 * case, sorted by share code from largest to smallest. onCreateView reads two things once: the
 * JSON string stored under "Json" in "MyPref", and the code from the fragment's arguments. Each
 * initData call runs a GetShare task that parses that string in the background and then sets a new
 * ShareRecycleViewAdapter on the main thread. ParseJSON returns null when parsing fails, which
 * shows noInternetHolder; it returns an empty list when nothing matches, which shows noShare.
 * Swipe refreshes re-parse the same stored string.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.ShareHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.ShareRecycleViewAdapter;

public class Share extends Fragment {
    /**
     * This fragment's rows. Each GetShare run overwrites it, and onPostExecute reads whatever
     * was written last.
     */
    private List<ShareHolding> shareList = new ArrayList<>();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced by a new adapter on every successful parse, not updated in place.
     */
    private ShareRecycleViewAdapter mAdapter;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    String json;
    String codebd;
    LinearLayout noInternetHolder;
    TextView noShare;
    public Share() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View ShareView = inflater.inflate(R.layout.fragment_general, container, false);
        pref = getActivity().getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = pref.edit();
        // If nothing is stored, the fallback "default" is not a JSON array, so the parse fails and
        // the error holder shows.
        json=pref.getString("Json","default");
        // The fragment must be created with an arguments Bundle. Without one, getArguments()
        // returns null and this line throws.
        codebd = getArguments().getString("code", "");
        swipeRefreshLayout =  ShareView.findViewById(R.id.swipe_refresh_layout);
        recyclerView = ShareView.findViewById(R.id.recycleView);
        noInternetHolder = ShareView.findViewById(R.id.noInternetHolder);
        noShare = ShareView.findViewById(R.id.noShare);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // This parse starts immediately. The posted runnable below queues a second one with the
        // spinner on, once the view is attached, and each swipe adds another. Every run overwrites
        // shareList.
        initData();
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        initData();
                    }
                }
        );
        swipeRefreshLayout.post(
                new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(true);
                        initData();
                    }
                }
        );
        return ShareView;
    }

    public void initData(){
        new GetShare().execute();
    }
    /**
     * Parses in the background into shareList. onPostExecute reads it on the main thread.
     */
    class GetShare extends AsyncTask<Void, Void, Void> {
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
            // A task that finishes after detach returns here without touching views, so the
            // spinner keeps its state.
            if (getActivity() == null) return;
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
            // Null means a failed parse and shows the error holder. An empty list still gets an
            // adapter, while ParseJSON has already shown noShare.
            if (shareList != null) {
                noInternetHolder.setVisibility(View.GONE);
                mAdapter = new ShareRecycleViewAdapter(shareList, getActivity(),getActivity().getSupportFragmentManager());
                recyclerView.setAdapter(mAdapter);
            } else {
                noInternetHolder.setVisibility(View.VISIBLE);
            }
        }
    }
    private ArrayList<ShareHolding> ParseJSON(String json) {
        if (json != null) {
            try {
                ArrayList<ShareHolding> tempList = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(json);
                for(int i=0; i < jsonArray.length(); i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    // getString throws JSONException when a key is absent. One record missing any
                    // of the nine keys therefore makes the whole parse return null, even if that
                    // record would not match.
                    String share_id = jsonObj.getString(new JsonConstants().SHARE_ID);
                    String share_instrument = jsonObj.getString(new JsonConstants().SHARE_INSTRUMENT);
                    String share_holding_date_A  = jsonObj.getString(new JsonConstants().SHARE_HOLDING_DATE_A);
                    String share_holding_A = jsonObj.getString(new JsonConstants().SHARE_HOLDING_A);
                    String share_holding_date_B = jsonObj.getString(new JsonConstants().SHARE_HOLDING_DATE_B);
                    String share_holding_B = jsonObj.getString(new JsonConstants().SHARE_HOLDING_B);
                    String share_code = jsonObj.getString(new JsonConstants().SHARE_CODE);
                    String capital_code = jsonObj.getString(new JsonConstants().CAPITAL_CODE);
                    String code_name = jsonObj.getString(new JsonConstants().CODE_NAME);
                    // Share matches code_name, where ShareZ matches capital_code. With code "a", a
                    // record whose code name is "A" passes.
                    if(code_name.toLowerCase().equals(codebd.toLowerCase())){

                            tempList.add(new ShareHolding(share_id,share_instrument,share_holding_date_A,share_holding_A,share_holding_date_B,share_holding_B,share_code,capital_code,code_name));

                    }
                }
                FragmentActivity activity = getActivity();
                // Views may only change on the main thread, so the empty-list check is posted
                // there. It is skipped when the fragment is detached.
                if (activity != null) activity.runOnUiThread(new Runnable() {
                    public void run() {
                       if(tempList.size()==0) {
                          noShare.setVisibility(View.VISIBLE);
                       }
                    }
                });
                // Sorts by share code as a number, largest first. For example, "9", "10", "2"
                // becomes 10, 9, 2, where a string sort would give 9, 2, 10. A non-numeric code
                // drops the whole list, as a missing key does.
                Collections.sort(tempList, new Comparator<ShareHolding>() {
                    public int compare(ShareHolding lhs, ShareHolding rhs) {
                        // The arguments are swapped for descending order. parseDouble trims
                        // surrounding spaces, so " 7 " sorts as 7, and "NaN" sorts above every
                        // number.
                        return Double.valueOf(Double.parseDouble(rhs.getShare_code())).compareTo(Double.valueOf(Double.parseDouble(lhs.getShare_code())));
                    }
                });
               return  tempList;
            } catch (final JSONException | NumberFormatException e) {
                e.printStackTrace();
                Log.e("Json Exception",e.toString());
            }

            // Reached only after a caught JSONException or NumberFormatException, both logged
            // above.
            return null;
        } else {
            // Only a null json string reaches this branch. onPostExecute then shows the error
            // holder, as it does for a failed parse.
            Log.e("ServiceHandler", "No data received from HTTP Request");
            return null;
        }
    }
    @Override
    public void onDetach() {
        super.onDetach();

    }

}
