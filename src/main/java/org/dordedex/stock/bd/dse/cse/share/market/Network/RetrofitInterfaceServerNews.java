/*
 * Declares one GET of online_paper_news.php under the base URL, with the JSON array response
 * converted into a List of NewsItems.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Network;

import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Models.NewsItems;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitInterfaceServerNews {
    @GET("online_paper_news.php")
    Call<List<NewsItems>> getStorieList();
}
