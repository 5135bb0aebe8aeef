/*
 * Validates the two password fields of the reset screen, then posts them with the email to
 * reset_password and reacts to the UserModel reply. Validation, the request and the reply handling
 * all live in newPassword. The ParentClass loading dialog is shown just before the request and
 * dismissed first in both callbacks. A true value opens login in a fresh task; any other outcome
 * leaves the screen open and shows a toast.
 */
package com.syrerio.swaqna.Authentication.NewPassord.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.syrerio.swaqna.Authentication.LogIn.View.LoginActivity;
import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Models.UserModel.UserModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Checks the new password and its confirmation, sends them, and on success returns to login.
 */
public class NewPasswordPresenter extends ParentClass implements NewPasswordViewPresenter {
    /**
     * The activity passes itself; it is used for strings, toasts and starting the login screen.
     */
    Context context;

    public NewPasswordPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void newPassword(String email, EditText etPassword, EditText etConfirmPassword) {
        // Every check runs before the flag is read, so both fields can show an error at once.
        boolean cancelAuthFlag = false;
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            etPassword.setError(context.getString(R.string.enterPassword));
            cancelAuthFlag = true;
        }
        if (TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
            etConfirmPassword.setError(context.getString(R.string.enterPassword));
            cancelAuthFlag = true;
        } else if (!etPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            etConfirmPassword.setError(context.getString(R.string.passwordsDoseNotMatch));
            cancelAuthFlag = true;
        }
        if (!cancelAuthFlag) {
            showFlipDialog();
            RetroWeb.getClient().create(AuthServices.class).newPassword(email, etPassword.getText().toString(), etConfirmPassword.getText().toString()).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    dismissFlipDialog();
                    // A null body, as Retrofit gives for a non-2xx reply, gets the generic error
                    // instead of the server's message.
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            makeSuccessToast(context, context.getString(R.string.doneSuccessfully));
                            // The reset screens are cleared, so Back from login does not return here.
                            Intent login = new Intent(context, LoginActivity.class);
                            // Android honours CLEAR_TASK only together with NEW_TASK, so both
                            // flags are needed.
                            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            context.startActivity(login);
                            Bungee.split(context);
                        } else {
                            // A false value leaves the user on this screen with the server's msg.
                            makeErrorToast(context, response.body().getMsg());
                        }
                    } else {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {
                    dismissFlipDialog();
                    // Network and parsing failures go to the shared ParentClass handler; nothing
                    // is retried.
                    handleException(context, t);
                }
            });
        }
    }
}
