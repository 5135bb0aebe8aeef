/*
 * Single operation the change-password screen needs from its presenter.
 */
package com.syrerio.swaqna.Authentication.ChangePassword.Presenter;

import android.widget.EditText;

public interface ChangePasswordViewPresenter {
    void changePassword(EditText etCurrentPassword, EditText etNewPassword, EditText etConfirmPassword);
}
