/*
 * Shows a searchable list of share names and reports taps to a listener. It keeps the full list
 * and a filtered view: rows, the count and clicks all use shareListFiltered, which starts as the
 * same list object. getFilter returns a Filter whose performFiltering keeps rows whose names
 * contain the query, ignoring case, and returns the full list for an empty query. publishResults
 * then swaps in the result and refreshes every row.
 */
package org.dordedex.stock.bd.dse.cse.share.market.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.SingleStockAnalysis;
import org.dordedex.stock.bd.dse.cse.share.market.Models.SingleAnalysisHolding;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class SingleStockAnalysisReViewAdapter
    extends RecyclerView.Adapter<SingleStockAnalysisReViewAdapter.MyViewHolder> implements Filterable {

    private List<SingleAnalysisHolding> shareList;
    Context context;
    /**
     * The list actually displayed; it starts out identical to shareList and is later replaced by
     * each filter result.
     */
    private List<SingleAnalysisHolding> shareListFiltered;
    /**
     * Receives the tapped record from the filtered list, not from the full list.
     */
    private ShareAdapterListener listener;


    public interface ShareAdapterListener {
        void onShareSelected(SingleAnalysisHolding share);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView instrument;

        public MyViewHolder(View view) {
            super(view);
            instrument = view.findViewById(R.id.name);
            // The click handler is attached once per holder and reads the position at tap time, so
            // it follows whatever the holder is bound to by then.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // send selected share in callback
                    listener.onShareSelected(shareListFiltered.get(getAdapterPosition()));
                }
            });
        }
    }


    /**
     * The context parameter is typed as SingleStockAnalysis, so only that screen can build this
     * adapter.
     */
    public SingleStockAnalysisReViewAdapter(SingleStockAnalysis context,List<SingleAnalysisHolding> shareList,ShareAdapterListener listener) {
        this.shareList = shareList;
        this.context=context;
        this.listener = listener;
        this.shareListFiltered = shareList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.user_row_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SingleAnalysisHolding share = shareListFiltered.get(position);
        holder.instrument.setText(share.getShare());

    }

    @Override
    public int getItemCount() {
        return shareListFiltered.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<SingleAnalysisHolding> chosen;
                if (charString.isEmpty()) {
                    // An empty query hands back shareList itself, not a copy, so the full list is
                    // shown again.
                    chosen = shareList;
                } else {
                    List<SingleAnalysisHolding> filteredList = new ArrayList<>();
                    // For the query "Bank", a row named "ABBANK" is kept because "abbank" contains
                    // "bank"; matches keep their order from shareList.
                    for (SingleAnalysisHolding row : shareList) {

                        // case-insensitive match on the share name
                        if (row.getShare().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    chosen = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = chosen;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast requires every list put into values to be an ArrayList, including
                // shareList itself when the query is empty.
                shareListFiltered = (ArrayList<SingleAnalysisHolding>) filterResults.values;
                // The whole data set is refreshed because any number of rows may appear or vanish
                // between filter results.
                notifyDataSetChanged();
            }
        };
    }
}
