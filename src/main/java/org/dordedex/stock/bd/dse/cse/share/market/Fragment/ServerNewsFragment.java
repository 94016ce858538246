/*
 * Shows a banner ad and a list of news items fetched over Retrofit. onCreateView finds the views,
 * starts the ad load and calls storyList, which enqueues the request. The callback then either
 * builds a RecyclerViewAdapterServerNews with a vertical layout, or shows a toast or the
 * connection-error text. onAttach sets the host's action-bar title, so the host must be a
 * MainActivity.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.orhanobut.logger.Logger;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Objects;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.MainActivity;
import org.dordedex.stock.bd.dse.cse.share.market.Models.NewsItems;
import org.dordedex.stock.bd.dse.cse.share.market.Network.RetrofitApiClientNews;
import org.dordedex.stock.bd.dse.cse.share.market.Network.RetrofitInterfaceServerNews;
import org.dordedex.stock.bd.dse.cse.share.market.R;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.RecyclerViewAdapterServerNews;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerNewsFragment extends Fragment {
    public ServerNewsFragment() {
    }
    RecyclerView storyList;
    RecyclerViewAdapterServerNews recyclerViewAdapterStory;
    public AdView mAdView;
    LinearLayout progressHolder;
    ProgressBar progressBar;
    TextView txtError;
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_story, container, false);
        // Binds the annotated fields of the host activity, not of this fragment, looking views up
        // in rootView. requireNonNull throws if the fragment has no activity.
        ButterKnife.bind(Objects.requireNonNull(getActivity()), rootView);
        mAdView =  rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        storyList = rootView.findViewById(R.id.story_list);
        // On first creation the adapter field is still null. The list therefore stays empty until
        // a successful response sets both the adapter and the layout manager.
        storyList.setAdapter(recyclerViewAdapterStory);
        progressHolder = rootView.findViewById(R.id.progressHolder);
        progressBar = rootView.findViewById(R.id.progressBar);
        txtError = rootView.findViewById(R.id.txtError);
        storyList();
        return rootView;
    }

    public void storyList() {
        Logger.d("News list ey dhuklam");
        RetrofitInterfaceServerNews apiService = RetrofitApiClientNews.getClient().create(RetrofitInterfaceServerNews.class);
        Call<List<NewsItems>> call = apiService.getStorieList();
        call.enqueue(new Callback<List<NewsItems>>() {
            @Override
            public void onResponse(Call<List<NewsItems>> call, Response<List<NewsItems>> response) {
                // The response can arrive after the fragment is detached. Returning here skips the
                // views and avoids making a toast with a null context.
                if (getActivity() == null) return;
                // Only exactly 200 counts as success. Any other code, 204 included, toasts
                // response.message() and leaves the progress holder showing.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<NewsItems> body = response.body();
                    Logger.d("response:"+body);
                    progressHolder.setVisibility(View.GONE);
                    // A 200 with a null body still hides the progress holder, then toasts instead
                    // of listing anything.
                    if (body != null) {
                        recyclerViewAdapterStory = new RecyclerViewAdapterServerNews(getActivity(), body);
                        storyList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        storyList.setAdapter(recyclerViewAdapterStory);
                    } else {
                        Toast.makeText(getActivity(), "News not found", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), response.message(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<List<NewsItems>> call, Throwable t) {
                Logger.d("Failed:"+t.toString());
                // Only the bar is hidden here, whereas the success path hides the whole
                // progressHolder. txtError receives the connection-error string.
                progressBar.setVisibility(View.GONE);
                txtError.setText(R.string.con_err);
            }
        });
    }
    /**
     * The cast throws ClassCastException if the host is any other activity.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        ((MainActivity) Objects.requireNonNull(getActivity())).setActionBarTitle("Overview");
    }

}
