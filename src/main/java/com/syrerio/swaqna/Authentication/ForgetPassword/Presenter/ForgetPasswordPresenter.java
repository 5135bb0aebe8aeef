/*
 * Checks the email field and, when it has text, posts that email to the forget-password endpoint
 * of AuthServices through Retrofit. If the server answers with a true value flag, it opens
 * VerificationCodeActivity with the same email under the "email" extra. Validation errors are
 * shown on the field itself, while server and transport errors go through ParentClass helpers. The
 * flip dialog shown before the call is dismissed in both callbacks.
 */
package com.syrerio.swaqna.Authentication.ForgetPassword.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Authentication.VerifyMobile.View.VerificationCodeActivity;
import com.syrerio.swaqna.Models.UserModel.UserModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class ForgetPasswordPresenter extends ParentClass implements ForgetPasswordViewPresenter {
    @Override
    public void forgetPassword(final Context context, final EditText etEmail) {
        // cancel stays false only when the field has text; a blank field gets an inline error and
        // no request is sent.
        boolean cancel = false;
        if (TextUtils.isEmpty(etEmail.getText().toString())){
            etEmail.setError(context.getString(R.string.enterEmail));
            cancel = true;
        }
        if (!cancel){
            showFlipDialog();
            AuthServices authServices = RetroWeb.getClient().create(AuthServices.class);
            Call<UserModel> call = authServices.forgetPassword(etEmail.getText().toString());
            call.enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    dismissFlipDialog();
                    // Retrofit leaves the body null for a non-2xx status or a body it could not
                    // convert, so that case gets the generic message instead of the server's.
                    if (response.body() != null){
                        if (response.body().isValue()){
                            Intent verification = new Intent(context, VerificationCodeActivity.class);
                            // The email is read again from the field after the round trip, not
                            // captured when the request was sent.
                            verification.putExtra("email", etEmail.getText().toString());
                            context.startActivity(verification);
                            Bungee.split(context);
                        }else {
                            makeErrorToast(context, response.body().getMsg());
                        }
                    }else {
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
}
