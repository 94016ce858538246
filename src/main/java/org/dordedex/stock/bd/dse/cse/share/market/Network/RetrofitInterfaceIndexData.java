/*
 * Declares one GET of index_data.php, relative to the client's base URL; Gson turns the returned
 * JSON array into a List of IndexItems.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Network;

import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Models.IndexItems;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterfaceIndexData {
    @GET("index_data.php")
    Call<List<IndexItems>> getIndexList();
}
