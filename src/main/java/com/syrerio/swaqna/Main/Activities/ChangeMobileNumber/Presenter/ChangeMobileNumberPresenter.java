/*
 * Checks that the new mobile number typed into an EditText is not empty, then sends it with the
 * stored user token to the changeMobileNumber service call. The request runs asynchronously
 * through Retrofit. A progress dialog is shown before the call is enqueued and dismissed in both
 * callbacks. On a successful reply, the returned user data replaces the stored user, the field is
 * cleared, and the host Activity finishes with a split transition.
 */
package com.syrerio.swaqna.Main.Activities.ChangeMobileNumber.Presenter;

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

public class ChangeMobileNumberPresenter extends ParentClass implements ChangeMobileNumberViewPresenter {
    Context context;
    public ChangeMobileNumberPresenter(Context context){
        this.context=context;
    }
    @Override
    public void changeMobileNumber(EditText etMobile) {
        // Set only when the field is empty, so any non-empty text is sent unchanged, with no
        // format check on the number.
        boolean flag=false;
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            etMobile.setError(context.getString(R.string.enterMobileNumber));
            flag = true;
        }
        if(!flag)
        {
            showFlipDialog();
            // The stored token is sent as "Bearer <token>"; enqueue returns at once and the
            // outcome arrives later in one of the callbacks below.
            RetroWeb.getClient().create(MainServices.class).changeMobileNumber("Bearer "+sharedPrefManager.getUserDate().getToken(),etMobile.getText().toString()).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    dismissFlipDialog();
                    // Retrofit gives a null body for non-2xx responses, and these fall through to
                    // the generic error toast.
                    if(response.body()!=null) {
                        if (response.body().isValue()) {
                            sharedPrefManager.setUserDate(response.body().getData());
                            etMobile.getText().clear();
                            // The finish below casts the context to Activity, so this presenter
                            // must be built with an Activity, as ChangeMobileNumberActivity does.
                            makeSuccessToast(context,context.getString(R.string.doneSuccessfully));
                            ((Activity) context).finish();
                            Bungee.split(context);
                        } else {
                            // A reply whose value flag is false carries a server message, which is
                            // shown as is.
                            makeErrorToast(context, response.body().getMsg());
                        }
                    }else {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {
                    // Transport and conversion failures land here; the dialog is closed before the
                    // shared handler reports the throwable.
                    dismissFlipDialog();
                    handleException(context,t);
                }
            });
        }
    }
}
