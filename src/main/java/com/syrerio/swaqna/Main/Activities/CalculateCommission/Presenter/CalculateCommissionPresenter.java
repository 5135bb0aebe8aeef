/*
 * Validates the amount field and posts the raw text to calc_commission. The returned data string
 * goes into the commission view, and the result panel is shown or hidden. The ParentClass loading
 * dialog brackets the request and is dismissed in both callbacks. The client does not parse the
 * amount.
 */
package com.syrerio.swaqna.Main.Activities.CalculateCommission.Presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.GeneralResponse.GeneralResponse;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the amount to calc_commission and shows the commission the server puts in data.
 */
public class CalculateCommissionPresenter extends ParentClass implements CalculateCommissionViewPresenter {
    /**
     * The activity passes itself; it is used for strings and toasts.
     */
    Context context;

    public CalculateCommissionPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void calcCommission(EditText etAmount, TextView tvCommission, RelativeLayout relativeResult) {
        // An empty field only sets an error on the field, and no request is sent.
        if (TextUtils.isEmpty(etAmount.getText().toString())) {
            etAmount.setError(context.getString(R.string.enterAmount));
        } else {
            showFlipDialog();
            RetroWeb.getClient().create(MainServices.class).calc_commission(etAmount.getText().toString()).enqueue(new Callback<GeneralResponse>() {
                @Override
                public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                    dismissFlipDialog();
                    if (response.body() != null) {
                        // getValue is the server's success flag. data is shown unchanged, so a
                        // reply whose data is "15" puts 15 in tvCommission.
                        if (response.body().getValue()) {
                            tvCommission.setText(response.body().getData());
                            relativeResult.setVisibility(View.VISIBLE);
                        } else {
                            // Hiding the panel on a rejected amount keeps an earlier commission
                            // from staying on screen.
                            relativeResult.setVisibility(View.GONE);
                            makeErrorToast(context, response.body().getMsg());
                        }
                    } else {
                        // A null body leaves the result panel as it was.
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<GeneralResponse> call, Throwable t) {
                    dismissFlipDialog();
                    // A failure does not touch the result views either.
                    handleException(context, t);
                }
            });
        }
    }
}
