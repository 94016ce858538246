/*
 * Holds one instrument's full detail record in a mutable object: capital figures, two
 * share-holding snapshots, floating share, two eps readings, nav, short- and long-term loans,
 * dividend, right offer, ocf and range, plus several code strings. Every value except
 * share_holding_code is a String, stored exactly as passed to the 29-argument constructor and then
 * read or replaced through accessor pairs. No parsing, defaulting or validation happens here, so
 * whoever builds or reads the object must handle any number or date formatting.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

/**
 * Fields are package-private, so code in the same package can bypass the setters.
 */
public class SingleStockDetailsHolding {
    String id;
    String instrument;
    String capital_date_a;
    String authorize;
    String paidup;
    String reserve;
    String capital_code;
    String share_date_a;
    String share_holding_a;
    String share_date_b;
    String share_holding_b;
    /**
     * Unlike every other field here, and unlike the String share_holding_code in ShareHolding and
     * StockItems, this is a boxed Double. It can therefore be null, and auto-unboxing a null into
     * a double throws NullPointerException.
     */
    Double share_holding_code;
    /**
     * This field has no counterpart among the StockItems fields, so its value must come from
     * somewhere other than that class's JSON keys.
     */
    String txtFloatingShare;
    String eps_date_a;
    String eps_a;
    String eps_date_b;
    String eps_b;
    String nav_date_a;
    String nav_a;
    String loan_date_a;
    String short_term_loan;
    String long_term_loan;
    String dividend_a;
    String right_offer;
    String ocf_date;
    String ocf;
    String range;
    String ocf_code;
    String code;

    /**
     * Parameters are positional and, apart from share_holding_code, all Strings. An argument
     * placed one slot off still compiles and shifts every later value into the wrong field. The
     * parameter order matches the field declaration order above, which is the easiest reference
     * when calling it.
     */
    public SingleStockDetailsHolding(String id, String instrument, String capital_date_a, String authorize, String paidup, String reserve, String capital_code, String share_date_a, String share_holding_a, String share_date_b, String share_holding_b, Double share_holding_code, String txtFloatingShare, String eps_date_a, String eps_a, String eps_date_b, String eps_b, String nav_date_a, String nav_a, String loan_date_a, String short_term_loan, String long_term_loan, String dividend_a, String right_offer, String ocf_date, String ocf, String range, String ocf_code, String code) {
        this.id = id;
        this.instrument = instrument;
        this.capital_date_a = capital_date_a;
        this.authorize = authorize;
        this.paidup = paidup;
        this.reserve = reserve;
        this.capital_code = capital_code;
        this.share_date_a = share_date_a;
        this.share_holding_a = share_holding_a;
        this.share_date_b = share_date_b;
        this.share_holding_b = share_holding_b;
        this.share_holding_code = share_holding_code;
        this.txtFloatingShare = txtFloatingShare;
        this.eps_date_a = eps_date_a;
        this.eps_a = eps_a;
        this.eps_date_b = eps_date_b;
        this.eps_b = eps_b;
        this.nav_date_a = nav_date_a;
        this.nav_a = nav_a;
        this.loan_date_a = loan_date_a;
        this.short_term_loan = short_term_loan;
        this.long_term_loan = long_term_loan;
        this.dividend_a = dividend_a;
        this.right_offer = right_offer;
        this.ocf_date = ocf_date;
        this.ocf = ocf;
        this.range = range;
        this.ocf_code = ocf_code;
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * getShare and setShare read and write instrument.
     */
    public String getShare() {
        return instrument;
    }

    public void setShare(String instrument) {
        this.instrument = instrument;
    }

    /**
     * The capital date accessors are named CapDateA while the field is capital_date_a.
     */
    public String getCapDateA() {
        return capital_date_a;
    }

    public void setCapDateA(String capital_date_a) {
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

    public String getCapital_code() {
        return capital_code;
    }

    public void setCapital_code(String capital_code) {
        this.capital_code = capital_code;
    }

    /**
     * getShareDateA and setShareDateA map to share_date_a, and getHoldingA and setHoldingA map to
     * share_holding_a.
     */
    public String getShareDateA() {
        return share_date_a;
    }

    public void setShareDateA(String share_date_a) {
        this.share_date_a = share_date_a;
    }

    public String getHoldingA() {
        return share_holding_a;
    }

    public void setHoldingA(String share_holding_a) {
        this.share_holding_a = share_holding_a;
    }

    public String getShareDateB() {
        return share_date_b;
    }

    /**
     * This setter keeps the underscore spelling while its getter is getShareDateB, so search for
     * both spellings when looking for callers.
     */
    public void setShare_date_b(String share_date_b) {
        this.share_date_b = share_date_b;
    }

    public String getHoldingB() {
        return share_holding_b;
    }

    public void setHoldingB(String share_holding_b) {
        this.share_holding_b = share_holding_b;
    }

    /**
     * Returns share_holding_code as a Double that may be null. Compare it with equals, or unbox it
     * only after a null check.
     */
    public Double getShare_code() {
        return share_holding_code;
    }

    public void setShare_code(Double share_holding_code) {
        this.share_holding_code = share_holding_code;
    }

    public String getTxtFloatingShare() {
        return txtFloatingShare;
    }

    public void setTxtFloatingShare(String txtFloatingShare) {
        this.txtFloatingShare = txtFloatingShare;
    }

    public String getEpsDateA() {
        return eps_date_a;
    }

    public void setEpsDateA(String eps_date_a) {
        this.eps_date_a = eps_date_a;
    }

    public String getEpsA() {
        return eps_a;
    }

    public void setEpsA(String eps_a) {
        this.eps_a = eps_a;
    }

    public String getEpsDateB() {
        return eps_date_b;
    }

    public void setEpsDateB(String eps_date_b) {
        this.eps_date_b = eps_date_b;
    }

    public String getEpsB() {
        return eps_b;
    }

    public void setEpsB(String eps_b) {
        this.eps_b = eps_b;
    }

    public String getNavDateA() {
        return nav_date_a;
    }

    public void setNavDateA(String nav_date_a) {
        this.nav_date_a = nav_date_a;
    }

    public String getNavA() {
        return nav_a;
    }

    public void setNavA(String nav_a) {
        this.nav_a = nav_a;
    }

    public String getLoanDateA() {
        return loan_date_a;
    }

    public void setLoanDateA(String loan_date_a) {
        this.loan_date_a = loan_date_a;
    }

    /**
     * getShortTerm and setShortTerm map to short_term_loan, and getLongTerm and setLongTerm below
     * map to long_term_loan.
     */
    public String getShortTerm() {
        return short_term_loan;
    }

    public void setShortTerm(String short_term_loan) {
        this.short_term_loan = short_term_loan;
    }

    public String getLongTerm() {
        return long_term_loan;
    }

    public void setLongTerm(String long_term_loan) {
        this.long_term_loan = long_term_loan;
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
     * getOcfDateA and setOcfDateA map to ocf_date; there is no B counterpart for ocf.
     */
    public String getOcfDateA() {
        return ocf_date;
    }

    public void setOcfDateA(String ocf_date) {
        this.ocf_date = ocf_date;
    }

    public String getOcf() {
        return ocf;
    }

    public void setOcf(String ocf) {
        this.ocf = ocf;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getOcf_code() {
        return ocf_code;
    }

    public void setOcf_code(String ocf_code) {
        this.ocf_code = ocf_code;
    }

    /**
     * code is separate from capital_code, share_holding_code and ocf_code, and the constructor
     * takes it as its last argument.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
