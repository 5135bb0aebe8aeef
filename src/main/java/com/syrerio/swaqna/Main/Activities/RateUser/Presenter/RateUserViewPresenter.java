/*
 * Contract for submitting a user rating, which RateUserPresenter implements.
 */
package com.syrerio.swaqna.Main.Activities.RateUser.Presenter;

import android.widget.EditText;

public interface RateUserViewPresenter {
    void rateUser(String userId,String rating,String buyBefore,EditText editTextDescription);
}
