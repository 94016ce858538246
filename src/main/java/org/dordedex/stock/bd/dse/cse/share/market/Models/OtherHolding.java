/*
 * Carries one record of ocf data for an instrument: ocf on ocf_date, a range string, and
 * capital_code and code. The constructor stores its seven strings unchanged, in field order.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class OtherHolding {
    /**
     * There is no ocf-specific code field; only capital_code and code are kept.
     */
    String id,instrument,ocf_date,ocf,range,capital_code,code;

    public OtherHolding(String id, String instrument, String ocf_date, String ocf, String range, String capital_code, String code) {
        this.id = id;
        this.instrument = instrument;
        this.ocf_date = ocf_date;
        this.ocf = ocf;
        this.range = range;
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
     * getDateA returns ocf_date, using the date accessor name shared with the other holding
     * models.
     */
    public String getDateA() {
        return ocf_date;
    }

    public void setDateA(String ocf_date) {
        this.ocf_date = ocf_date;
    }

    public String getOcf() {
        return ocf;
    }

    public void setOcf(String ocf) {
        this.ocf = ocf;
    }

    /**
     * range is returned as the raw string; its format is not checked here.
     */
    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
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
