/*
 * Looks up an account number in a server-side black list and shows the result in panels the caller
 * supplies. searchInBlackList checks for input, shows a progress dialog and sends an asynchronous
 * Retrofit request. The callback closes the dialog and then shows either the first match's name or
 * a no-result toast. The presenter holds only a context, used for strings and toasts.
 */
package com.syrerio.swaqna.Main.Activities.BlackList.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.BlackListModel.BlackListModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlackListPresenter extends ParentClass implements BlackListViewPresenter {

    Context context;
    public BlackListPresenter(Context context ) {
        this.context=context;
    }

    /***********************
     * Retrofit-->api code
     *************************/
    @Override
    public void searchInBlackList(EditText etMobile, RelativeLayout relativeResult, TextView tvResult, RelativeLayout relativeThereIsNoResult) {
        // Empty input marks the field with an error and sends no request.
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            etMobile.setError(context.getString(R.string.accountNumber));
        } else {
            // The dialog opened here is closed in both onResponse and onFailure, so every
            // completed request removes it.
            showFlipDialog();
            RetroWeb.getClient().create(MainServices.class).black_list(etMobile.getText().toString()).enqueue(new Callback<BlackListModel>() {
                @Override
                public void onResponse(Call<BlackListModel> call, Response<BlackListModel> response) {
                    dismissFlipDialog();
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            // Only the first entry is shown; if the server returns two matches,
                            // the name of get(0) appears and the second is ignored.
                            if (response.body().getData().size() != 0) {
                                tvResult.setText(response.body().getData().get(0).getName());
                                relativeResult.setVisibility(View.VISIBLE);
                                relativeThereIsNoResult.setVisibility(View.GONE);
                            } else {
                                // An empty list hides the result panel and leaves the no-result
                                // panel as it was.
                                makeErrorToast(context,context.getString(R.string.noResult));
                                relativeResult.setVisibility(View.GONE);
                            }
                        } else {
                            // A false value flag hides both panels before the toast.
                            relativeResult.setVisibility(View.GONE);
                            relativeThereIsNoResult.setVisibility(View.GONE);
                            makeErrorToast(context,context.getString(R.string.noResult));
                        }
                    } else {
                        // A null body, as with a non-success HTTP code, only shows a toast and
                        // leaves both panels unchanged.
                        makeErrorToast(context,context.getString(R.string.somethingWentWrong));
                    }
                }
                @Override
                public void onFailure(Call<BlackListModel> call, Throwable t) {
                    // Network or parsing failures go to the shared handler, then the dialog is
                    // closed.
                    handleException(context,t);
                    dismissFlipDialog();
                }
            });
        }
    }

}
