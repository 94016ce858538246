/*
 * Shows a fixed list of English-language news sites. onCreateView inflates the newspaper layout,
 * requests a banner ad, fills three parallel string lists in setDummyData, turns them into
 * DataModel rows in setData, and attaches an RVAdapter over those rows to the RecyclerView. Every
 * list is created anew on each view creation, so recreating the view never appends duplicate rows.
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

public class NewsEngFragment extends Fragment {

    public AdView mAdView;
    RecyclerView rv;
    /**
     * nameList, imgList and txtList are parallel lists: index i of each belongs to the same row,
     * so every entry must be added to all three.
     */
    ArrayList<String> nameList;
    ArrayList<String> imgList;
    ArrayList<String> txtList;
    ArrayList<DataModel> model;
    RVAdapter adapter;

    /**
     * The framework recreates fragments through this no-argument constructor, so no state can be
     * passed in here.
     */
    public NewsEngFragment() {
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
        // The adapter receives the model list while it is still empty; rows are added to that same
        // list before it is attached to the RecyclerView below.
        adapter = new RVAdapter(model,getActivity());

        setDummyData();
        // Order matters: setData only copies what the three lists already hold, so calling it
        // before setDummyData would leave model empty.
        setData();

        rv = rootView.findViewById(R.id.rv);

        // Fixed size lets RecyclerView skip relayout of itself when item contents change; the row
        // set here is built once per view.
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        return rootView;
    }

    public void setDummyData() {

        nameList.add("thedailystar.net");
        // Each image is an android.resource URI built from this app's package and the drawable's
        // numeric id; all eleven entries share one drawable.
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("The Daily Star");

        nameList.add("theindependentbd.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("The Independent");

        nameList.add("thefinancialexpress.com.bd");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("The Finacial Express");

        nameList.add("thedailynewnation.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("New Nation");

        nameList.add("observerbd.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("Observer");

        nameList.add("newstoday.com.bd");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("News Today");

        nameList.add("thereport24.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("The Report 24");

        nameList.add("dhakatribune.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("Dhaka Tribune");

        nameList.add("daily-sun.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("Daily Sun");

        nameList.add("bdnews24.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("BD News 24");

        nameList.add("bssnews.net");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("BSS News");
    }

    public void setData() {

        // The bound comes from nameList, so a shorter imgList or txtList makes get(i) throw
        // IndexOutOfBoundsException, and extra entries in them are ignored. The eleven entries
        // above give eleven rows in the same order.
        for (int i = 0; i < nameList.size(); i++) {

            DataModel dataModel = new DataModel(nameList.get(i), imgList.get(i), txtList.get(i));
            model.add(dataModel);
        }
    }
}
