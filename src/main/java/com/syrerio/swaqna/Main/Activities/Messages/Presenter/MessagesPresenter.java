/*
 * Loads the user's chat rooms from the my_rooms endpoint and shows them in a shimmer list, or
 * shows an empty-state layout instead. getMessages creates and attaches the adapter at once, then
 * fills it later in the asynchronous Retrofit callback. An empty list, a false value flag, a null
 * body or a network failure each hide the list and show the empty-state layout; the last three
 * also show an error toast.
 */
package com.syrerio.swaqna.Main.Activities.Messages.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Main.Adapters.MessagesAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.MessageModel.MessagesModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagesPresenter extends ParentClass implements MessagesViewPresenter {
    /**
     * Used for the adapter, the layout manager, string lookups and toasts.
     */
    Context context;

    public MessagesPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getMessages(ShimmerRecyclerView recyclerView, RelativeLayout relativeThereIsNoBrands) {
        // A new adapter on every call means each reload replaces the earlier list instead of
        // appending to it.
        MessagesAdapter messagesAdapter = new MessagesAdapter(context,recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The token is read from shared preferences at call time and passed as "Bearer " followed
        // by the token.
        RetroWeb.getClient().create(MainServices.class).my_rooms
                ("Bearer "+sharedPrefManager.getUserDate().getToken())
                .enqueue(new Callback<MessagesModel>() {
                    @Override
                    public void onResponse(Call<MessagesModel> call, Response<MessagesModel> response) {
                        // Retrofit gives a null body for non-2xx responses, so server errors take
                        // the outer else branch.
                        if (response.body() != null) {
                            Log.e("responsePrevious",response.toString());
                            if (response.body().isValue()) {
                                // The shimmer is hidden only on this path; the failure paths hide
                                // the whole recycler instead.
                                recyclerView.hideShimmerAdapter();

                                // When value is true, getData must be non-null. An empty list
                                // shows the empty-state layout; rooms show the list again, which
                                // an earlier empty or failed load may have hidden.
                                if (response.body().getData().size()!=0) {
                                    messagesAdapter.addAll(response.body().getData());
                                    messagesAdapter.notifyDataSetChanged();
                                    recyclerView.setVisibility(View.VISIBLE);
                                    relativeThereIsNoBrands.setVisibility(View.GONE);

                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A false value flag is treated like an empty result, with a
                                // generic error toast added.
                                recyclerView.setVisibility(View.GONE);
                                relativeThereIsNoBrands.setVisibility(View.VISIBLE);

                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            relativeThereIsNoBrands.setVisibility(View.VISIBLE);

                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<MessagesModel> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        // The toast shows the raw throwable text, for example a timeout
                        // exception's message.
                        makeErrorToast(context, t.toString());
                        recyclerView.setVisibility(View.GONE);
                        relativeThereIsNoBrands.setVisibility(View.VISIBLE);

                        t.printStackTrace();
                    }
                });
        // Set before the response arrives because enqueue returns immediately; the callback then
        // fills this same adapter.
        recyclerView.setAdapter(messagesAdapter);



    }
}
