/*
 * Loads the brand list from the home_category endpoint into a two-column grid and shows or hides a
 * "no data" panel. The adapter is set right after the call is enqueued and is filled when the
 * callback runs. If the call succeeds with rows, the panel is hidden. An empty list, a false
 * isValue, a null body or a network failure each hide the grid and show the panel, with a toast in
 * every case except the empty list. This request carries no token.
 */
package com.syrerio.swaqna.Main.Activities.MoreBrands.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syrerio.swaqna.Main.Adapters.MoreBrandsAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.BrandsModel.BrandsModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreBrandsPresenter extends ParentClass implements MoreBrandsViewPresenter {

    Context context;

    public MoreBrandsPresenter(Context context) {
        this.context = context;
    }
    @Override
    public void getBrands(ShimmerRecyclerView recyclerView, RelativeLayout relativeThereIsNoData) {
        MoreBrandsAdapter moreBrandsAdapter = new MoreBrandsAdapter(context, recyclerView);
        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context,2));
        Call<BrandsModel> call = RetroWeb.getClient().create(MainServices.class).home_category();
        call.enqueue(new Callback<BrandsModel>() {
            @Override
            public void onResponse(Call<BrandsModel> call, Response<BrandsModel> response) {
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());
                    if (response.body().isValue()) {
                        // The shimmer is stopped on success even when the list turns out to be
                        // empty.
                        recyclerView.hideShimmerAdapter();
                        if (response.body().getData().size() != 0) {
                            moreBrandsAdapter.addAll(response.body().getData());
                            moreBrandsAdapter.notifyDataSetChanged();
                            // Only the panel is changed here, so the grid keeps whatever
                            // visibility it already had.
                            relativeThereIsNoData.setVisibility(View.GONE);

                        } else {
                            // An empty result is not treated as an error: the panel appears and no
                            // toast is shown.
                            recyclerView.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);

                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        relativeThereIsNoData.setVisibility(View.VISIBLE);

                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }

                } else {
                    recyclerView.setVisibility(View.GONE);
                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }
            @Override
            public void onFailure(Call<BrandsModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                // The toast shows the raw throwable text.
                makeErrorToast(context, t.toString());
                recyclerView.setVisibility(View.GONE);
                relativeThereIsNoData.setVisibility(View.VISIBLE);

                t.printStackTrace();
            }
        });
        recyclerView.setAdapter(moreBrandsAdapter);
    }
}
