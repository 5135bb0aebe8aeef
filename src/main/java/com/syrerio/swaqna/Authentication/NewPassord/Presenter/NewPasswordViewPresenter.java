package com.syrerio.swaqna.Authentication.NewPassord.Presenter;

import android.widget.EditText;

/**
 * Contract for setting a new password for the email whose reset code was accepted.
 */
public interface NewPasswordViewPresenter {
    void newPassword(String email, EditText etPassword, EditText etConfirmPassword);
}
