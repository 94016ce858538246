/*
 * Binds a list of sites to rows of title and picture, and turns a tap on a row into a WebNews
 * screen for that site. The list and context are kept as passed. The context both loads the
 * pictures with Picasso and starts WebNews, so it needs to be one that can start activities.
 */
package org.dordedex.stock.bd.dse.cse.share.market.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.WebNews;
import org.dordedex.stock.bd.dse.cse.share.market.Models.DataModel;
import org.dordedex.stock.bd.dse.cse.share.market.R;

/**
 * Shows each site's title and image; a tap opens WebNews on the site's name, its address.
 */
public class RVAdapter extends RecyclerView.Adapter<RVAdapter.ViewHolder> {

    private List<DataModel> model;
    Context context;

    public RVAdapter(List<DataModel> model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.newspaper_list_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataModel site = model.get(position);
        holder.txt.setText(site.getText());
        // Picasso loads the picture in the background and fills the view when it arrives.
        Picasso.with(context).load(site.getImage()).into(holder.img);
        // Set on each bind, so a recycled row opens the site it now shows.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, WebNews.class);
            // The name field is sent as the address; WebNews adds https when it has no scheme.
            intent.putExtra("url", site.getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.txt);
            img = itemView.findViewById(R.id.img);
        }
    }
}
