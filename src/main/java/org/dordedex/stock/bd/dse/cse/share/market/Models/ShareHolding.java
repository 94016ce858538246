/*
 * Holds one instrument's two share-holding snapshots as a mutable value object, each snapshot a
 * date string paired with a holding string, plus three code strings. All nine values are Strings
 * passed by position to the constructor, then read or replaced through getter and setter pairs.
 * Nothing is parsed, validated or copied along the way.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

/**
 * Fields are package-private, so other classes in this package can read and write them directly
 * without going through the accessors.
 */
public class ShareHolding {
    String id;
    String instrument;
    String share_date_a;
    String share_holding_a;
    String share_date_b;
    String share_holding_b;
    String share_holding_code;
    String capital_code;
    String code;

    /**
     * Arguments are stored in the order given. Because all nine are Strings, swapping two still
     * compiles and silently puts data in the wrong field, and nulls are kept as they are.
     */
    public ShareHolding(String id, String instrument, String share_date_a, String share_holding_a, String share_date_b, String share_holding_b, String share_holding_code, String capital_code, String code) {
        this.id = id;
        this.instrument = instrument;
        this.share_date_a = share_date_a;
        this.share_holding_a = share_holding_a;
        this.share_date_b = share_date_b;
        this.share_holding_b = share_holding_b;
        this.share_holding_code = share_holding_code;
        this.capital_code = capital_code;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Accessor names differ from field names: getShare and setShare map to instrument, and the A/B
     * accessors map to share_date_* and share_holding_*.
     */
    public String getShare() {
        return instrument;
    }

    public void setShare(String instrument) {
        this.instrument = instrument;
    }

    public String getDateA() {
        return share_date_a;
    }

    public void setDateA(String share_date_a) {
        this.share_date_a = share_date_a;
    }

    public String getHoldingA() {
        return share_holding_a;
    }

    public void setHoldingA(String share_holding_a) {
        this.share_holding_a = share_holding_a;
    }

    public String getDateB() {
        return share_date_b;
    }

    public void setDateB(String share_date_b) {
        this.share_date_b = share_date_b;
    }

    public String getHoldingB() {
        return share_holding_b;
    }

    public void setHoldingB(String share_holding_b) {
        this.share_holding_b = share_holding_b;
    }

    /**
     * getShare_code and setShare_code read and write share_holding_code, not code.
     */
    public String getShare_code() {
        return share_holding_code;
    }

    public void setShare_code(String share_holding_code) {
        this.share_holding_code = share_holding_code;
    }

    public String getCapital_code() {
        return capital_code;
    }

    public void setCapital_code(String capital_code) {
        this.capital_code = capital_code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
