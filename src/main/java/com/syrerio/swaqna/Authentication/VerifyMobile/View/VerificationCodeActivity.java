/*
 * Shows a pin entry for a code sent to the email given in the intent's "email" extra. Send passes
 * the pin value to the presenter for verification, and resend asks it for a new code. The back
 * arrow closes the screen with a split transition, and its image is chosen by language.
 */
package com.syrerio.swaqna.Authentication.VerifyMobile.View;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Authentication.VerifyMobile.Presenter.VerificationCodePresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.goodiebag.pinview.Pinview;

import spencerstudios.com.bungeelib.Bungee;

public class VerificationCodeActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * The pin is not bound by ButterKnife. initUI looks it up, so it stays null until after
     * setContentView.
     */
    Pinview pin;

    VerificationCodePresenter verificationCodePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_mobile);
        ButterKnife.bind(this);
        // The presenter is created directly and needs no view reference, because each call takes
        // the context as an argument.
        verificationCodePresenter = new VerificationCodePresenter();
        initUI();

    }


    void initUI() {
        pin = findViewById(R.id.pinview);
        if (getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);
    }

    @OnClick(R.id.tvSend)
    void goToResetPassword() {
        // The "email" extra is passed as read, so it is null if the starting intent did not supply
        // it.
        verificationCodePresenter.verificationCode(VerificationCodeActivity.this, getIntent().getStringExtra("email"), pin.getValue());
    }

    @OnClick(R.id.tvResendCode)
    void resendCode() {
        // The pin value is passed along, but resendCode does not use it.
        verificationCodePresenter.resendCode(VerificationCodeActivity.this, getIntent().getStringExtra("email"), pin.getValue());
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        finish();
        Bungee.split(VerificationCodeActivity.this);

    }
}
