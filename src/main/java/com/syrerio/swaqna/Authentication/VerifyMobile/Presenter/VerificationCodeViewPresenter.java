/*
 * Declares the two presenter calls: checking a code for an email, and asking for a new code.
 */
package com.syrerio.swaqna.Authentication.VerifyMobile.Presenter;

import android.content.Context;

public interface VerificationCodeViewPresenter {
    void verificationCode(Context context, String email, String code);
    void resendCode(Context context, String email, String code);

}
