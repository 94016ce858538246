/*
 * Holds a separate lazily built Retrofit client for share data, reading JSON through a lenient
 * Gson. Its base URL comes from the stockfeed.url property when present, else BASE_URL.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiClientStockData {

    private static final String BASE_URL = "https://stockfeed.example/php_stock_news/";

    private static Retrofit retrofit;
    private static Gson gson = new GsonBuilder().setLenient().create();

    private RetrofitApiClientStockData() {
    }

    // getting the single instance of our retrofit
    public static synchronized Retrofit getClient() {
        // The null check runs under the class lock, so only one Retrofit is ever built. The base
        // URL is fixed at that moment.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("stockfeed.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

}
