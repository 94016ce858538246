/*
 * Lists LoanHolding rows in loan_list_adapter cards, each showing a share, its loan date,
 * short-term and long-term loan, and capital code. onCreateViewHolder inflates a holder once and
 * onBindViewHolder refills it for each position. A card tap opens SingleStock for that share only
 * when a connection is reported.
 */
package org.dordedex.stock.bd.dse.cse.share.market.RecyclerView;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStock;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.Endpoints;
import org.dordedex.stock.bd.dse.cse.share.market.Models.LoanHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

// This class is used as Adapter
public class LoanRecycleViewAdapter extends RecyclerView.Adapter<LoanRecycleViewAdapter.MyViewHolder> {

    /**
     * Shared by every click as the Intent context and launcher, and handed to Endpoints for the
     * connectivity test and toast.
     */
    Activity context;
    FragmentManager fragmentManager;

    // variables
    private List<LoanHolding> shareList;

    // view holder for one list row
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView instrument;
        public TextView loan_date_a;
        public TextView short_term_loan;
        public TextView long_term_loan;
        public TextView capital_code;

        CardView shareContainer;


        public MyViewHolder(View view) {
            super(view);

            // Ids are resolved once per holder. Each must exist in loan_list_adapter, or its field
            // is null and binding throws.
            instrument = view.findViewById(R.id.txtShare);
            loan_date_a = view.findViewById(R.id.loanDate);
            short_term_loan = view.findViewById(R.id.shortLoan);
            long_term_loan = view.findViewById(R.id.longLoan);
            capital_code = view.findViewById(R.id.txtCategory);
            shareContainer = view.findViewById(R.id.shareContainer);
        }
    }

    // the constructor for the LoanRecycleViewAdapter class
    public LoanRecycleViewAdapter(List<LoanHolding> shareList, Activity activity, FragmentManager fragmentManager) {
        // The list reference is kept as given, so rows added later appear only after the adapter
        // is notified.
        this.shareList = shareList;
        context = activity;
        this.fragmentManager = fragmentManager;
    }

    // the onCreateViewHolder() and onBindViewHolder() are the compulsory methods from the RecyclerView.Adapter class, using MyViewHolder as the view holder.

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // here we are using a custom row layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loan_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // the data is passed into the list one by one according to their position.
        LoanHolding share = shareList.get(position);

        // Setting all five views on every bind keeps recycled holders from showing another row's
        // loan figures.
        holder.instrument.setText(share.getShare());
        holder.loan_date_a.setText(share.getDateA());
        holder.short_term_loan.setText(share.getShortTerm());
        holder.long_term_loan.setText(share.getLongTerm());
        holder.capital_code.setText(share.getCapital_code());

        // Each bind installs a fresh listener whose anonymous class captures this row's share, so
        // taps match the row on screen.
        holder.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Evaluated per tap; without a connection the toast shows and no activity starts.
                if (new Endpoints().isNetConnected(context)) {
                    Intent intent = new Intent(context, SingleStock.class);
                    // Sends the share name under the key code.
                    intent.putExtra("code", share.getShare());
                    context.startActivity(intent);
                } else {
                    new Endpoints().noInernetToast(context);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // RecyclerView binds only positions 0 to size-1; a null list would throw here.
        return shareList.size();
    }

}
