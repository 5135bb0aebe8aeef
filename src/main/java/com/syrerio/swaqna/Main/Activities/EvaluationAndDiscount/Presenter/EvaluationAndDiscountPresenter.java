/*
 * Loads a list of pages from the server for a given flag and shows them in a shimmer list. The
 * pages call gives the list a vertical layout and a fresh adapter, then starts an asynchronous
 * Retrofit request. When a valid response arrives, the adapter is filled with its data. Failures
 * are passed to the error helpers inherited from ParentClass. Each call builds a new adapter and
 * sets it on the list, so calling it again replaces what the list shows rather than appending.
 */
package com.syrerio.swaqna.Main.Activities.EvaluationAndDiscount.Presenter;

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

public class EvaluationAndDiscountPresenter extends ParentClass implements EvaluationAndDiscountViewPresenter {
    /**
     * Used for the adapter, the layout manager, string lookups and error reporting, so it needs to
     * be a UI context such as the calling activity.
     */
    Context context;

    public EvaluationAndDiscountPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pages(ShimmerRecyclerView rvPages, String flag) {
        final PagesAdapter pagesAdapter = new PagesAdapter(context, rvPages);
        rvPages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        MainServices mainServices = RetroWeb.getClient().create(MainServices.class);
        Call<PagesModel> call = mainServices.pages(flag);
        // The request runs asynchronously, so setAdapter below runs before any callback and the
        // adapter is already attached when items are added to it.
        call.enqueue(new Callback<PagesModel>() {
            @Override
            public void onResponse(Call<PagesModel> call, Response<PagesModel> response) {
                if (response.body() != null) {
                    // A body counts as usable only when its value flag is true; a body whose flag
                    // is false and a missing body both lead to the same error toast.
                    if (response.body().isValue()) {
                        rvPages.hideShimmerAdapter();
                        pagesAdapter.addAll(response.body().getData());
                        pagesAdapter.notifyDataSetChanged();
                    } else {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                } else {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<PagesModel> call, Throwable t) {
                // On a network or parsing failure the placeholder is hidden before the throwable
                // is handed to handleException.
                rvPages.hideShimmerAdapter();
                handleException(context, t);
            }
        });
        rvPages.setAdapter(pagesAdapter);
    }

}
