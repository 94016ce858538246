/*
 * Keeps its own lazily built Retrofit client for news, separate from the other client classes,
 * with the same lenient Gson converter. It uses the same base URL choice: stockfeed.url if set,
 * else BASE_URL.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiClientNews {

    private static final String BASE_URL = "https://stockfeed.example/php_stock_news/";

    private static Retrofit retrofit;
    private static Gson gson = new GsonBuilder().setLenient().create();

    private RetrofitApiClientNews() {
    }

    // getting the single instance of our retrofit
    public static synchronized Retrofit getClient() {
        // The first call builds the client and every later call returns it, so the system property
        // is read only once. The lock keeps two threads from each building one.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("stockfeed.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

}
