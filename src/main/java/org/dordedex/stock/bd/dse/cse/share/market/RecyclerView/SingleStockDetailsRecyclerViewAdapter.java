/*
 * Shows a stock's detail records as one card per record. Each card fills text fields grouped into
 * capital, shareholding, EPS, NAV, loans, dividend and right offer, and OCF. The constructor takes
 * the record list and a SingleStock.GetShare. onCreateViewHolder inflates
 * single_stock_details_list_adapter, onBindViewHolder copies each record's getters into the
 * matching TextViews, and getItemCount follows the list size. The card's click listener has an
 * empty body.
 */
package org.dordedex.stock.bd.dse.cse.share.market.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStock;
import org.dordedex.stock.bd.dse.cse.share.market.Models.SingleStockDetailsHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class SingleStockDetailsRecyclerViewAdapter
    extends RecyclerView.Adapter<SingleStockDetailsRecyclerViewAdapter.MyViewHolder> {

    private List<SingleStockDetailsHolding> shareList;
    SingleStock.GetShare task;
    FragmentManager fragmentManager;



    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView instrument,capital_date_a,authorize,paidup,reserve,capital_code,share_holding_code,share_date_a,share_holding_a,share_date_b,share_holding_b,txtFloatingShare,eps_date_a,eps_a,eps_date_b,eps_b,nav_date_a,nav_a,loan_date_a,short_term_loan,long_term_loan,dividend_a,right_offer,ocf_date,ocf,range,ocf_code;
        CardView shareContainer;


        /**
         * All lookups run once per created holder; any id missing from the layout leaves its field
         * null, and the matching setText in onBindViewHolder then throws NullPointerException.
         */
        public MyViewHolder(View view) {
            super(view);
            // The capital group uses ids ending in Cap, so they stay separate from the
            // shareholding group's similarly named ids.
            instrument = view.findViewById(R.id.txtShareCap);
            capital_date_a = view.findViewById(R.id.txtHoldingDateCap);
            authorize=view.findViewById(R.id.txtHoldingCap31);
            paidup=view.findViewById(R.id.txtHoldingCap32);
            reserve=view.findViewById(R.id.txtHoldingCap33);
            capital_code = view.findViewById(R.id.txtCategory);

            // Shareholding group: two dated holdings (A and B) plus the floating share value.
            share_date_a = view.findViewById(R.id.txtHoldingDateShare);
            share_holding_a = view.findViewById(R.id.txtHoldingShare2);
            share_date_b = view.findViewById(R.id.txtHoldingDateShare3);
            share_holding_b = view.findViewById(R.id.txtHoldingShare4);
            share_holding_code = view.findViewById(R.id.txtHoldingCode);
            txtFloatingShare = view.findViewById(R.id.txtFloatingShare);

            // EPS group: two values, each shown beside its own date.
            eps_date_a = view.findViewById(R.id.txtHoldingDateEps);
            eps_a = view.findViewById(R.id.txtHoldingEps2);
            eps_date_b = view.findViewById(R.id.txtHoldingDateEps3);
            eps_b = view.findViewById(R.id.txtHoldingEps4);

            nav_date_a = view.findViewById(R.id.navDateANav);
            nav_a = view.findViewById(R.id.navANav);

            // Loan group: one date shared by the short-term and long-term loan values.
            loan_date_a=view.findViewById(R.id.loanDate);
            short_term_loan=view.findViewById(R.id.shortLoan);
            long_term_loan=view.findViewById(R.id.longLoan);

            dividend_a=view.findViewById(R.id.dividend);
            right_offer=view.findViewById(R.id.rightOffer);

            // OCF group; the OCF code is shown in the view whose id is flrRate.
            ocf_date=view.findViewById(R.id.txtHoldingDateOth);
            ocf=view.findViewById(R.id.ocf);
            range=view.findViewById(R.id.range);
            ocf_code=view.findViewById(R.id.flrRate);

            shareContainer=view.findViewById(R.id.shareContainer);
        }
    }


    public SingleStockDetailsRecyclerViewAdapter(List<SingleStockDetailsHolding> shareList, SingleStock.GetShare task) {
        this.shareList = shareList;
        this.task=task;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_stock_details_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each position's record fills every group on one card, so the card's content changes
        // entirely when a holder is recycled.
        final SingleStockDetailsHolding share = shareList.get(position);
        holder.instrument.setText(share.getShare());
        holder.capital_date_a.setText(share.getCapDateA());
        holder.authorize.setText(share.getAuthorize());
        holder.paidup.setText(share.getPaidup());
        holder.reserve.setText(share.getReserve());
        holder.capital_code.setText(share.getCapital_code());

        // The shareholding dates come from getShareDateA and getShareDateB, not from the capital
        // date getter used above.
        holder.share_date_a.setText(share.getShareDateA());
        holder.share_holding_a.setText(share.getHoldingA());
        holder.share_date_b.setText(share.getShareDateB());
        holder.share_holding_b.setText(share.getHoldingB());
        holder.txtFloatingShare.setText(share.getTxtFloatingShare());

        holder.eps_date_a.setText(share.getEpsDateA());
        holder.eps_a.setText(share.getEpsA());
        holder.eps_date_b.setText(share.getEpsDateB());
        holder.eps_b.setText(share.getEpsB());

        holder.nav_date_a.setText(share.getNavDateA());
        holder.nav_a.setText(share.getNavA());

        holder.loan_date_a.setText(share.getLoanDateA());
        holder.short_term_loan.setText(share.getShortTerm());
        holder.long_term_loan.setText(share.getLongTerm());

        holder.dividend_a.setText(share.getDividendA());
        holder.right_offer.setText(share.getRightOffer());

        // The OCF date has its own getter and does not reuse the capital or shareholding dates.
        holder.ocf_date.setText(share.getOcfDateA());
        holder.ocf.setText(share.getOcf());
        holder.range.setText(share.getRange());
        holder.ocf_code.setText(share.getOcf_code());


        // The listener's body is empty, so tapping the card triggers no action.
        holder.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // One card per record in shareList.
        return shareList.size();
    }
}
