/*
 * Shows a list of OtherHolding records as cards, one per record, each with the share name, a date,
 * the OCF value, a range and a capital code. RecyclerView calls onCreateViewHolder to inflate
 * other_list_adapter rows and onBindViewHolder to fill them from shareList by position.
 * getItemCount limits those positions to the list size. Tapping a card checks the network through
 * Endpoints, then either opens SingleStock with the share name under the "code" extra or shows the
 * helper's no-internet toast. The list is stored by reference, so a caller that changes it must
 * notify the adapter.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.OtherHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class OtherRecycleViewAdapter
    extends RecyclerView.Adapter<OtherRecycleViewAdapter.MyViewHolder> {

    /**
     * Backing list for every row: its size is the row count and its order is the display order.
     */
    private List<OtherHolding> shareList;
    /**
     * Serves as both the Intent's source and the starter of SingleStock, so taps need the Activity
     * to still be alive.
     */
    Activity context;
    FragmentManager fragmentManager;



    /**
     * Looks up the row's views once when the holder is created, so each later bind while scrolling
     * only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView instrument,ocf_date,ocf,range,capital_code;
        CardView shareContainer;

        public MyViewHolder(View view) {
            super(view);
            instrument = view.findViewById(R.id.txtShare);
            ocf_date = view.findViewById(R.id.txtHoldingDate);
            ocf = view.findViewById(R.id.ocf);
            range = view.findViewById(R.id.range);
            capital_code = view.findViewById(R.id.txtCategory);
            shareContainer=view.findViewById(R.id.shareContainer);
        }
    }


    public OtherRecycleViewAdapter(List<OtherHolding> shareList,Activity activity,FragmentManager fragmentManager) {
        this.shareList = shareList;
        this.context=activity;
        this.fragmentManager=fragmentManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false takes layout params from the
        // RecyclerView but leaves attaching the row to it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.other_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Made final so the click listener captures this position's record; a recycled holder gets
        // a new listener on its next bind, which replaces the old one.
        final OtherHolding share = shareList.get(position);
        holder.instrument.setText(share.getShare());
        holder.ocf_date.setText(share.getDateA());
        holder.ocf.setText(share.getOcf());
        holder.range.setText(share.getRange());
        holder.capital_code.setText(share.getCapital_code());
        holder.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked when the card is tapped, not when it is bound, so a row
                // bound while offline still opens once the network is back.
                Endpoints endpoint=new Endpoints();
                boolean netStatus=endpoint.isNetConnected(context);

                if(netStatus){
                    Intent intent=new Intent(context, SingleStock.class);
                    intent.putExtra("code",share.getShare());
                    context.startActivity(intent);
                }else {
                    endpoint.noInernetToast(context);
                }



            }
        });
    }

    @Override
    public int getItemCount() {
        return shareList.size();
    }
}
