/*
 * Lists news items, each row showing a headline and its URL, and opens WebNews with that URL when
 * the row is tapped. onCreateViewHolder inflates the stories layout into a CustomViewHolderNews.
 * onBindViewHolder fills that holder's url and storyNameTextView from itemsList by position, and
 * getItemCount ties the row count to the list size.
 */
package org.dordedex.stock.bd.dse.cse.share.market.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.WebNews;
import org.dordedex.stock.bd.dse.cse.share.market.Models.NewsItems;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class RecyclerViewAdapterServerNews extends RecyclerView.Adapter<CustomViewHolderNews> {

    private Context context;
    private List<NewsItems> itemsList;
    public  TextView storyNameTextView,url;

    public RecyclerViewAdapterServerNews(Context context, List<NewsItems> itemsList) {
        this.context = context;
        this.itemsList = itemsList;
    }

    @Override
    public CustomViewHolderNews onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.stories, parent, false);
        CustomViewHolderNews viewHolder = new CustomViewHolderNews(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolderNews holder, int position) {

        NewsItems story = itemsList.get(position);
        story.getId();
        // Both values are final so the click listener below captures the ones for this position
        // rather than whatever the holder shows later.
        final String newsName = story.getNews();
        final String url = story.getUrl();
        // The raw URL is shown in the row as well as passed on, so the user sees where a tap will
        // lead.
        holder.url.setText(url);

        holder.storyNameTextView.setText(newsName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The Intent is built with the stored context but started through the tapped
                // view's own context.
                Intent intent = new Intent(context, WebNews.class);
                intent.putExtra("url",url);
                v.getContext().startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        return itemsList.size();
    }
}
