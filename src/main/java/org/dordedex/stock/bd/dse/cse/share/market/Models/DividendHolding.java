/*
 * Carries one dividend record for an instrument: dividend_a, right_offer and three code strings.
 * The constructor takes the seven values in field order and stores them as given, without parsing.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class DividendHolding {
    /**
     * Unlike the other holding models, this one has no date field.
     */
    String id, instrument, dividend_a, right_offer, dividend_code, capital_code, code;

    public DividendHolding(String id, String instrument, String dividend_a, String right_offer, String dividend_code, String capital_code, String code) {
        this.id = id;
        this.instrument = instrument;
        this.dividend_a = dividend_a;
        this.right_offer = right_offer;
        this.dividend_code = dividend_code;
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
     * Returns the instrument under the shared getShare name.
     */
    public String getShare() {
        return instrument;
    }

    public void setShare(String instrument) {
        this.instrument = instrument;
    }

    public String getDividendA() {
        return dividend_a;
    }

    public void setDividendA(String dividend_a) {
        this.dividend_a = dividend_a;
    }

    public String getRightOffer() {
        return right_offer;
    }

    public void setRightOffer(String right_offer) {
        this.right_offer = right_offer;
    }

    /**
     * dividend_code, capital_code and code are three separate strings; each accessor reads only
     * its own field.
     */
    public String getDividend_code() {
        return dividend_code;
    }

    public void setDividend_code(String dividend_code) {
        this.dividend_code = dividend_code;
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
