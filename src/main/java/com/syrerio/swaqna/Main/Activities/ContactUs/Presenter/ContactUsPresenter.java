/*
 * Validates the four contact fields and, only when all of them are non-empty, posts them through
 * MainServices.contactUsDetails with Retrofit. A progress dialog is shown before the call and
 * dismissed first in both callbacks, before any toast appears. The server replies with a value
 * flag and a message: true gives a success toast with that message and false an error toast with
 * it.
 */
package com.syrerio.swaqna.Main.Activities.ContactUs.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.ContactUsDetailsModel.ContactUsDetailsModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks that every field was filled, then sends the message and shows the server's answer.
 */
public class ContactUsPresenter extends ParentClass implements ContactUsViewPresenter {
    Context context;

    public ContactUsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void contactUs(EditText etEmail, EditText etReason, EditText etMobile, EditText etBody) {
        // Every empty field gets its error, and no request is sent while one is empty.
        boolean flag = false;
        // Example: with email and body empty, those two fields get errors, flag ends true and the
        // request below is skipped.
        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            etEmail.setError(context.getString(R.string.enterEmail));
            flag = true;
        }
        if (TextUtils.isEmpty(etReason.getText().toString())) {
            etReason.setError(context.getString(R.string.enterReason));
            flag = true;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            etMobile.setError(context.getString(R.string.enterMobileNumber));
            flag = true;
        }
        if (TextUtils.isEmpty(etBody.getText().toString())) {
            etBody.setError(context.getString(R.string.pleaseEnterMsg));
            flag = true;
        }
        if (!flag) {
            showFlipDialog();
            // The texts are read again here; enqueue runs the request in the background and
            // delivers the callbacks on the main thread, so the dialog and toasts can be touched
            // inside them.
            RetroWeb.getClient().create(MainServices.class).contactUsDetails(
                    etEmail.getText().toString(),
                    etReason.getText().toString(),
                    etMobile.getText().toString(),
                    etBody.getText().toString()).enqueue(new Callback<ContactUsDetailsModel>() {
                @Override
                public void onResponse(Call<ContactUsDetailsModel> call, Response<ContactUsDetailsModel> response) {
                    dismissFlipDialog();
                    // Retrofit leaves body null when the response is unsuccessful or empty, and
                    // that case falls to the generic error toast.
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            makeSuccessToast(context, response.body().getMsg());
                        } else {
                            makeErrorToast(context, response.body().getMsg());
                        }
                    } else {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<ContactUsDetailsModel> call, Throwable t) {
                    dismissFlipDialog();
                    // Network and parsing failures arrive here and are passed to handleException
                    // with the context.
                    handleException(context, t);
                }
            });
        }
    }
}
