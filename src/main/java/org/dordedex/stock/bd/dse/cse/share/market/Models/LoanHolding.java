/*
 * Carries one loan record for an instrument: loan_date_a with short_term_loan and long_term_loan,
 * plus loan_code, capital_code and code. The constructor takes eight strings in field order and
 * stores them unchanged.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class LoanHolding {
    /**
     * Amounts are text, so summing the two loan figures requires parsing them first.
     */
    String id,instrument,loan_date_a,short_term_loan,long_term_loan,loan_code,capital_code,code;

    public LoanHolding(String id, String instrument, String loan_date_a, String short_term_loan, String long_term_loan, String loan_code, String capital_code, String code) {
        this.id = id;
        this.instrument = instrument;
        this.loan_date_a = loan_date_a;
        this.short_term_loan = short_term_loan;
        this.long_term_loan = long_term_loan;
        this.loan_code = loan_code;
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
     * getDateA returns loan_date_a, the single date in this record.
     */
    public String getDateA() {
        return loan_date_a;
    }

    public void setDateA(String loan_date_a) {
        this.loan_date_a = loan_date_a;
    }

    /**
     * The two amounts have separate accessors: getShortTerm reads short_term_loan and getLongTerm
     * reads long_term_loan.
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

    /**
     * loan_code is a separate value from capital_code and code.
     */
    public String getLoan_code() {
        return loan_code;
    }

    public void setLoan_code(String loan_code) {
        this.loan_code = loan_code;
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
