/*
 * Contract the screen calls to submit a new mobile number from the given field.
 */
package com.syrerio.swaqna.Main.Activities.ChangeMobileNumber.Presenter;

import android.widget.EditText;

public interface ChangeMobileNumberViewPresenter {
    void changeMobileNumber(EditText etMobile);
}
