/*
 * Loads a server-side list of pages chosen by a flag and shows it in a shimmer recycler view. The
 * pages method builds an adapter and a vertical layout manager, then starts an asynchronous
 * Retrofit request, and attaches the adapter before any reply arrives. The callback later fills
 * that same adapter, or hides the list and reports an error. Context is kept from construction and
 * used for the adapter, strings and toasts.
 */
package com.syrerio.swaqna.Main.Activities.BannedAdsAndProductsList.Presenter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrerio.swaqna.Main.Adapters.PagesAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.PagesModel.PagesModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannedAdsAndProductsListPreseter extends ParentClass implements BannedAdsAndProductsListViewPreseter {

    Context context;
    public BannedAdsAndProductsListPreseter(Context context ) {
        this.context=context;
    }


    /***********************
     * Retrofit-->api code
     *************************/
    @Override
    public void pages(ShimmerRecyclerView rvPages, String flag) {
        // The adapter is created before the request so the callback and the setAdapter call at the
        // end share one instance.
        PagesAdapter pagesAdapter = new PagesAdapter(context,rvPages);
        rvPages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // enqueue returns at once, and Retrofit on Android delivers the callback on the main
        // thread, so the view updates below run there.
        RetroWeb.getClient().create(MainServices.class).pages(flag).enqueue(new Callback<PagesModel>() {
            @Override
            public void onResponse(Call<PagesModel> call, Response<PagesModel> response) {
                if (response.body() != null) {
                    if (response.body().isValue()) {
                        // A non-empty list stops the shimmer placeholder and shows the items,
                        // while an empty list just hides the view with no toast.
                        if (response.body().getData().size() != 0) {
                            rvPages.hideShimmerAdapter();
                            pagesAdapter.addAll(response.body().getData());
                            pagesAdapter.notifyDataSetChanged();
                        } else {
                            rvPages.setVisibility(View.GONE);
                        }
                    } else {
                        // A false value flag means the server refused the request, so the user
                        // gets a toast and the list is hidden.
                        makeErrorToast(context,context.getString(R.string.somethingWentWrong));
                        rvPages.setVisibility(View.GONE);

                    }
                } else {
                    // Retrofit leaves the body null for non-success HTTP codes, which ends up
                    // here.
                    makeErrorToast(context,context.getString(R.string.somethingWentWrong));
                    rvPages.setVisibility(View.GONE);
                }
            }
            @Override
            public void onFailure(Call<PagesModel> call, Throwable t) {
                // Network or parsing failures stop the shimmer, hand the error to the shared
                // handler and hide the list.
                rvPages.hideShimmerAdapter();
                handleException(context,t);
                rvPages.setVisibility(View.GONE);
            }
        });
        // This runs synchronously, before the reply, so the adapter is in place when the callback
        // adds data.
        rvPages.setAdapter(pagesAdapter);
    }

}
