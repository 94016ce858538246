/*
 * Holds the two text views of one news row, filled by ButterKnife from the @BindView ids when the
 * holder is built.
 */
package org.dordedex.stock.bd.dse.cse.share.market.RecyclerView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.dordedex.stock.bd.dse.cse.share.market.R;

// view holder for one news row
public class CustomViewHolderNews extends RecyclerView.ViewHolder{
    /**
     * Both ids must exist in the row layout passed in, or binding fails while this holder is being
     * constructed.
     */
    @BindView(R.id.storyNameTextView) TextView storyNameTextView;
    @BindView(R.id.url) TextView url;


    // binder
    public CustomViewHolderNews(View itemView) {
        super(itemView);
        // Must follow super so itemView is set. ButterKnife then assigns both fields from views
        // inside itemView.
        ButterKnife.bind(this, itemView);
    }
}
