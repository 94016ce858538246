/*
 * Shows a list of sector names, each row pairing the name with a matching drawable loaded through
 * Picasso and cropped to 240x240. A name with no matching branch gets the platform error icon
 * instead, without resizing. Tapping a row checks connectivity through Endpoints and either opens
 * Stock with the sector name under "code" or shows the no-internet toast. The caller supplies the
 * sector array, and its length sets the row count. setClickListener stores a listener, and getItem
 * looks up a name by position.
 */
package org.dordedex.stock.bd.dse.cse.share.market.RecyclerView;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import org.dordedex.stock.bd.dse.cse.share.market.Activity.Stock;
import org.dordedex.stock.bd.dse.cse.share.market.Helper.Endpoints;
import org.dordedex.stock.bd.dse.cse.share.market.R;

public class RegionalRecyleViewAdapter
        extends RecyclerView.Adapter<RegionalRecyleViewAdapter.ViewHolder> {

    /**
     * The constructor overwrites this empty default with the caller's array; passing null leaves
     * it null, and getItemCount then throws NullPointerException.
     */
    private String[] mData = new String[]{};
    /**
     * Built once from the Activity in the constructor and reused for every row, rather than taken
     * from the parent on each inflate.
     */
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    Activity context;
    FragmentManager fragmentManager;
    // data is passed into the constructor
    public RegionalRecyleViewAdapter(Activity context, String[] data,FragmentManager fm) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context=context;
        this.fragmentManager=fm;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.regional_list_adapter, parent, false);

        return new ViewHolder(view);
    }

    // binds the sector name and its image to each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This exact, case-sensitive string chooses the image and is also sent as the "code"
        // extra, so "bank" in lower case would fall through to the error icon.
        final String sector = mData[position];

        // Each branch matches one upper-case name; a name not listed here, such as "CHEMICAL",
        // reaches the final else and shows the error icon. Adding a sector means adding a branch
        // with its drawable.
        if(sector.equals("BANK")){
            Picasso.with(context).load(R.drawable.bank22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("CEMENT")){
            Picasso.with(context).load(R.drawable.cement22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("CERAMIC")){
            Picasso.with(context).load(R.drawable.ceramic22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("ENGINEERING")){
            Picasso.with(context).load(R.drawable.engineer22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("FINANCE")){
            Picasso.with(context).load(R.drawable.finance22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("FOOD")){
            Picasso.with(context).load(R.drawable.food22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("INSURANCE")){
            Picasso.with(context).load(R.drawable.insurance22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("IT")){
            Picasso.with(context).load(R.drawable.it22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("JUTE")){
            Picasso.with(context).load(R.drawable.jute22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("LEATHER")){
            Picasso.with(context).load(R.drawable.leather22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("MISCELLANEOUS")){
            Picasso.with(context).load(R.drawable.miscelleneous22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("PAPER")){
            Picasso.with(context).load(R.drawable.paper22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("PHARMA")){
            Picasso.with(context).load(R.drawable.pharma22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("POWER")){
            Picasso.with(context).load(R.drawable.power22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("SERVICE")){
            // SERVICE is paired with the realestate22 image, not an image of its own name.
            Picasso.with(context).load(R.drawable.realestate22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("TELECOM")){
            Picasso.with(context).load(R.drawable.telecom22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("TEXTILE")){
            Picasso.with(context).load(R.drawable.textile22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else if(sector.equals("TRAVEL")){
            Picasso.with(context).load(R.drawable.travel22).resize(240,240).centerCrop().into(holder.imgRegional);
        }else {
            // This fallback skips resize and centerCrop, so the icon keeps its own size rather
            // than the 240x240 used for sectors.
            Picasso.with(context).load(android.R.drawable.stat_notify_error).into(holder.imgRegional);
        }



        holder.txtRegional.setText(sector);
        // The listener is replaced on each bind, so a recycled card always carries the sector at
        // its current position.
        holder.cardHolder.setOnClickListener(view -> {
            Endpoints endpoint=new Endpoints();
            boolean netStatus=endpoint.isNetConnected(context);

            if(netStatus){
                Intent intent = new Intent(context, Stock.class);
                // The sector name, exactly as shown in the row, is the value Stock receives under
                // "code".
                intent.putExtra("code",sector);

                context.startActivity(intent);
            }else {
                endpoint.noInernetToast(context);
            }


        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // One row per array entry: an 18-name array gives positions 0 to 17.
        return mData.length;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtRegional;
        ImageView imgRegional;
        CardView cardHolder;
        public ViewHolder(View itemView) {
            super(itemView);

            txtRegional = itemView.findViewById(R.id.regional_txt);
            imgRegional = itemView.findViewById(R.id.regional_img);
            cardHolder = itemView.findViewById(R.id.cardHolder);


        }


    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    // convenience method for getting data at click position
    public String getItem(int id) {
        // No bounds check: an id outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
        return mData[id];
    }

}
