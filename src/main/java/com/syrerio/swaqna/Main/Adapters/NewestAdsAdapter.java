/*
 * Shows ad items in a ShimmerRecyclerView, binding each ad's first image, title, city, seller name
 * and age into the item_search layout. Ads arrive through addAll, which appends them and rebinds
 * everything. Until ads arrive, the adapter reports ten placeholder rows and turns the recycler's
 * shimmer on. Tapping a row opens product details, and tapping the seller name opens a profile.
 * The heart and refresh controls call the add_favourite and refresh_product endpoints through
 * Retrofit and report results with toasts. These handlers read the logged-in user's id or token
 * from ParentClass.sharedPrefManager.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Main.Activities.ProductDetails.View.ProductDetailsActivity;
import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.AddProductModel.AddProductModel;
import com.syrerio.swaqna.Models.GeneralResponse.GeneralResponse;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import io.github.florent37.shapeofview.shapes.CircleView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class NewestAdsAdapter extends RecyclerView.Adapter<NewestAdsAdapter.ViewHolder> {

    Context context;
    int lastPosition = -1;
    LayoutInflater layoutInflater;
    /**
     * getItemCount switches this recycler's shimmer on while no ads are loaded.
     */
    ShimmerRecyclerView rvAds;

    /**
     * Rows index this list by adapter position. This class only appends to it and never clears it.
     */
    ArrayList<Datum> adsList = new ArrayList<>();


    public NewestAdsAdapter(Context context, ShimmerRecyclerView rvAds) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvAds = rvAds;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same item_search layout. View types only keep holders apart
        // per position, as getItemViewType explains.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // With no ads loaded, the ten placeholder rows from getItemCount are left unbound, so they
        // show the bare layout under the shimmer.
        if (adsList.size() != 0) {
            // Only the first image of an ad is loaded. An ad with an empty image list shows the
            // app icon instead.
            if (adsList.get(position).getImage().size() > 0) {
                ParentClass.LoadImageWithPicasso(adsList.get(position).getImage().get(0).getImage(), context, holder.ivProductImage);
            } else {
                holder.ivProductImage.setImageResource(R.drawable.sm_appicon);
            }

            // The heart icon mirrors the ad's stored favourite flag, which handleFavouriteClick
            // flips locally on each tap.
            if (adsList.get(position).isIsFavorite()) {
                holder.ivLike.setImageResource(R.mipmap.like_red);
            } else {
                holder.ivLike.setImageResource(R.mipmap.like);
            }


            holder.tvProductName.setText(adsList.get(position).getTitle());
            holder.tvProductLocation.setText(adsList.get(position).getCityName());
            holder.tvSellerName.setText(adsList.get(position).getUserName());
            holder.tvTime.setText(adsList.get(position).getAgo());

            // A tap flips this row's favourite state and icon at once, before any server reply
            // arrives.
            holder.cvLike.setOnClickListener(view -> handleFavouriteClick(position, context, holder.ivLike));

            holder.tvSellerName.setOnClickListener(view -> {
                // Inside ProfileActivity, matched by simple class name, seller taps open nothing.
                // Elsewhere the seller id is compared with the logged-in user's id. A match opens
                // "myProfile"; any other seller opens "sellerProfile" with the seller id passed as
                // a string extra.
                if (!context.getClass().getSimpleName().equals("ProfileActivity")) {
                    if (ParentClass.sharedPrefManager.getUserDate().getId() == adsList.get(position).getUserId()) {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("type", "myProfile");
                        context.startActivity(intent);
                        Bungee.split(context);
                    } else {
                        Intent intent = new Intent(context, ProfileActivity.class);
                        intent.putExtra("type", "sellerProfile");
                        intent.putExtra("id", String.valueOf(adsList.get(position).getUserId()));
                        context.startActivity(intent);
                        Bungee.split(context);
                    }
                }
                // This log line runs on every seller tap, including the ignored ones inside
                // ProfileActivity.
                Log.e("name", context.getClass().getSimpleName() + "GOOD");
            });

            // The whole Datum is passed as the "object" extra, so it has to be an Intent-storable
            // type, either Serializable or Parcelable, for this putExtra call to compile.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("type", "Home");
                intent.putExtra("object", adsList.get(position));
                context.startActivity(intent);
                Bungee.split(context);
            });

            // Refresh is hidden outside ProfileActivity. Inside ProfileActivity it is made visible
            // only on the logged-in user's own ads. For other users' ads there, this block leaves
            // the current visibility as it is.
            if (context.getClass().getSimpleName().equals("ProfileActivity")) {
                if (ParentClass.sharedPrefManager.getUserDate().getId() == adsList.get(position).getUserId()) {
                    holder.tvRefresh.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvRefresh.setVisibility(View.GONE);
            }

            // Refresh targets the ad at this row's position through performRefresh.
            holder.tvRefresh.setOnClickListener(view -> performRefresh(position, context));
        }
    }

    /**
     * Toggles the ad's favourite flag and icon first, then posts the ad id with the user's bearer
     * token. The same add_favourite call is sent whether the flag was just turned on or off. The
     * local flag and icon stay toggled whatever the server answers. A false value or an empty body
     * only raises an error toast, and a network failure goes to ParentClass.handleException.
     */
    void handleFavouriteClick(int position, Context context, ImageView ivLike) {
        Log.e("id", String.valueOf(adsList.get(position).getId()));
        Log.e("like", String.valueOf(adsList.get(position).isIsFavorite()));

        if (adsList.get(position).isIsFavorite()) {
            ivLike.setImageResource(R.mipmap.like);
            adsList.get(position).setIsFavorite(false);
        } else {
            ivLike.setImageResource(R.mipmap.like_red);
            adsList.get(position).setIsFavorite(true);
        }

        /*********************
         * CALL FAVOURITE API
         ***********************/
        RetroWeb.getClient().create(MainServices.class).add_favourite("Bearer " + ParentClass.sharedPrefManager.getUserDate().getToken(),
                String.valueOf(adsList.get(position).getId())).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                // Retrofit leaves body() null on HTTP error codes, so this null check covers error
                // replies as well as empty ones.
                if (response.body() != null) {
                    if (!response.body().getValue()) {
                        ParentClass.makeErrorToast(context, response.body().getMsg());
                    }
                } else {
                    ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                ParentClass.handleException(context, t);
            }
        });

    }


    /**
     * Shows the flip dialog, then asks refresh_product to refresh this row's ad by id. Both
     * callbacks dismiss the dialog before any toast, so it closes on success, on a server-side
     * refusal and on a network failure alike.
     */
    void performRefresh(int position, Context context) {
        ParentClass.showFlipDialog();
        /****************
         CALL REFRESH API
         ********************/
        RetroWeb.getClient().create(MainServices.class).refresh_product("Bearer " + ParentClass.sharedPrefManager.getUserDate().getToken(),
                String.valueOf(adsList.get(position).getId())).enqueue(new Callback<AddProductModel>() {
            @Override
            public void onResponse(@NonNull Call<AddProductModel> call, @NonNull Response<AddProductModel> response) {
                ParentClass.dismissFlipDialog();
                if (response.body() != null) {
                    if (response.body().isValue()) {
                        ParentClass.makeSuccessToast(context, context.getString(R.string.refreshed));
                    } else {
                        ParentClass.makeErrorToast(context, response.body().getMsg());
                    }
                } else {
                    ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddProductModel> call, @NonNull Throwable t) {
                ParentClass.dismissFlipDialog();
                ParentClass.handleException(context, t);
            }
        });
    }

    @Override
    public int getItemCount() {
        // While the list is empty, this reports ten rows so there is something to lay out behind
        // the shimmer, and it calls showShimmerAdapter on every such count query. Example: the
        // count is 10 before addAll, and 3 after addAll with three ads.
        if (adsList.size() == 0) {
            rvAds.showShimmerAdapter();
            return 10;
        } else {
            return adsList.size();
        }
    }

    /**
     * Appends rather than replaces, so calling it once per loaded page builds one growing list.
     * notifyDataSetChanged then rebinds every row. Passing an empty list while nothing is loaded
     * leaves the ten placeholders in place.
     */
    public void addAll(List<Datum> list) {
        this.adsList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Returning the position makes every row its own view type. RecyclerView pools holders by view
     * type, so a holder is never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the item_search views. ButterKnife fills the fields from the matching ids when the
     * holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivProductImage)
        ImageView ivProductImage;
        @BindView(R.id.cvLike)
        CircleView cvLike;
        @BindView(R.id.ivLike)
        ImageView ivLike;
        @BindView(R.id.tvProductName)
        TextView tvProductName;
        @BindView(R.id.tvProductLocation)
        TextView tvProductLocation;
        @BindView(R.id.tvSellerName)
        TextView tvSellerName;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvRefresh)
        TextView tvRefresh;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
