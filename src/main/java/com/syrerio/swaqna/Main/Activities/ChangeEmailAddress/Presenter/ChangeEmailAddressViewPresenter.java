/*
 * Contract the screen calls to submit a new email from the given field.
 */
package com.syrerio.swaqna.Main.Activities.ChangeEmailAddress.Presenter;

import android.widget.EditText;

public interface ChangeEmailAddressViewPresenter {
    void changeEmail(EditText etEmail);
}
