/*
 * Plain holder for one bookmark's id, title and url, plus a clicked flag; there is no constructor,
 * so the strings stay null until their setters run.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class Bookmarks {
    String bookmark_id;
    String bookmark_title;
    String bookmark_url;
    /**
     * Starts false for every new bookmark and changes only through setButtonClicked.
     */
    boolean isButtonClicked = false;

    public void setBookmark_id(String bookmark_id) {
        this.bookmark_id = bookmark_id;
    }

    public String getBookmark_id() {
        return bookmark_id;
    }

    public void setBookmark_title(String bookmark_title) {
        this.bookmark_title = bookmark_title;
    }

    public String getBookmark_title() {
        return bookmark_title;
    }

    public void setBookmark_url(String bookmark_url) {
        this.bookmark_url = bookmark_url;
    }

    public String getBookmark_url() {
        return bookmark_url;
    }

    public void setButtonClicked(boolean buttonClicked) {
        isButtonClicked = buttonClicked;
    }

    public boolean isButtonClicked() {
        return isButtonClicked;
    }
}
