/*
 * Shows similar ads as rows with a first image and a title, and opens ProductDetailsActivity with
 * the tapped ad. addAll replaces the backing list and refreshes the view. While that list is
 * empty, getItemCount switches the shared ShimmerRecyclerView to its shimmer placeholder instead
 * of real rows. onBindViewHolder loads the image through ParentClass.LoadImageWithPicasso, then
 * sets the title and the click handler.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Main.Activities.ProductDetails.View.ProductDetailsActivity;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

public class SimilarAdsAdapter extends RecyclerView.Adapter<SimilarAdsAdapter.ViewHolder> {
    int lastPosition = -1;
    LayoutInflater layoutInflater;
    ArrayList<Datum> adsList;
    Context context;
    /**
     * This is the RecyclerView that owns this adapter; it is held so getItemCount can turn on its
     * shimmer placeholder.
     */
    ShimmerRecyclerView rvSimilarAds;

    public SimilarAdsAdapter(Context context,ShimmerRecyclerView rvSimilarAds) {
        this.context = context;
        adsList = new ArrayList<>();
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvSimilarAds = rvSimilarAds;
    }

    @Override
    public SimilarAdsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_similar_ads, parent, false);
        return new SimilarAdsAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAdImage)
        ImageView ivAdImage;
        @BindView(R.id.tvAdName)
        TextView tvAdName;
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onBindViewHolder(final SimilarAdsAdapter.ViewHolder holder, final int position) {

        // Only the first image is shown; an ad with an empty image list passes an empty path to
        // the same loader.
        if (adsList.get(position).getImage().size() > 0) {
            ParentClass.LoadImageWithPicasso(adsList.get(position).getImage().get(0).getImage(),context,holder.ivAdImage);

        }  else {
            ParentClass.LoadImageWithPicasso("", context, holder.ivAdImage);
        }

        holder.tvAdName.setText(adsList.get(position).getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                // The extras are "notHome" as the type and the whole Datum under "object";
                // putExtra with an object needs Datum to be Serializable or Parcelable.
                intent.putExtra("type", "notHome");
                intent.putExtra("object",adsList.get(position));
                context.startActivity(intent);
                Bungee.split(context);

            }
        });


    }


    @Override
    public int getItemCount() {
        // With no data yet, it asks rvSimilarAds to show its shimmer placeholder and reports 10
        // rows; once addAll fills the list, the real size is returned.
        if (adsList.size()==0){
            rvSimilarAds.showShimmerAdapter();
            return 10;
        } else {
            return adsList.size();
        }
    }

    /**
     * Clearing first means each call replaces rather than appends.
     */
    public void addAll(List<Datum> list) {
        adsList.clear();
        adsList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Position doubles as view type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
