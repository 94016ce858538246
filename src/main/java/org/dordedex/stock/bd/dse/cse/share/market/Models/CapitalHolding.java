/*
 * Carries one capital record for an instrument: its date, authorize, paidup and reserve figures
 * and two code strings. The constructor takes all eight values in field order; every value is kept
 * as a String, so no number is parsed or checked here.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class CapitalHolding {
    String id,
            instrument,
            capital_date_a,
            authorize,
            paidup,
            reserve,
            capital_code,
            code;

    public CapitalHolding(String id, String instrument, String capital_date_a, String authorize, String paidup, String reserve, String capital_code, String code) {
        this.id = id;
        this.instrument = instrument;
        this.capital_date_a = capital_date_a;
        this.authorize = authorize;
        this.paidup = paidup;
        this.reserve = reserve;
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
     * Returns the instrument field under the name getShare, as the other holding models do.
     */
    public String getShare() {
        return instrument;
    }

    public void setShare(String instrument) {
        this.instrument = instrument;
    }

    /**
     * Returns capital_date_a, the only date in this record.
     */
    public String getDateA() {
        return capital_date_a;
    }

    public void setDateA(String capital_date_a) {
        this.capital_date_a = capital_date_a;
    }

    public String getAuthorize() {
        return authorize;
    }

    public void setAuthorize(String authorize) {
        this.authorize = authorize;
    }

    public String getPaidup() {
        return paidup;
    }

    public void setPaidup(String paidup) {
        this.paidup = paidup;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    /**
     * Returns capital_code, a value separate from the plain code returned by getCode.
     */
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
