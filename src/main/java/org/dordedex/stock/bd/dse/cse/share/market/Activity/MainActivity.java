/*
 * Hosts the app's five bottom-button screens in one container and, each time the activity is
 * created, fetches the full stock list to keep a JSON copy in shared preferences for other
 * screens. Each button replaces the container's fragment with a new instance, so a screen rebuilds
 * its state whenever it is picked. The fetch runs through Retrofit in the background; only a
 * non-null reply body overwrites the cache, so a failed or empty reply leaves the last copy in
 * place for readers such as SingleStock.cachedStocks.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Fragment.HomeFragmentData;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.IndexFragment;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.MoreFragment;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.NewsPaperFragment;
import org.dordedex.stock.bd.dse.cse.share.market.Fragment.ServerNewsFragment;
import org.dordedex.stock.bd.dse.cse.share.market.Models.StockItems;
import org.dordedex.stock.bd.dse.cse.share.market.Network.RetrofitApiClientStockData;
import org.dordedex.stock.bd.dse.cse.share.market.Network.RetrofitInterfaceStockData;
import org.dordedex.stock.bd.dse.cse.share.market.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds the five screens, today's market first, and caches the stock list that the sector lists
 * read under "Json" in "MyPref".
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnMarket).setOnClickListener(v -> show(new IndexFragment()));
        findViewById(R.id.btnAnalysis).setOnClickListener(v -> show(new HomeFragmentData()));
        findViewById(R.id.btnOverview).setOnClickListener(v -> show(new ServerNewsFragment()));
        findViewById(R.id.btnOnline).setOnClickListener(v -> show(new NewsPaperFragment()));
        findViewById(R.id.btnMore).setOnClickListener(v -> show(new MoreFragment()));
        // On recreation the fragment manager restores the last shown screen itself; replacing it
        // here would throw that state away.
        if (savedInstanceState == null) {
            show(new IndexFragment());
        }
        // Runs on recreation too, such as after a rotation, so the list is fetched again each
        // time.
        stockDataList();
    }

    void show(Fragment fragment) {
        // The commit runs later on the main thread, not before this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void setActionBarTitle(String title) {
        getActionBar().setTitle(title);
    }

    /**
     * Stores the fetched rows as one JSON array; Gson writes them under the keys of JsonConstants.
     */
    public void stockDataList() {
        RetrofitApiClientStockData.getClient().create(RetrofitInterfaceStockData.class)
                .getStockList().enqueue(new Callback<List<StockItems>>() {
            @Override
            public void onResponse(Call<List<StockItems>> call, Response<List<StockItems>> response) {
                if (response.body() != null) {
                    getSharedPreferences("MyPref", MODE_PRIVATE).edit()
                            .putString("Json", new Gson().toJson(response.body())).apply();
                }
            }

            @Override
            public void onFailure(Call<List<StockItems>> call, Throwable t) {
                // Only logged; the cache keeps whatever an earlier reply stored.
                Logger.d("Failed:" + t.toString());
            }
        });
    }
}
