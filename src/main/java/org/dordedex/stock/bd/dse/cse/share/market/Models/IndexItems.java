/*
 * Holds one index snapshot of five strings: date_time, dsex_point, dsex_change, total_value and
 * news. Gson fills the private fields from JSON keys of the same names, and Parcelable lets an
 * instance pass between Android components.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IndexItems implements Parcelable {

    /**
     * Rebuilds an instance by reading five strings in the exact order writeToParcel wrote them;
     * adding, removing or reordering a field in one place without the other shifts every value
     * after it.
     */
    public static final Creator<IndexItems> CREATOR = new Creator<IndexItems>() {
        @Override
        public IndexItems createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor, since the class declares none.
            IndexItems indexItems=new IndexItems();
            indexItems.date_time= in.readString();
            indexItems.dsex_point= in.readString();
            indexItems.dsex_change= in.readString();
            indexItems.total_value= in.readString();
            indexItems.news= in.readString();
            return indexItems;
        }

        @Override
        public IndexItems[] newArray(int size) {
            return new IndexItems[size];
        }
    };

    @SerializedName("date_time")
    @Expose

    private String date_time;

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    @SerializedName("dsex_point")
    @Expose
    private String dsex_point;

    public String getDsex_point() {
        return dsex_point;
    }

    public void setDsex_point(String dsex_point) {
        this.dsex_point = dsex_point;
    }

    @SerializedName("dsex_change")
    @Expose
    private String dsex_change;

    public String getDsex_change() {
        return dsex_change;
    }

    public void setDsex_change(String dsex_change) {
        this.dsex_change = dsex_change;
    }

    @SerializedName("total_value")
    @Expose
    private String total_value;

    public String getTotal_value() {
        return total_value;
    }

    public void setTotal_value(String total_value) {
        this.total_value = total_value;
    }

    @SerializedName("news")
    @Expose
    private String news;

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    /**
     * Writes in the order date_time, dsex_point, dsex_change, total_value, news, which
     * createFromParcel must match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date_time);
        dest.writeString(dsex_point);
        dest.writeString(dsex_change);
        dest.writeString(total_value);
        dest.writeString(news);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
