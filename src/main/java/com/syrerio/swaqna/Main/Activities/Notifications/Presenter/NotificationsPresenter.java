/*
 * Loads the user's notifications into a shimmer list and switches between the list and an
 * empty-state panel according to the result. getNotifications builds the adapter with the caller's
 * type, sends an authorized request asynchronously and attaches the adapter at once, so the
 * shimmer placeholder shows until a callback arrives. The callback then fills the adapter, or
 * hides the list and shows the panel, with a toast for errors.
 */
package com.syrerio.swaqna.Main.Activities.Notifications.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Main.Adapters.NotificationsAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.NotificationsModel.NotificationsModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsPresenter extends ParentClass implements NotificationsViewPresenter
{
    Context context;

    public NotificationsPresenter(Context context)
    {
        this.context = context;
    }

    @Override
    public void getNotifications(ShimmerRecyclerView rvNotifications, RelativeLayout relativeThereIsNoBrands,String type)
    {
        // The type string goes to the adapter unchanged; this presenter does no filtering by it.
        NotificationsAdapter notificationsAdapter = new NotificationsAdapter(context,rvNotifications,type);
        rvNotifications.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        // The stored user's token is sent as a Bearer value. enqueue returns at once, and Retrofit
        // delivers the callbacks on Android's main thread, so they can change views directly.
        Call<NotificationsModel> call = RetroWeb.getClient().create(MainServices.class).notifications("Bearer "+sharedPrefManager.getUserDate().getToken());
        call.enqueue(new Callback<NotificationsModel>() {
            @Override
            public void onResponse(Call<NotificationsModel> call, Response<NotificationsModel> response) {
                if (response.body() != null)
                {
                    Log.e("responsePrevious",response.toString());
                    if (response.body().isValue())
                    {
                        // The shimmer is stopped only for a valid response; in every other branch
                        // the whole list is hidden instead.
                        rvNotifications.hideShimmerAdapter();
                        // Non-empty data is appended and the panel hidden. Empty data swaps the
                        // list for the panel, with no toast.
                        if (response.body().getData().size() != 0)
                        {
                            notificationsAdapter.addAll(response.body().getData());
                            notificationsAdapter.notifyDataSetChanged();

                            relativeThereIsNoBrands.setVisibility(View.GONE);
                        }
                        else
                        {
                            rvNotifications.setVisibility(View.GONE);
                            relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                        }
                    }
                    else
                    {
                        rvNotifications.setVisibility(View.GONE);
                        relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                        makeErrorToast(context,context.getString(R.string.somethingWentWrong));
                    }
                }
                else
                {
                    rvNotifications.setVisibility(View.GONE);
                    relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                    makeErrorToast(context,context.getString(R.string.somethingWentWrong));
                }

            }

            @Override
            public void onFailure(Call<NotificationsModel> call, Throwable t) {
                Log.e("tBikeBrands",t.toString());

                // This toast shows the raw throwable text, not the localized generic message used
                // for a bad response.
                makeErrorToast(context,t.toString());

                rvNotifications.setVisibility(View.GONE);
                relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                t.printStackTrace();
            }
        });


        // This is set after enqueue but before any callback can run, so the adapter is in place
        // when the data arrives.
        rvNotifications.setAdapter(notificationsAdapter);
    }

}
