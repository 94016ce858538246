/*
 * Shows twelve market-related sites and sets the host's action bar title to "Online". onAttach
 * sets the title on the host MainActivity. onCreateView then inflates the newspaper layout,
 * requests a banner ad, fills three parallel lists in setDummyData, merges them into DataModel
 * rows in setData and attaches them through an RVAdapter. Each entry picks one of two drawables,
 * exchange or market_news.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Adapter.RVAdapter;
import org.dordedex.stock.bd.dse.cse.share.market.Models.DataModel;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class NewsPaperFragment extends Fragment {

    public AdView mAdView;
    RecyclerView rv;
    /**
     * The three lists are kept in lockstep: entry i of each forms row i.
     */
    ArrayList<String> nameList;
    ArrayList<String> imgList;
    ArrayList<String> txtList;
    ArrayList<DataModel> model;
    RVAdapter adapter;


    public NewsPaperFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_newspaper, container, false);

        mAdView = rootView.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        nameList = new ArrayList<>();
        imgList = new ArrayList<>();
        txtList = new ArrayList<>();
        model = new ArrayList<>();
        // The adapter is bound to model before any rows exist; the same list object is filled by
        // setData before setAdapter runs.
        adapter = new RVAdapter(model,getActivity());

        setDummyData();
        setData();

        rv = rootView.findViewById(R.id.rv);

        // Fixed size tells RecyclerView that adapter changes do not alter its own dimensions,
        // saving a layout pass.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        return rootView;
    }

    public void setDummyData() {

        nameList.add("dsebd.org");
        // Images vary per entry between the exchange and market_news drawables, each resolved
        // through an android.resource URI built from the drawable's numeric id.
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.exchange);
        txtList.add("Dhaka Stock Exchange");

        nameList.add("cse.com.bd");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.exchange);
        txtList.add("Chittagong Stock Exchange");

        nameList.add("stockbangladesh.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.market_news);
        txtList.add("Stock Bangladesh");

        nameList.add("lankabd.com/");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.exchange);
        txtList.add("Lanka BD");

        nameList.add("amarstock.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.exchange);
        txtList.add("Amar Stock");

        nameList.add("sharebarta.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.exchange);
        txtList.add("Share Barta");

        nameList.add("pujibazar.com/");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.exchange);
        txtList.add("Puji Bazar");

        nameList.add("sharenews24.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.market_news);
        txtList.add("Sharenews24");

        // This entry carries a path after the domain; nameList values are stored verbatim, slashes
        // included.
        nameList.add("arthosuchak.com/share-market/");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.market_news);
        txtList.add("Artho Suchak");

        nameList.add("sharebazarnews.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.market_news);
        txtList.add("Share Bazar News");

        nameList.add("sharemarketbd.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.market_news);
        txtList.add("Share Market BD");

        nameList.add("markettrendbd.com/");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.market_news);
        txtList.add("Market Trend BD");


    }

    public void setData() {

        // nameList sets the count, so all three lists need the same length. The twelve entries
        // above yield twelve rows, and a shorter list causes IndexOutOfBoundsException at get(i).
        for (int i = 0; i < nameList.size(); i++) {

            DataModel dataModel = new DataModel(nameList.get(i), imgList.get(i), txtList.get(i));
            model.add(dataModel);
        }

    }

    /**
     * onAttach runs before onCreateView, so the title is set before the list appears. The cast
     * requires the host to be MainActivity; any other host throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity) getActivity())
                .setActionBarTitle("Online");
    }

}
