/*
 * Backs the payment screen with three server actions: listing banks, submitting a subscription
 * with a transfer image, and submitting a transfer with an amount. getBanks fills a shimmer list
 * asynchronously and hides the list when nothing usable comes back. The two submit methods first
 * validate their input, with one toast for each failed check. They then show a flip dialog and
 * send an authorized request built from the stored user's token, name and mobile. On success they
 * reset the task to HomeActivity, and every response or failure closes the dialog before anything
 * else.
 */
package com.syrerio.swaqna.Main.Activities.Payment.Presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Adapters.BanksAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.BanksModel.BanksModel;
import com.syrerio.swaqna.Models.GeneralResponse.GeneralResponse;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class PaymentPresenter extends ParentClass implements PaymentViewPresenter
{
    Context context;

    public PaymentPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getBanks(ShimmerRecyclerView svBanks)
    {
        // The adapter is created before the request, so the callback fills the same instance that
        // is attached at the end.
        BanksAdapter adapter = new BanksAdapter(context,svBanks);
        svBanks.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        Call<BanksModel> call = RetroWeb.getClient().create(MainServices.class).banks();
        // Callbacks arrive on the main thread, so views can be changed directly inside them.
        call.enqueue(new Callback<BanksModel>() {
            @Override
            public void onResponse(Call<BanksModel> call, Response<BanksModel> response) {
                if (response.body() != null)
                {
                    Log.e("responsePrevious",response.toString());
                    if (response.body().isValue())
                    {
                        // Only a valid response stops the shimmer. An empty list, an invalid
                        // response, a null body or a failure hide the whole list instead, and this
                        // screen has no empty-state panel.
                        svBanks.hideShimmerAdapter();
                        if (response.body().getData().size() != 0)
                        {
                            adapter.addAll(response.body().getData());
                            adapter.notifyDataSetChanged();

                        }
                        else
                        {
                            svBanks.setVisibility(View.GONE);
                        }
                    }
                    else
                    {
                        svBanks.setVisibility(View.GONE);
                        makeErrorToast(context,context.getString(R.string.somethingWentWrong));
                    }
                }
                else
                {
                    svBanks.setVisibility(View.GONE);
                    makeErrorToast(context,context.getString(R.string.somethingWentWrong));
                }

            }

            @Override
            public void onFailure(Call<BanksModel> call, Throwable t) {
                Log.e("tBikeBrands",t.toString());
                // The raw throwable text is shown here, unlike the localized message used for a
                // bad response.
                makeErrorToast(context,t.toString());

                svBanks.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });


        svBanks.setAdapter(adapter);
    }

    @Override
    public void addSubsccription(String bankId,MultipartBody.Part transferMultiPart,boolean hasImage)
    {

        Log.e("id",bankId+"GOOD");
        // cancel is set when a check fails. Both checks always run, so a missing image plus no
        // bank gives two toasts.
        boolean cancel = false;
        if (!hasImage)
        {
            cancel = true;
            makeErrorToast(context, context.getString(R.string.transferPhoto));
        }
        // The id "0" stands for no bank chosen. A null bankId would throw here rather than show a
        // toast.
        if (bankId.equals("0"))
        {
            cancel = true;
            makeErrorToast(context, context.getString(R.string.chooseBank));
        }

        if (!cancel)
        {
            // The dialog is shown only after validation passes, and both callbacks dismiss it
            // first, so it closes however the call ends.
            showFlipDialog();
            // The arguments follow the service method's order: the token as a Bearer value, then
            // name, mobile, bank id and the image part.
            Call<GeneralResponse> call = RetroWeb.getClient().create(MainServices.class)
                    .add_subscription("Bearer "+sharedPrefManager.getUserDate().getToken(),
                                      sharedPrefManager.getUserDate().getName(),
                                      sharedPrefManager.getUserDate().getMobile(),
                                      bankId,
                                      transferMultiPart);
            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response)
                {
                    dismissFlipDialog();
                    if (response.body() != null)
                    {
                        // A false value is a rejection from the server, and its msg is shown. A
                        // missing body gets the generic message instead.
                        if (response.body().getValue())
                        {
                            makeSuccessToast(context, response.body().getData());

                            // CLEAR_TASK together with NEW_TASK empties the current task, so
                            // HomeActivity becomes its only screen and back cannot return to
                            // payment. NEW_TASK also lets a context that is not an activity start
                            // it.
                            Intent intent = new Intent(context,HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(intent);
                            Bungee.split(context);
                        }
                        else
                        {
                            makeErrorToast(context, response.body().getMsg());

                        }
                    }
                    else
                    {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t)
                {
                    dismissFlipDialog();
                    // Transport errors go to the shared handleException instead of a raw toast.
                    handleException(context, t);
                }
            });
        }
    }

    @Override
    public void addTransfer(String bankId,MultipartBody.Part transferMultiPart,boolean hasImage,String amount)
    {

        Log.e("id",bankId+"GOOD");
        boolean cancel = false;

        // Only the bank choice is checked before this request; "0" shows chooseBank1 and stops it.
        if (bankId.equals("0"))
        {
            cancel = true;
            makeErrorToast(context, context.getString(R.string.chooseBank1));
        }

        if (!cancel)
        {
            showFlipDialog();
            // The bank id comes before mobile here, the reverse of add_subscription, and the
            // amount string is sent as given with no check.
            Call<GeneralResponse> call = RetroWeb.getClient().create(MainServices.class)
                    .add_transfer("Bearer "+sharedPrefManager.getUserDate().getToken(),
                                  sharedPrefManager.getUserDate().getName(),
                                  bankId,
                                  sharedPrefManager.getUserDate().getMobile(),
                                  amount);
            call.enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response)
                {
                    dismissFlipDialog();
                    if (response.body() != null)
                    {
                        if (response.body().getValue())
                        {
                            makeSuccessToast(context, response.body().getData());

                            // Same success path as a subscription: a success toast with the
                            // returned data, then a fresh task rooted at HomeActivity.
                            Intent intent = new Intent(context,HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(intent);
                            Bungee.split(context);
                        }
                        else
                        {
                            makeErrorToast(context, response.body().getMsg());

                        }
                    }
                    else
                    {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t)
                {
                    dismissFlipDialog();
                    handleException(context, t);
                }
            });
        }
    }
}
