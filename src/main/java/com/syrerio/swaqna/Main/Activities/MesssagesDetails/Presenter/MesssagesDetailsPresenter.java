/*
 * Loads and sends the messages of one conversation through Retrofit calls on MainServices, filling
 * a ShimmerRecyclerView with a new MessageDetailsAdapter on each call. Both methods send a Bearer
 * token read from sharedPrefManager, which comes from ParentClass, along with ref_id.
 * getMessagesDetails must run first: it writes the room id returned by check_room into tvRoomId,
 * and sendMessage reads that text back to address the room. Responses arrive asynchronously. A
 * missing body, a false isValue flag or a network failure hides the list and shows an error toast.
 */
package com.syrerio.swaqna.Main.Activities.MesssagesDetails.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Main.Adapters.MessageDetailsAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.MessagesDetailsModel.MessagesDetailsModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MesssagesDetailsPresenter extends ParentClass implements MesssagesDetailsViewPresenter {

    /**
     * Context used for adapters, layout managers, string lookups and toasts; the constructor
     * stores it as given.
     */
    Context context;


    public MesssagesDetailsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getMessagesDetails(ShimmerRecyclerView recyclerView, String ref_id,TextView tvRoomId) {
        // A fresh adapter for each load. It is attached at the end of the method, before the
        // response arrives, so the list is empty at first and is filled in the callback.
        MessageDetailsAdapter messageDetailsAdapter = new MessageDetailsAdapter(context, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // enqueue runs the request in the background and delivers the callbacks later, so the
        // lines after it do not wait for the result.
        Call<MessagesDetailsModel> call = RetroWeb.getClient().create(MainServices.class).check_room(
                "Bearer " + sharedPrefManager.getUserDate().getToken(), ref_id);
        call.enqueue(new Callback<MessagesDetailsModel>() {
            @Override
            public void onResponse(Call<MessagesDetailsModel> call, Response<MessagesDetailsModel> response) {
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());
                    // isValue is the server's success flag; a non-null body with isValue false is
                    // still handled as a failure.
                    if (response.body().isValue()) {
                        // The shimmer placeholder is stopped only on success; the failure paths
                        // hide the whole list instead.
                        recyclerView.hideShimmerAdapter();
                        // The room id is kept in this hidden view, and sendMessage later reads it back from this
                        // same view. A send before this load succeeds uses whatever text the view
                        // holds.
                        tvRoomId.setText(String.valueOf(response.body().getRoomId()));
                        if (response.body().getData().size() != 0) {
                            messageDetailsAdapter.addAll(response.body().getData());
                            messageDetailsAdapter.notifyDataSetChanged();
                            // Scrolls to the newest message: with 12 messages, position 11 is
                            // brought into view.
                            recyclerView.scrollToPosition(response.body().getData().size() -1);
                        } else {
                            // An empty room hides the list without a toast; the room id has
                            // already been stored above, so sending still has a room to use.
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }

                } else {
                    recyclerView.setVisibility(View.GONE);
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<MessagesDetailsModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                // The toast shows the raw throwable text, not a localized message.
                makeErrorToast(context, t.toString());
                recyclerView.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
        recyclerView.setAdapter(messageDetailsAdapter);
    }

    @Override
    public void sendMessage(ShimmerRecyclerView recyclerView, String ref_id,TextView tvRoomId, EditText etMessage) {
        Log.e("userId",ref_id);
        Log.e("tvRoomId",tvRoomId.getText().toString());
        Log.e("etMessage",etMessage.getText().toString());
        // Empty or null text stops here with an inline error on the field, and no request is made.
        if (TextUtils.isEmpty(etMessage.getText().toString())) {
            etMessage.setError(context.getString(R.string.pleaseEnterMsg));
        }else {
            // Builds its own adapter and sets it on the list, replacing the one from
            // getMessagesDetails. The list then shows only the rows returned by the send response.
            MessageDetailsAdapter messageDetailsAdapter = new MessageDetailsAdapter(context, recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            Call<MessagesDetailsModel> call = RetroWeb.getClient().create(MainServices.class).sendMessage(
                    "Bearer " + sharedPrefManager.getUserDate().getToken(), ref_id,tvRoomId.getText().toString(),etMessage.getText().toString());
            call.enqueue(new Callback<MessagesDetailsModel>() {
                @Override
                public void onResponse(Call<MessagesDetailsModel> call, Response<MessagesDetailsModel> response) {
                    if (response.body() != null) {
                        Log.e("responsePrevious", response.toString());
                        if (response.body().isValue()) {
                            // Makes the list visible again, because an empty room in
                            // getMessagesDetails left it GONE.
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.hideShimmerAdapter();
                            messageDetailsAdapter.addAll(response.body().getData());
                            messageDetailsAdapter.notifyDataSetChanged();
                            recyclerView.scrollToPosition(response.body().getData().size() -1);
                            // The input is cleared only after the server accepts the message; on
                            // any failure the typed text stays so it can be sent again.
                            etMessage.setText("");
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<MessagesDetailsModel> call, Throwable t) {
                    Log.e("tBikeBrands", t.toString());
                    makeErrorToast(context, t.toString());
                    // A network failure hides the whole list, including messages already shown.
                    recyclerView.setVisibility(View.GONE);
                    t.printStackTrace();
                }
            });
            recyclerView.setAdapter(messageDetailsAdapter);
        }
    }

}
