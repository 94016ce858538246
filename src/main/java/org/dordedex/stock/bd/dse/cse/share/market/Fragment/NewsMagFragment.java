/*
 * Shows a fixed list of fourteen sites, with titles in Bengali or English, using the same flow as
 * the other newspaper fragments. onCreateView inflates the shared layout, requests a banner ad,
 * fills three parallel lists in setDummyData, merges them into DataModel rows in setData, then
 * shows the rows through an RVAdapter in a vertical RecyclerView. The lists are recreated per
 * view, so rows never accumulate across view recreations.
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

/**
 * Holds the views and list state for one view creation; the fields are reassigned in onCreateView
 * rather than in the constructor.
 */
public class NewsMagFragment extends Fragment {


    public AdView mAdView;
    RecyclerView rv;
    /**
     * Index i in nameList, imgList and txtList together describes one row: domain string, image
     * URI and displayed title.
     */
    ArrayList<String> nameList;
    ArrayList<String> imgList;
    ArrayList<String> txtList;
    ArrayList<DataModel> model;
    RVAdapter adapter;

    public NewsMagFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself; attaching here as well would give the view two parents.
        View rootView = inflater.inflate(R.layout.fragment_newspaper, container, false);

        mAdView = rootView.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        nameList = new ArrayList<>();
        imgList = new ArrayList<>();
        txtList = new ArrayList<>();
        model = new ArrayList<>();
        // getActivity() supplies the Context for the adapter; it is non-null here because
        // onCreateView only runs while the fragment is attached.
        adapter = new RVAdapter(model,getActivity());

        setDummyData();
        // setData has to follow setDummyData, since it walks the already-filled lists and copies
        // their entries into model.
        setData();

        rv = rootView.findViewById(R.id.rv);

        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(llm);
        rv.setAdapter(adapter);

        return rootView;
    }

    public void setDummyData() {

        nameList.add("abasar.net");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("\u0985\u09ac\u09b8\u09b0");

        nameList.add("at-tahreek.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("আত-তাহরিক");

        // Several domain strings keep a trailing slash; the string is stored unchanged in the row,
        // so any handling of it belongs to the code that reads DataModel.
        nameList.add("bangladesherkhela.com/");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("বাংলাদেশের খেলা");

        nameList.add("comjagat.com/");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("কম্পিউটার জগত");

        nameList.add("dhakacourier.com.bd");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("Dhaka Courier");

        nameList.add("akhonsamoy.com/");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("\u098f\u0996\u09a8 \u09b8\u09ae\u09df");

        nameList.add("ep-bd.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("Energy and Power");

        nameList.add("loksangbad.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("লোক সংবাদ");

        nameList.add("mayerdak.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("\u09ae\u09be\u09df\u09c7\u09b0 \u09a1\u09be\u0995");

        nameList.add("nishorga.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("নিসর্গ");

        nameList.add("parabaas.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("প্রবাস");

        nameList.add("parjatanbichitra.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("পর্যটন বিচিত্রা");

        nameList.add("weeklysonarbangla.net");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("সাপ্তাহিক সোনার বাংলা");

        nameList.add("thebengalitimes.com");
        imgList.add("android.resource://org.dordedex.stock.bd.dse.cse.share.market/" + R.drawable.newspaper);
        txtList.add("The Bengali Times");
    }

    public void setData() {

        // Builds one DataModel per index using nameList's size. With the fourteen entries above
        // this gives rows 0 through 13 in insertion order, and a missing image or title entry
        // would throw IndexOutOfBoundsException.
        for (int i = 0; i < nameList.size(); i++) {

            DataModel dataModel = new DataModel(nameList.get(i), imgList.get(i), txtList.get(i));
            model.add(dataModel);
        }
    }
}
