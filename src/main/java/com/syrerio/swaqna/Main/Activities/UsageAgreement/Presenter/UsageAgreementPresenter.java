/*
 * Loads one content page chosen by flag from the network into a shimmer list. pages sets up the
 * adapter and layout manager, queues the request and attaches the adapter, and the callback either
 * fills that adapter or shows an error toast.
 */
package com.syrerio.swaqna.Main.Activities.UsageAgreement.Presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class UsageAgreementPresenter extends ParentClass implements UsageAgreementViewPresenter {
    Context context;

    public UsageAgreementPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void pages(ShimmerRecyclerView rvPages, String flag) {
        PagesAdapter pagesAdapter = new PagesAdapter(context, rvPages);
        rvPages.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        RetroWeb.getClient().create(MainServices.class).pages(flag).enqueue(new Callback<PagesModel>() {
            @Override
            public void onResponse(Call<PagesModel> call, Response<PagesModel> response) {
                if (response.body() != null) {

                    // Only a body whose value flag is true is shown; an empty data list is still
                    // added as it is and leaves the list blank.
                    if (response.body().isValue()) {

                        rvPages.hideShimmerAdapter();

                        pagesAdapter.addAll(response.body().getData());
                        pagesAdapter.notifyDataSetChanged();

                    } else {
                        // On a rejected reply or a missing body, the shimmer placeholder stays
                        // visible alongside the toast.
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                } else {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<PagesModel> call, Throwable t) {
                // A failure removes the placeholder and passes the throwable to the shared
                // handleException.
                rvPages.hideShimmerAdapter();
                handleException(context, t);

            }
        });

        // Enqueue returns at once, so the adapter is attached before the callback fills it.
        rvPages.setAdapter(pagesAdapter);
    }
}
