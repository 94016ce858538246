/*
 * Lists DividendHolding rows in a RecyclerView, one dividend_list_adapter card per holding,
 * showing its share, dividend, right offer and capital code. A tap opens SingleStock for that
 * share when a connection is reported. The holder is built once in onCreateViewHolder and refilled
 * on each onBindViewHolder.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.DividendHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

// This class is used as Adapter
public class DividendRecycleViewAdapter extends RecyclerView.Adapter<DividendRecycleViewAdapter.MyViewHolder> {

    /**
     * Used both to build and start the SingleStock Intent and for the Endpoints connectivity check
     * and toast.
     */
    Activity context;
    FragmentManager fragmentManager;

    // variables
    private List<DividendHolding> shareList;

    // view holder for one list row
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView instrument;
        public TextView dividend_a;
        public TextView right_offer;
        public TextView capital_code;

        CardView shareContainer;


        public MyViewHolder(View view) {
            super(view);

            // These ids are looked up once per holder, not per bind. Each must exist in
            // dividend_list_adapter or onBindViewHolder throws on the null view.
            instrument = view.findViewById(R.id.txtShare);
            dividend_a = view.findViewById(R.id.dividend);
            right_offer = view.findViewById(R.id.rightOffer);
            capital_code = view.findViewById(R.id.txtCategory);
            shareContainer = view.findViewById(R.id.shareContainer);
        }
    }

    // the constructor for the DividendRecycleViewAdapter class
    public DividendRecycleViewAdapter(List<DividendHolding> shareList, Activity activity, FragmentManager fragmentManager) {
        // The list is stored, not copied, so later edits show only once the adapter is notified.
        this.shareList = shareList;
        context = activity;
        this.fragmentManager = fragmentManager;
    }

    // the onCreateViewHolder() and onBindViewHolder() are the compulsory methods from the RecyclerView.Adapter class, using MyViewHolder as the view holder.

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // here we are using a custom row layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dividend_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // the data is passed into the list one by one according to their position.
        DividendHolding share = shareList.get(position);

        // Every field is set on each bind, so a recycled holder never shows values from the row it
        // held before.
        holder.instrument.setText(share.getShare());
        holder.dividend_a.setText(share.getDividendA());
        holder.right_offer.setText(share.getRightOffer());
        holder.capital_code.setText(share.getCapital_code());

        // A new listener is set per bind. The anonymous class captures the effectively final share
        // of this position, so taps follow the row currently shown.
        holder.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap; without a connection the toast is shown and the current
                // screen stays.
                if (new Endpoints().isNetConnected(context)) {
                    Intent intent = new Intent(context, SingleStock.class);
                    // The extra holds the share name under the key code, not capital_code.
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
        // Sets the position range 0 to size-1 that onBindViewHolder is called with; zero items
        // means no rows and no binds.
        return shareList.size();
    }

}
