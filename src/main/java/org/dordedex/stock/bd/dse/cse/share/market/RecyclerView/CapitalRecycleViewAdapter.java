/*
 * Shows CapitalHolding rows in a RecyclerView and opens SingleStock for a tapped row. RecyclerView
 * calls onCreateViewHolder to inflate capital_list_adapter into a MyViewHolder. It then calls
 * onBindViewHolder to copy one holding's fields into the text views and attach a click listener,
 * and getItemCount bounds the positions requested. Every bind and click shares the list and
 * Activity given to the constructor.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.CapitalHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

// This class is used as Adapter
public class CapitalRecycleViewAdapter extends RecyclerView.Adapter<CapitalRecycleViewAdapter.MyViewHolder> {

    /**
     * The Activity is the Intent's source context and also starts SingleStock. It is passed to
     * Endpoints for the connectivity check and the toast.
     */
    Activity context;
    FragmentManager fragmentManager;

    // variables
    private List<CapitalHolding> shareList;

    // view holder for one list row
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView instrument;
        public TextView capital_date_a;
        public TextView authorize;
        public TextView paidup;
        public TextView reserve;
        public TextView capital_code;

        CardView shareContainer;


        public MyViewHolder(View view) {
            super(view);

            // Each id must exist in capital_list_adapter. A missing one leaves its field null, and
            // the first setText on it in onBindViewHolder then throws.
            instrument = view.findViewById(R.id.txtShare);
            capital_date_a = view.findViewById(R.id.txtHoldingDate);
            authorize = view.findViewById(R.id.txtHolding31);
            paidup = view.findViewById(R.id.txtHolding32);
            reserve = view.findViewById(R.id.txtHolding33);
            capital_code = view.findViewById(R.id.txtCategory);
            shareContainer = view.findViewById(R.id.shareContainer);
        }
    }

    // the constructor for the CapitalRecycleViewAdapter class
    public CapitalRecycleViewAdapter(List<CapitalHolding> shareList, Activity activity, FragmentManager fragmentManager) {
        // The list is kept by reference, so rows added or removed later appear only after the
        // adapter is notified. A null list makes getItemCount throw.
        this.shareList = shareList;
        context = activity;
        this.fragmentManager = fragmentManager;
    }

    // the onCreateViewHolder() and onBindViewHolder() are the compulsory methods from the RecyclerView.Adapter class, using MyViewHolder as the view holder.

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // here we are using a custom row layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.capital_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Runs for each shown position, on new and recycled holders alike, so all six text views and
     * the listener are overwritten every time.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // the data is passed into the list one by one according to their position.
        CapitalHolding share = shareList.get(position);

        holder.instrument.setText(share.getShare());
        holder.capital_date_a.setText(share.getDateA());
        holder.authorize.setText(share.getAuthorize());
        holder.paidup.setText(share.getPaidup());
        holder.reserve.setText(share.getReserve());
        holder.capital_code.setText(share.getCapital_code());

        // Each bind replaces the old listener. The lambda captures this row's share, so a recycled
        // card opens the stock it now shows.
        holder.shareContainer.setOnClickListener(v -> {
            // Connectivity is checked when tapped, not when bound. Without a connection only
            // noInernetToast runs and no activity starts.
            if (new Endpoints().isNetConnected(context)) {
                Intent intent = new Intent(context, SingleStock.class);
                intent.putExtra("code", share.getShare());
                context.startActivity(intent);
            } else {
                new Endpoints().noInernetToast(context);
            }
        });

    }

    @Override
    public int getItemCount() {
        // RecyclerView only asks for positions 0 to size-1, so shareList.get stays in range while
        // the list is unchanged. An empty list shows no rows.
        return shareList.size();
    }

}
