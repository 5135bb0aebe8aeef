/*
 * Loads a list of pages for a flag string into a ShimmerRecyclerView. It builds a PagesAdapter and
 * a vertical layout, enqueues the MainServices.pages request and attaches the adapter at once. The
 * callback later fills that same adapter or shows an error, and every outcome hides the shimmer
 * placeholder.
 */
package com.syrerio.swaqna.Main.Activities.RepeatedServices.Presenter;

import android.content.Context;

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

public class RepeatedServicesPresenter extends ParentClass
        implements RepeatedServicesViewPresenter {

    /**
     * Used for the adapter, the layout manager, string lookup and toasts.
     */
    Context context;

    public RepeatedServicesPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pages(final ShimmerRecyclerView rvPages, String flag) {
        // A new adapter is built on every call, and setAdapter replaces whatever list the view
        // showed before.
        final PagesAdapter pagesAdapter = new PagesAdapter(context, rvPages);
        rvPages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // enqueue returns immediately, so setAdapter below runs before any reply arrives, and the
        // callback fills the adapter that is already attached.
        RetroWeb.getClient().create(MainServices.class).pages(flag).enqueue(new Callback<PagesModel>() {
            @Override
            public void onResponse(Call<PagesModel> call, Response<PagesModel> response) {
                // Retrofit gives a null body for non-2xx replies. That case and value false both
                // remove the shimmer placeholder and show the generic error.
                if (response.body() != null) {
                    if (response.body().isValue()) {
                        rvPages.hideShimmerAdapter();
                        pagesAdapter.addAll(response.body().getData());
                        pagesAdapter.notifyDataSetChanged();
                    } else {
                        rvPages.hideShimmerAdapter();
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                } else {
                    rvPages.hideShimmerAdapter();
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<PagesModel> call, Throwable t) {
                // Network and conversion failures go to ParentClass's handleException instead of
                // the generic toast.
                rvPages.hideShimmerAdapter();
                handleException(context, t);
            }
        });
        rvPages.setAdapter(pagesAdapter);
    }

}
