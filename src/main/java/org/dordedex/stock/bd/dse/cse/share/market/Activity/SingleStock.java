/*
 * Shows every detail row of one instrument, taken from the stock list that MainActivity caches in
 * shared preferences. onCreate reads the instrument from the intent, builds a RecyclerView as the
 * whole screen and starts GetShare. GetShare scans the cache on a worker thread and hands the
 * matching rows to the adapter on the main thread. cachedStocks is static and also feeds
 * SingleStockAnalysis, so both screens read the same list.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Activity;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Models.SingleStockDetailsHolding;
import org.dordedex.stock.bd.dse.cse.share.market.Models.StockItems;
import org.dordedex.stock.bd.dse.cse.share.market.RecyclerView.SingleStockDetailsRecyclerViewAdapter;

/**
 * Every section of one instrument, the "code" extra, read from the cached stock list.
 */
public class SingleStock extends FragmentActivity {

    String code;
    RecyclerView recyclerView;

    /**
     * The rows cached under "Json" in "MyPref"; empty when nothing is cached or it doesn't parse.
     */
    public static List<StockItems> cachedStocks(Context context) {
        String json = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("Json", "[]");
        try {
            List<StockItems> stocks = new Gson().fromJson(json, new TypeToken<List<StockItems>>() {
            }.getType());
            // Gson returns null for a stored "null", which becomes an empty list, just as a
            // missing key does through its default "[]".
            return stocks != null ? stocks : new ArrayList<>();
        } catch (JsonParseException e) {
            return new ArrayList<>();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        code = getIntent().getStringExtra("code");
        setTitle(code);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
        // The list has no adapter until the task finishes.
        new GetShare().execute();
    }

    public class GetShare extends AsyncTask<Void, Void, List<SingleStockDetailsHolding>> {

        @Override
        protected List<SingleStockDetailsHolding> doInBackground(Void... arg0) {
            List<SingleStockDetailsHolding> details = new ArrayList<>();
            for (StockItems s : cachedStocks(SingleStock.this)) {
                // Matching is exact and case-sensitive; every row with this instrument is kept, in
                // cache order, and no match leaves an empty list.
                if (s.getInstrument().equals(code)) {
                    // The same parsed value is passed twice, as a number and as Double's text
                    // form, so a code of 5 arrives as 5.0 and as "5.0".
                    Double shareCode = Double.valueOf(s.getShare_holding_code());
                    details.add(new SingleStockDetailsHolding(s.getId(), s.getInstrument(), s.getCapital_date_a(),
                            s.getAuthorize(), s.getPaidup(), s.getReserve(), s.getCapital_code(), s.getShare_date_a(),
                            s.getShare_holding_a(), s.getShare_date_b(), s.getShare_holding_b(), shareCode,
                            String.valueOf(shareCode), s.getEps_date_a(), s.getEps_a(), s.getEps_date_b(), s.getEps_b(),
                            s.getNav_date_a(), s.getNav_a(), s.getLoan_date_a(), s.getShort_term_loan(),
                            s.getLong_term_loan(), s.getDividend_a(), s.getRight_offer(), s.getOcf_date(), s.getOcf(),
                            s.getRange(), s.getOcf_code(), s.getCode()));
                }
            }
            return details;
        }

        @Override
        protected void onPostExecute(List<SingleStockDetailsHolding> details) {
            // Runs on the main thread, where the adapter may be set.
            recyclerView.setAdapter(new SingleStockDetailsRecyclerViewAdapter(details, this));
        }
    }
}
