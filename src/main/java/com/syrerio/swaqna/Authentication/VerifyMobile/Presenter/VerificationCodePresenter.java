/*
 * Sends code-verification and resend requests through an AuthServices client created from
 * RetroWeb. Each call shows the flip dialog before it is queued and dismisses it first in both
 * callbacks. A verified code opens NewPasswordActivity with the email returned by the server.
 * Other outcomes show the server's message or a generic error, and network failures go to
 * handleException.
 */
package com.syrerio.swaqna.Authentication.VerifyMobile.Presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Authentication.NewPassord.View.NewPasswordActivity;
import com.syrerio.swaqna.Models.UserModel.UserModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class VerificationCodePresenter extends ParentClass implements VerificationCodeViewPresenter {

    @Override
    public void verificationCode(final Context context, final String email, String code) {
        showFlipDialog();
        Log.e("code", "good");
        AuthServices authServices = RetroWeb.getClient().create(AuthServices.class);
        Call<UserModel> call = authServices.verificationCode(email, code);
        call.enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                dismissFlipDialog();
                // Retrofit gives a null body for unsuccessful HTTP responses or an empty payload,
                // and that case falls back to the generic error string.
                if (response.body() != null) {
                    // isValue is the server's success flag. When it is false, the server's own msg
                    // is shown instead of navigating.
                    if (response.body().isValue()) {
                        Intent go = new Intent(context, NewPasswordActivity.class);
                        // The email passed to the next screen comes from the response data, not
                        // from the email argument.
                        go.putExtra("emailAddress", response.body().getData().getEmail());
                        makeSuccessToast(context, response.body().getMsg());
                        context.startActivity(go);
                        Bungee.split(context);
                    } else {
                        makeErrorToast(context, response.body().getMsg());
                    }
                } else {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                dismissFlipDialog();
                handleException(context, t);
            }
        });
    }

    @Override
    public void resendCode(final Context context, String email, String code) {
        showFlipDialog();
        AuthServices authServices = RetroWeb.getClient().create(AuthServices.class);
        // The resend goes to the forgetPassword endpoint with only the email, and the code
        // argument is never sent.
        Call<UserModel> call = authServices.forgetPassword(email);
        call.enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                dismissFlipDialog();
                if (response.body() != null) {
                    // Only a refusal is reported. A successful resend closes the dialog without
                    // any message.
                    if (!response.body().isValue()) {
                        makeErrorToast(context, response.body().getMsg());
                    }
                } else {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<UserModel> call, Throwable t) {
                dismissFlipDialog();
                handleException(context, t);
            }
        });

    }
}
