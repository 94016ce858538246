/*
 * Lists EpsHolding rows, each showing a share with two dated EPS values and its capital code, in
 * eps_list_adapter cards. RecyclerView inflates holders in onCreateViewHolder and refills them in
 * onBindViewHolder. Tapping a card opens SingleStock with that share's name if a connection is
 * reported, and otherwise shows a toast.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.EpsHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

// This class is used as Adapter
public class EpsRecycleViewAdapter extends RecyclerView.Adapter<EpsRecycleViewAdapter.MyViewHolder> {

    /**
     * Serves as the Intent context, starts SingleStock and goes to Endpoints for the network check
     * and toast.
     */
    Activity context;
    FragmentManager fragmentManager;

    // variables
    private List<EpsHolding> shareList;

    // view holder for one list row
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView instrument;
        public TextView eps_date_a;
        public TextView eps_a;
        public TextView eps_date_b;
        public TextView eps_b;
        public TextView capital_code;

        CardView shareContainer;


        public MyViewHolder(View view) {
            super(view);

            // The two date and value pairs map as dateA with epsA to txtHoldingDate and
            // txtHolding2, and dateB with epsB to txtHoldingDate3 and txtHolding4. Every id must
            // be present in eps_list_adapter.
            instrument = view.findViewById(R.id.txtShare);
            eps_date_a = view.findViewById(R.id.txtHoldingDate);
            eps_a = view.findViewById(R.id.txtHolding2);
            eps_date_b = view.findViewById(R.id.txtHoldingDate3);
            eps_b = view.findViewById(R.id.txtHolding4);
            capital_code = view.findViewById(R.id.txtCategory);
            shareContainer = view.findViewById(R.id.shareContainer);
        }
    }

    // the constructor for the EpsRecycleViewAdapter class
    public EpsRecycleViewAdapter(List<EpsHolding> shareList, Activity activity, FragmentManager fragmentManager) {
        // Holds the caller's list itself, so getItemCount reflects its current size. Changes need
        // an adapter notify call to show.
        this.shareList = shareList;
        context = activity;
        this.fragmentManager = fragmentManager;
    }

    // the onCreateViewHolder() and onBindViewHolder() are the compulsory methods from the RecyclerView.Adapter class, using MyViewHolder as the view holder.

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // here we are using a custom row layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eps_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // the data is passed into the list one by one according to their position.
        EpsHolding share = shareList.get(position);

        // All six views are rewritten on every bind, which clears whatever a recycled holder
        // showed before.
        holder.instrument.setText(share.getShare());
        holder.eps_date_a.setText(share.getDateA());
        holder.eps_a.setText(share.getEpsA());
        holder.eps_date_b.setText(share.getDateB());
        holder.eps_b.setText(share.getEpsB());
        holder.capital_code.setText(share.getCapital_code());

        // Replaced on each bind. The anonymous listener captures this position's share, so a
        // reused card opens the stock it now shows.
        holder.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The connection is tested at tap time. With none, only noInernetToast runs.
                if (new Endpoints().isNetConnected(context)) {
                    Intent intent = new Intent(context, SingleStock.class);
                    // The share name, not its capital code, is what SingleStock receives under the
                    // key code.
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
        // Bounds the positions passed to onBindViewHolder to 0 to size-1; an empty list yields no
        // rows.
        return shareList.size();
    }

}
