/*
 * Lazily builds a single Retrofit client for index data, whose Gson converter is lenient and so
 * accepts loosely formed JSON. The base URL is the stockfeed.url system property if it is set, and
 * BASE_URL otherwise. Every caller of getClient shares the client.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitApiClientIndexData {

    /**
     * Retrofit rejects a base URL without a trailing slash, and relative endpoint paths such as
     * index_data.php resolve under this directory.
     */
    private static final String BASE_URL = "https://stockfeed.example/php_stock_news/";

    private static Retrofit retrofit;
    private static Gson gson = new GsonBuilder().setLenient().create();

    private RetrofitApiClientIndexData() {
    }

    // getting the single instance of our retrofit
    public static synchronized Retrofit getClient() {
        // Because the method is synchronized, concurrent first calls build only one instance. Once
        // it is built, later changes to stockfeed.url have no effect.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("stockfeed.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }

}
