/*
 * Shows ShareHolding records as cards, each with the share name, two dated holding values (A and
 * B) and a capital code. onCreateViewHolder inflates share_list_adapter rows, onBindViewHolder
 * fills them from shareList by position, and getItemCount follows the list size. Tapping a card
 * checks the network through Endpoints, then either opens SingleStock with the share name as the
 * "code" extra or shows the no-internet toast.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.ShareHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class ShareRecycleViewAdapter
    extends RecyclerView.Adapter<ShareRecycleViewAdapter.MyViewHolder> {

    /**
     * Held by reference; its order is the row order, and changes to it only appear after the
     * adapter is notified.
     */
    private List<ShareHolding> shareList;
    Activity context;
    FragmentManager fragmentManager;



    /**
     * Looks up every text view once per created holder; a missing id in share_list_adapter would
     * leave the field null and make binding throw.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView instrument,share_date_a,share_holding_a,share_date_b,share_holding_b,capital_code;
        CardView shareContainer;

        public MyViewHolder(View view) {
            super(view);
            instrument = view.findViewById(R.id.txtShare);
            share_date_a = view.findViewById(R.id.txtHoldingDate);
            share_holding_a = view.findViewById(R.id.txtHolding2);
            share_date_b = view.findViewById(R.id.txtHoldingDate3);
            share_holding_b = view.findViewById(R.id.txtHolding4);
            capital_code = view.findViewById(R.id.txtCategory);
            shareContainer=view.findViewById(R.id.shareContainer);
        }
    }


    public ShareRecycleViewAdapter(List<ShareHolding> shareList,Activity activity,FragmentManager fragmentManager) {
        this.shareList = shareList;
        this.context=activity;
        this.fragmentManager=fragmentManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.share_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Captured as final so the tap handler opens the stock of this position, even though the
        // holder is later rebound elsewhere.
        final ShareHolding share = shareList.get(position);
        holder.instrument.setText(share.getShare());
        holder.share_date_a.setText(share.getDateA());
        holder.share_holding_a.setText(share.getHoldingA());
        holder.share_date_b.setText(share.getDateB());
        holder.share_holding_b.setText(share.getHoldingB());
        holder.capital_code.setText(share.getCapital_code());
        // A new lambda is set on each bind, replacing the one from the holder's previous position.
        holder.shareContainer.setOnClickListener(view -> {
            Endpoints endpoint=new Endpoints();
            boolean netStatus=endpoint.isNetConnected(context);

            if(netStatus){
                Intent intent=new Intent(context, SingleStock.class);
                // Only the share name is passed; the holding values shown in the row are not sent
                // to SingleStock.
                intent.putExtra("code",share.getShare());
                context.startActivity(intent);
            }else {
                endpoint.noInernetToast(context);
            }



        });
    }

    @Override
    public int getItemCount() {
        return shareList.size();
    }
}
