/*
 * Contract for validating an email field and requesting a password reset.
 */
package com.syrerio.swaqna.Authentication.ForgetPassword.Presenter;

import android.content.Context;
import android.widget.EditText;

public interface ForgetPasswordViewPresenter {
    void forgetPassword(Context context, EditText etEmail);
}
