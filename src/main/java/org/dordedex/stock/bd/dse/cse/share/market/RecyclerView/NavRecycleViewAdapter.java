/*
 * Lists NavHolding rows in nav_list_adapter cards, one share with its dated NAV and capital code
 * per card. onCreateViewHolder builds a holder and onBindViewHolder fills it per position. A tap
 * opens SingleStock for the row's share if a connection is reported, and otherwise shows a toast.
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
import org.dordedex.stock.bd.dse.cse.share.market.Models.NavHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

// This class is used as Adapter
public class NavRecycleViewAdapter extends RecyclerView.Adapter<NavRecycleViewAdapter.MyViewHolder> {

    /**
     * Starts SingleStock and serves as the Intent context, and goes to Endpoints for the network
     * check and toast.
     */
    Activity context;
    FragmentManager fragmentManager;

    // variables
    private List<NavHolding> shareList;

    // view holder for one list row
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView instrument;
        public TextView nav_date_a;
        public TextView nav_a;
        public TextView capital_code;

        CardView shareContainer;


        public MyViewHolder(View view) {
            super(view);

            // Ids must be present in nav_list_adapter; they are found once when the holder is
            // created.
            instrument = view.findViewById(R.id.txtShare);
            nav_date_a = view.findViewById(R.id.navDateA);
            nav_a = view.findViewById(R.id.navA);
            capital_code = view.findViewById(R.id.txtCategory);
            shareContainer = view.findViewById(R.id.shareContainer);
        }
    }

    // the constructor for the NavRecycleViewAdapter class
    public NavRecycleViewAdapter(List<NavHolding> shareList, Activity activity, FragmentManager fragmentManager) {
        // Stores the given list itself, so later changes need an adapter notify call to appear.
        this.shareList = shareList;
        context = activity;
        this.fragmentManager = fragmentManager;
    }

    // the onCreateViewHolder() and onBindViewHolder() are the compulsory methods from the RecyclerView.Adapter class, using MyViewHolder as the view holder.

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // here we are using a custom row layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nav_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // the data is passed into the list one by one according to their position.
        NavHolding share = shareList.get(position);

        // All four views are set on every bind, replacing values a recycled holder still shows.
        holder.instrument.setText(share.getShare());
        holder.nav_date_a.setText(share.getDateA());
        holder.nav_a.setText(share.getNavA());
        holder.capital_code.setText(share.getCapital_code());

        // The per-bind anonymous listener captures this position's share, so a reused card opens
        // the stock now displayed.
        holder.shareContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked when tapped; with no connection only the toast appears.
                if (new Endpoints().isNetConnected(context)) {
                    Intent intent = new Intent(context, SingleStock.class);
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
        // Sets the position range RecyclerView binds, 0 to size-1; an empty list shows no rows.
        return shareList.size();
    }

}
