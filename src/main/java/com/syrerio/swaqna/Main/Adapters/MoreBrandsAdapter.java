/*
 * Shows category tiles in a ShimmerRecyclerView and opens FavoriteActivity for the tapped one.
 * Rows come from brandsList, which addAll only ever grows. Until the list holds anything,
 * getItemCount reports ten rows and turns on the shimmer, and onBindViewHolder leaves those rows
 * as inflated. A filled row loads its image through ParentClass.LoadImageWithPicasso, sets the
 * name, and installs a tap listener that passes the category ids as string extras.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Main.Activities.Favorite.View.FavoriteActivity;
import com.syrerio.swaqna.Models.BrandsModel.Datum;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Category tiles (image and name). Tapping one opens FavoriteActivity with that category's ads.
 * Until data arrives the list shows shimmer placeholder rows.
 */
public class MoreBrandsAdapter extends RecyclerView.Adapter<MoreBrandsAdapter.ViewHolder> {
    /**
     * Used for loading images, building the Intent and running the transition.
     */
    Context context;
    /**
     * The list being fed; it is asked to show its shimmer while brandsList is empty.
     */
    ShimmerRecyclerView rvBrands;
    ArrayList<Datum> brandsList = new ArrayList<>();

    public MoreBrandsAdapter(Context context, ShimmerRecyclerView rvBrands) {
        this.context = context;
        this.rvBrands = rvBrands;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // While the list is empty, the ten placeholder rows keep their inflated look and get no
        // listener.
        if (brandsList.size() != 0) {
            ParentClass.LoadImageWithPicasso(brandsList.get(position).getImage(), context, holder.ivBrand);
            holder.tvBrandName.setText(brandsList.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same extras as SearchWordAdapter: the category's parent id under "grand" and
                    // its own id under "parent".
                    Intent intent = new Intent(context, FavoriteActivity.class);
                    // The ids go out as strings: for category 7 under parent 3, "grand" is "3" and
                    // "parent" is "7".
                    intent.putExtra("grand", String.valueOf(brandsList.get(position).getParentId()));
                    intent.putExtra("parent", String.valueOf(brandsList.get(position).getId()));
                    intent.putExtra("type", "brand");
                    context.startActivity(intent);
                    Bungee.split(context);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Ten placeholder rows stand in while nothing is loaded. Because showShimmerAdapter is
        // called here, every count query on an empty list asks for the shimmer again.
        if (brandsList.size() == 0) {
            rvBrands.showShimmerAdapter();
            return 10;
        } else {
            return brandsList.size();
        }
    }

    /**
     * Appends to the rows already held and refreshes everything; passing an empty list leaves the
     * adapter in placeholder mode.
     */
    public void addAll(List<Datum> list) {
        brandsList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivBrand)
        ImageView ivBrand;
        @BindView(R.id.tvBrandName)
        TextView tvBrandName;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivBrand and tvBrandName through MoreBrandsAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
