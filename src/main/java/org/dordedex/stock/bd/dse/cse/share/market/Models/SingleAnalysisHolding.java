/*
 * Wraps a single instrument string, read and replaced through getShare and setShare, with no other
 * state.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Models;

public class SingleAnalysisHolding {
    String instrument;

    public SingleAnalysisHolding(String share) {
        this.instrument = share;
    }

    public String getShare() {
        return instrument;
    }

    public void setShare(String share) {
        this.instrument = share;
    }

}
