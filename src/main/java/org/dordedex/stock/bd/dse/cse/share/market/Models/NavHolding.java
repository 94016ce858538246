/*
 * Carries one NAV record for an instrument: nav_a on nav_date_a, plus capital_code and code. The
 * constructor stores its six strings unchanged, in field order.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class NavHolding {
    /**
     * Only capital_code and code are kept; there is no NAV-specific code field.
     */
    String id
            , instrument
            , nav_date_a
            , nav_a
            ,capital_code,
            code;

    public NavHolding(String id, String instrument, String nav_date_a, String nav_a, String capital_code, String code) {
        this.id = id;
        this.instrument = instrument;
        this.nav_date_a = nav_date_a;
        this.nav_a = nav_a;
        this.capital_code = capital_code;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShare() {
        return instrument;
    }

    public void setShare(String instrument) {
        this.instrument = instrument;
    }

    /**
     * getDateA returns nav_date_a, the one date in the record.
     */
    public String getDateA() {
        return nav_date_a;
    }

    public void setDateA(String nav_date_a) {
        this.nav_date_a = nav_date_a;
    }

    /**
     * Returns nav_a as received, without parsing.
     */
    public String getNavA() {
        return nav_a;
    }

    public void setNavA(String nav_a) {
        this.nav_a = nav_a;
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
