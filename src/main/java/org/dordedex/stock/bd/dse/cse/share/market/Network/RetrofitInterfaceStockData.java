/*
 * Declares one GET of allsharedata.php under the base URL, with the response JSON array parsed
 * into a List of StockItems.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Network;

import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Models.StockItems;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterfaceStockData {
    @GET("allsharedata.php")
    Call<List<StockItems>> getStockList();
}
