/*
 * Lists a fixed set of seven newspaper sites under a banner ad, all built locally with no network
 * or stored data. onCreateView loads the ad and fills three parallel lists of site address, image
 * URI and display label through setDummyData. setData then zips those lists into DataModel items,
 * and an RVAdapter shows them in a vertical RecyclerView.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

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

import org.dordedex.stock.bd.dse.cse.share.market.Adapter.RVAdapter;
import org.dordedex.stock.bd.dse.cse.share.market.Models.DataModel;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class NewsBanglaFragment extends Fragment {
    RecyclerView rv;
    /**
     * model holds the combined rows; the three string lists are parallel, with index i across them
     * describing one site.
     */
    ArrayList<DataModel> model;
    ArrayList<String> nameList;
    ArrayList<String> imgList;
    ArrayList<String> txtList;
    RVAdapter adapter;
    public AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_newspaper, container, false);

        mAdView = v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // New lists on every onCreateView, so recreating the view does not append the seven
        // entries a second time.
        nameList = new ArrayList<String>();
        imgList = new ArrayList<String>();
        txtList = new ArrayList<String>();
        model = new ArrayList<DataModel>();
        // The adapter is created with model before it is filled; setData adds to the same list
        // object before the RecyclerView receives the adapter.
        adapter = new RVAdapter(model,getActivity());
        // setDummyData must run before setData, which only reads what the three lists already
        // hold.
        setDummyData();
        setData();
        rv = v.findViewById(R.id.rv);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size.
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        return v;
    }

    /**
     * Appends one entry to each of the three lists per site, seven in all, keeping the lists the
     * same length.
     */
    public void setDummyData() {
        nameList.add("prothomalo.com");
        // An android.resource URI made of the package name and a drawable's resource id; every
        // site here uses the same newspaper drawable.
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("প্রথম আলো");

        nameList.add("ittefaq.com.bd");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("ইত্তেফাক");

        nameList.add("dainikamadershomoy.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("\u09a6\u09c8\u09a8\u09bf\u0995 \u0986\u09ae\u09be\u09a6\u09c7\u09b0 \u09b8\u09ae\u09df");

        nameList.add("dailynayadiganta.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("\u09a8\u09df\u09be \u09a6\u09bf\u0997\u09a8\u09cd\u09a4");

        nameList.add("kalerkantho.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("কালেরকণ্ঠ");

        nameList.add("jaijaidinbd.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("\u09af\u09be\u09df \u09af\u09be\u09df \u09a6\u09bf\u09a8");

        nameList.add("samakal.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("সমকাল");
    }

    /**
     * Pairs entries by index: i = 0 takes the first name, image and label. The loop runs over
     * nameList's size, so a shorter image or label list would throw IndexOutOfBoundsException.
     */
    public void setData() {
        for (int i = 0; i < nameList.size(); i++) {
            DataModel dm = new DataModel(nameList.get(i), imgList.get(i), txtList.get(i));
            model.add(dm);
        }
    }

}
