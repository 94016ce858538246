/*
 * Models one instrument's detail record both as received in JSON and as passed between Android
 * components. Gson fills the 31 private String fields by their serialized names. writeToParcel
 * flattens the same fields into a Parcel, and CREATOR.createFromParcel rebuilds an instance by
 * reading them back. The two Parcel methods share nothing but the field list: they must walk the
 * same 31 fields in the same order, so a field added to one must be added to the other at the same
 * position. No constructor is declared, so both Gson and CREATOR start from the implicit
 * no-argument constructor and set fields afterwards.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike SingleStockDetailsHolding, every value here is a String, share_holding_code included. The
 * record also carries eps_code, loan_code and dividend_code, and has no txtFloatingShare field.
 */
public class StockItems implements Parcelable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("instrument")
    private String instrument;
    @Expose
    @SerializedName("capital_date_a")
    private String capital_date_a;
    @Expose
    @SerializedName("authorize")
    private String authorize;
    @Expose
    @SerializedName("paidup")
    private String paidup;
    @Expose
    @SerializedName("reserve")
    private String reserve;
    @Expose
    @SerializedName("capital_code")
    private String capital_code;
    @Expose
    @SerializedName("share_date_a")
    private String share_date_a;
    @Expose
    @SerializedName("share_holding_a")
    private String share_holding_a;
    @Expose
    @SerializedName("share_date_b")
    private String share_date_b;
    @Expose
    @SerializedName("share_holding_b")
    private String share_holding_b;
    /**
     * Kept as a String here although SingleStockDetailsHolding holds the same-named value as a
     * Double, so any conversion between the two happens outside this class.
     */
    @Expose
    @SerializedName("share_holding_code")
    private String share_holding_code;
    @Expose
    @SerializedName("eps_date_a")
    private String eps_date_a;
    @Expose
    @SerializedName("eps_a")
    private String eps_a;
    @Expose
    @SerializedName("eps_date_b")
    private String eps_date_b;
    @Expose
    @SerializedName("eps_b")
    private String eps_b;
    /**
     * eps_code, together with loan_code and dividend_code further down, has no matching field in
     * SingleStockDetailsHolding.
     */
    @Expose
    @SerializedName("eps_code")
    private String eps_code;
    @Expose
    @SerializedName("nav_date_a")
    private String nav_date_a;
    @Expose
    @SerializedName("nav_a")
    private String nav_a;
    @Expose
    @SerializedName("loan_date_a")
    private String loan_date_a;
    @Expose
    @SerializedName("short_term_loan")
    private String short_term_loan;
    @Expose
    @SerializedName("long_term_loan")
    private String long_term_loan;
    @Expose
    @SerializedName("loan_code")
    private String loan_code;
    @Expose
    @SerializedName("dividend_a")
    private String dividend_a;
    @Expose
    @SerializedName("right_offer")
    private String right_offer;
    @Expose
    @SerializedName("dividend_code")
    private String dividend_code;
    @Expose
    @SerializedName("ocf_date")
    private String ocf_date;
    @Expose
    @SerializedName("ocf")
    private String ocf;
    @Expose
    @SerializedName("range")
    private String range;
    @Expose
    @SerializedName("ocf_code")
    private String ocf_code;
    /**
     * code is the last field both written to and read from the Parcel, so it must stay last in
     * both methods or be moved in both.
     */
    @Expose
    @SerializedName("code")
    private String code;

    /**
     * Accessors keep the snake_case field names, so JSON keys, field names and getter names line
     * up one to one.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstrument() {
        return instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public String getCapital_date_a() {
        return capital_date_a;
    }

    public void setCapital_date_a(String capital_date_a) {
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

    public String getShare_date_a() {
        return share_date_a;
    }

    public void setShare_date_a(String share_date_a) {
        this.share_date_a = share_date_a;
    }

    public String getShare_holding_a() {
        return share_holding_a;
    }

    public void setShare_holding_a(String share_holding_a) {
        this.share_holding_a = share_holding_a;
    }

    public String getShare_date_b() {
        return share_date_b;
    }

    public void setShare_date_b(String share_date_b) {
        this.share_date_b = share_date_b;
    }

    public String getShare_holding_b() {
        return share_holding_b;
    }

    public void setShare_holding_b(String share_holding_b) {
        this.share_holding_b = share_holding_b;
    }

    public String getShare_holding_code() {
        return share_holding_code;
    }

    public void setShare_holding_code(String share_holding_code) {
        this.share_holding_code = share_holding_code;
    }

    public String getEps_date_a() {
        return eps_date_a;
    }

    public void setEps_date_a(String eps_date_a) {
        this.eps_date_a = eps_date_a;
    }

    public String getEps_a() {
        return eps_a;
    }

    public void setEps_a(String eps_a) {
        this.eps_a = eps_a;
    }

    public String getEps_date_b() {
        return eps_date_b;
    }

    public void setEps_date_b(String eps_date_b) {
        this.eps_date_b = eps_date_b;
    }

    public String getEps_b() {
        return eps_b;
    }

    public void setEps_b(String eps_b) {
        this.eps_b = eps_b;
    }

    public String getEps_code() {
        return eps_code;
    }

    public void setEps_code(String eps_code) {
        this.eps_code = eps_code;
    }

    public String getNav_date_a() {
        return nav_date_a;
    }

    public void setNav_date_a(String nav_date_a) {
        this.nav_date_a = nav_date_a;
    }

    public String getNav_a() {
        return nav_a;
    }

    public void setNav_a(String nav_a) {
        this.nav_a = nav_a;
    }

    public String getLoan_date_a() {
        return loan_date_a;
    }

    public void setLoan_date_a(String loan_date_a) {
        this.loan_date_a = loan_date_a;
    }

    public String getShort_term_loan() {
        return short_term_loan;
    }

    public void setShort_term_loan(String short_term_loan) {
        this.short_term_loan = short_term_loan;
    }

    public String getLong_term_loan() {
        return long_term_loan;
    }

    public void setLong_term_loan(String long_term_loan) {
        this.long_term_loan = long_term_loan;
    }

    public String getLoan_code() {
        return loan_code;
    }

    public void setLoan_code(String loan_code) {
        this.loan_code = loan_code;
    }

    public String getDividend_a() {
        return dividend_a;
    }

    public void setDividend_a(String dividend_a) {
        this.dividend_a = dividend_a;
    }

    public String getRight_offer() {
        return right_offer;
    }

    public void setRight_offer(String right_offer) {
        this.right_offer = right_offer;
    }

    public String getDividend_code() {
        return dividend_code;
    }

    public void setDividend_code(String dividend_code) {
        this.dividend_code = dividend_code;
    }

    public String getOcf_date() {
        return ocf_date;
    }

    public void setOcf_date(String ocf_date) {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Android finds this field by name when unparcelling the class, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<StockItems> CREATOR = new Creator<StockItems>() {
        @Override
        public StockItems createFromParcel(Parcel in) {
            // Starts from the implicit no-argument constructor, so each field is null until its
            // read below assigns it.
            StockItems instance = new StockItems();
            // Each readValue consumes the next tagged value in the Parcel. The reads follow
            // writeToParcel's order exactly, id first and code last. If a value at some position
            // is not a String, the cast throws ClassCastException.
            instance.id = ((String) in.readValue((String.class.getClassLoader())));
            instance.instrument = ((String) in.readValue((String.class.getClassLoader())));
            instance.capital_date_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.authorize = ((String) in.readValue((String.class.getClassLoader())));
            instance.paidup = ((String) in.readValue((String.class.getClassLoader())));
            instance.reserve = ((String) in.readValue((String.class.getClassLoader())));
            instance.capital_code = ((String) in.readValue((String.class.getClassLoader())));
            instance.share_date_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.share_holding_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.share_date_b = ((String) in.readValue((String.class.getClassLoader())));
            instance.share_holding_b = ((String) in.readValue((String.class.getClassLoader())));
            // share_holding_code is read as the twelfth value, matching its twelfth write.
            instance.share_holding_code = ((String) in.readValue((String.class.getClassLoader())));
            instance.eps_date_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.eps_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.eps_date_b = ((String) in.readValue((String.class.getClassLoader())));
            instance.eps_b = ((String) in.readValue((String.class.getClassLoader())));
            // eps_code is the seventeenth value. If this read were removed, nav_date_a would
            // receive eps_code's value, nav_a would receive nav_date_a's, and so on down the list,
            // and the thirty-first value would be left unread.
            instance.eps_code = ((String) in.readValue((String.class.getClassLoader())));
            instance.nav_date_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.nav_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.loan_date_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.short_term_loan = ((String) in.readValue((String.class.getClassLoader())));
            instance.long_term_loan = ((String) in.readValue((String.class.getClassLoader())));
            instance.loan_code = ((String) in.readValue((String.class.getClassLoader())));
            instance.dividend_a = ((String) in.readValue((String.class.getClassLoader())));
            instance.right_offer = ((String) in.readValue((String.class.getClassLoader())));
            instance.dividend_code = ((String) in.readValue((String.class.getClassLoader())));
            instance.ocf_date = ((String) in.readValue((String.class.getClassLoader())));
            instance.ocf = ((String) in.readValue((String.class.getClassLoader())));
            instance.range = ((String) in.readValue((String.class.getClassLoader())));
            instance.ocf_code = ((String) in.readValue((String.class.getClassLoader())));
            instance.code = ((String) in.readValue((String.class.getClassLoader())));
            // Null fields survive the round trip as null, because writeValue records a null tag
            // and readValue returns null for it.
            return instance;
        }

        @Override
        public StockItems[] newArray(int size) {
            // Parcel calls this when reading an array of StockItems. It returns an array of the
            // requested size whose slots are null until filled.
            return (new StockItems[size]);
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR flag
        // is never needed.
        return 0;
    }

    // Written with writeValue so the values match the readValue calls in CREATOR
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not consulted. The 31 writes run in field declaration order, which is the order
        // CREATOR reads them, so a new field needs a write here and a read there at the same
        // position.
        dest.writeValue(id);
        dest.writeValue(instrument);
        dest.writeValue(capital_date_a);
        dest.writeValue(authorize);
        dest.writeValue(paidup);
        dest.writeValue(reserve);
        dest.writeValue(capital_code);
        dest.writeValue(share_date_a);
        dest.writeValue(share_holding_a);
        dest.writeValue(share_date_b);
        dest.writeValue(share_holding_b);
        // share_holding_code is written twelfth, the same slot createFromParcel reads it from.
        dest.writeValue(share_holding_code);
        dest.writeValue(eps_date_a);
        dest.writeValue(eps_a);
        dest.writeValue(eps_date_b);
        dest.writeValue(eps_b);
        dest.writeValue(eps_code);
        dest.writeValue(nav_date_a);
        dest.writeValue(nav_a);
        dest.writeValue(loan_date_a);
        dest.writeValue(short_term_loan);
        dest.writeValue(long_term_loan);
        dest.writeValue(loan_code);
        dest.writeValue(dividend_a);
        dest.writeValue(right_offer);
        dest.writeValue(dividend_code);
        dest.writeValue(ocf_date);
        dest.writeValue(ocf);
        dest.writeValue(range);
        dest.writeValue(ocf_code);
        // code is written last and read last, so anything appended after it must also be read
        // after the final read in createFromParcel.
        dest.writeValue(code);
    }
}
