/*
 * Carries one EPS record for an instrument with two dated readings, eps_a on eps_date_a and eps_b
 * on eps_date_b, plus eps_code, capital_code and code. The constructor takes nine strings in field
 * order; values stay as text, so no number is parsed or compared here.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class EpsHolding {
    String   id
            ,instrument
            ,eps_date_a
            ,eps_a
            ,eps_date_b
            ,eps_b
            , eps_code
            ,capital_code
            ,code;

    /**
     * Argument order matters: date A comes before value A and date B before value B, and since all
     * are strings a swap at a call site still compiles.
     */
    public EpsHolding(String id, String instrument, String eps_date_a,
                      String eps_a, String eps_date_b, String eps_b,String eps_code,
                      String capital_code, String code) {
        this.id = id;
        this.instrument = instrument;
        this.eps_date_a = eps_date_a;
        this.eps_a = eps_a;
        this.eps_date_b = eps_date_b;
        this.eps_b = eps_b;
        this.eps_code = eps_code;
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
     * getDateA pairs with getEpsA, and getDateB pairs with getEpsB.
     */
    public String getDateA() {
        return eps_date_a;
    }

    public void setDateA(String eps_date_a) {
        this.eps_date_a = eps_date_a;
    }

    public String getEpsA() {
        return eps_a;
    }

    public void setEpsA(String eps_a) {
        this.eps_a = eps_a;
    }

    public String getDateB() {
        return eps_date_b;
    }

    public void setDateB(String eps_date_b) {
        this.eps_date_b = eps_date_b;
    }

    public String getEpsB() {
        return eps_b;
    }

    public void setEpsB(String eps_b) {
        this.eps_b = eps_b;
    }

    /**
     * eps_code is kept apart from capital_code and code.
     */
    public String getEps_code() {
        return eps_code;
    }

    public void setEps_code(String eps_code) {
        this.eps_code = eps_code;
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
