/*
 * Hosts the last reset form. It binds the views and creates the presenter with itself as context.
 * On Save it hands the email extra and both fields to the presenter, which does all checking and
 * networking.
 */
package com.syrerio.swaqna.Authentication.NewPassord.View;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Authentication.NewPassord.Presenter.NewPasswordPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Last step of the reset: a new password for the email passed in the "emailAddress" extra.
 */
public class NewPasswordActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    NewPasswordPresenter newPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        ButterKnife.bind(this);
        newPasswordPresenter = new NewPasswordPresenter(this);
        // The "ar" language gets the back image; every other value gets left_back.
        if (getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);
    }

    @OnClick(R.id.tvSave)
    void saveChanges() {
        // The extra is read on each click. If it is missing, getStringExtra returns null and null
        // is passed as the email.
        newPasswordPresenter.newPassword(getIntent().getStringExtra("emailAddress"), etPassword, etConfirmPassword);
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        finish();
        // Called after finish() so the split transition applies to this screen's exit.
        Bungee.split(this);
    }
}
