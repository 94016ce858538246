package org.dordedex.stock.bd.dse.cse.share.market.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One item of online_paper_news.php: the headline and the address of its page.
 */
public class NewsItems {

    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }

    @SerializedName("news")
    @Expose
    private String news;

    public String getNews() {
        return news;
    }

    @SerializedName("url")
    @Expose
    private String url;

    public String getUrl() {
        return url;
    }
}
