/*
 * Validates the rating form's description and then submits the rating to the server through
 * Retrofit. A progress dialog is shown while the call runs. On success it shows a toast and opens
 * HomeActivity. Otherwise it shows an error toast.
 */
package com.syrerio.swaqna.Main.Activities.RateUser.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.RateUserModel.RateUserModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class RateUserPresenter  extends ParentClass implements RateUserViewPresenter {
    /**
     * Used for strings, toasts and starting HomeActivity. startActivity is called without
     * FLAG_ACTIVITY_NEW_TASK, so this needs to be an Activity context.
     */
    Context context;

    public RateUserPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void rateUser(String userId, String rating, String buyBefore, final EditText editTextDescription) {
        // The only check is on the description. TextUtils.isEmpty passes text that is only spaces,
        // and userId, rating and buyBefore are sent unchecked.
        boolean cancel = false;
        if (TextUtils.isEmpty(editTextDescription.getText().toString())) {
            editTextDescription.setError(context.getString(R.string.enterDescription));
            cancel = true;
        }
        if (!cancel){
            showFlipDialog();
            // The bearer token comes from sharedPrefManager, inherited from ParentClass. The
            // description is read again here, so it carries the text at the moment of sending.
            Call<RateUserModel> rateUserModelCall = RetroWeb.getClient().create(MainServices.class).rateUser("Bearer " + sharedPrefManager.getUserDate().getToken(),userId,rating,buyBefore,editTextDescription.getText().toString());
            rateUserModelCall.enqueue(new Callback<RateUserModel>() {
                @Override
                public void onResponse(Call<RateUserModel> call, Response<RateUserModel> response) {
                    // The dialog is dismissed first on both the response and failure paths, so it
                    // never stays open.
                    dismissFlipDialog();
                    // Retrofit gives a null body for non-2xx replies, which fall through to the
                    // generic error toast.
                    if (response.body() != null){
                        // The server's value flag decides the outcome. On true, data is shown as
                        // the success message. On false, msg is shown as the error.
                        if (response.body().isValue()){
                            makeSuccessToast(context,response.body().getData());
                            Intent intent = new Intent(context,HomeActivity.class);
                            context.startActivity(intent);
                            Bungee.split(context);
                        }else {
                            makeErrorToast(context,response.body().getMsg());
                        }
                    }else {
                        makeErrorToast(context,context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<RateUserModel> call, Throwable t) {
                    dismissFlipDialog();
                    // Network and conversion errors go to handleException from ParentClass.
                    handleException(context,t);
                }
            });
        }
    }
}
