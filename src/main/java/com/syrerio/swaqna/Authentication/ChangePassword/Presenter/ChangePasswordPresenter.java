/*
 * Validates the three password fields of the change-password screen and, only if every check
 * passes, sends the current and new password with the stored user's bearer token through Retrofit.
 * The server reply decides the outcome: a body whose value flag is true replaces the saved user
 * data, clears the fields and closes the screen, while a false flag, a missing body or a network
 * failure ends in an error toast. The dialog opened before the request is closed in both
 * callbacks.
 */
package com.syrerio.swaqna.Authentication.ChangePassword.Presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.UserModel.UserModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class ChangePasswordPresenter extends ParentClass implements ChangePasswordViewPresenter {
    Context context;
    public ChangePasswordPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void changePassword(EditText etCurrentPassword, EditText etNewPassword, EditText etConfirmPassword) {
        // Every check runs even after one fails, so all faulty fields get an error at once; a
        // later setError on the same field replaces the earlier message.
        boolean cancelAuthFlag = false;
        if (TextUtils.isEmpty(etCurrentPassword.getText().toString())) {
            etCurrentPassword.setError(context.getString(R.string.enterPassword));
            cancelAuthFlag = true;
        }
        if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
            etNewPassword.setError(context.getString(R.string.enterPassword));
            cancelAuthFlag = true;
        }
        if (TextUtils.isEmpty(etConfirmPassword.getText().toString())) {
            etConfirmPassword.setError(context.getString(R.string.enterPassword));
            cancelAuthFlag = true;
        }

        if (!etNewPassword.getText().toString().equals(etConfirmPassword.getText().toString())) {
            etConfirmPassword.setError(context.getString(R.string.passwordsDoseNotMatch));
            etNewPassword.setError(context.getString(R.string.passwordsDoseNotMatch));
            cancelAuthFlag = true;
        }
        // With all three fields empty, the empty strings match each other and also equal the
        // current password, so the new-password field ends up showing enterNewPass rather than
        // enterPassword.
        if (etNewPassword.getText().toString().equals(etCurrentPassword.getText().toString())) {
            etNewPassword.setError(context.getString(R.string.enterNewPass));
            cancelAuthFlag = true;
        }
        if (!cancelAuthFlag)
        {
            showFlipDialog();
            // The token is sent as a Bearer authorization value, and the request runs
            // asynchronously with its result delivered to the callbacks below.
            RetroWeb.getClient().create(MainServices.class).changePassword("Bearer " + sharedPrefManager.getUserDate().getToken(), etCurrentPassword.getText().toString(), etNewPassword.getText().toString()).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    dismissFlipDialog();
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            // The returned user data overwrites the stored user, so later requests
                            // use what the server sent back.
                            sharedPrefManager.setUserDate(response.body().getData());
                            etCurrentPassword.getText().clear();
                            etNewPassword.getText().clear();
                            etConfirmPassword.getText().clear();
                            // The next line casts the context to Activity to finish it, so the
                            // presenter must be built with an Activity context.
                            makeSuccessToast(context, context.getString(R.string.doneSuccessfully));
                            ((Activity) context).finish();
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
    }
}
