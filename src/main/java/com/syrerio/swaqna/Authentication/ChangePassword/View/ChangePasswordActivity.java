/*
 * Change-password screen: it binds its views, builds the presenter with itself as context, and
 * hands the three password fields to it when save is tapped. The back icon and the text alignment
 * of the fields follow the app language, with "ar" choosing the back image and end alignment, and
 * any other language choosing the left_back image and start alignment.
 */
package com.syrerio.swaqna.Authentication.ChangePassword.View;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Authentication.ChangePassword.Presenter.ChangePasswordPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class ChangePasswordActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    ChangePasswordPresenter changePasswordPresenter;
    @BindView(R.id.etCurrentPassword)
    EditText etCurrentPassword;
    @BindView(R.id.etNewPassword)
    EditText etNewPassword;
    @BindView(R.id.etConfirmPassword)
    EditText etConfirmPassword;
    @BindView(R.id.ivShowCurrentPassword)
    ImageView ivShowCurrentPassword;
    @BindView(R.id.ivShowNewPassword)
    ImageView ivShowNewPassword;
    @BindView(R.id.ivShowConfirmPassword)
    ImageView ivShowConfirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        initUI();
        initDirectoions();
    }

    private void initUI()
    {
        // The activity passes itself because the presenter casts its context to Activity to close
        // the screen after a successful change.
        changePasswordPresenter = new ChangePasswordPresenter(ChangePasswordActivity.this);
        if (getLang(ChangePasswordActivity.this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    /**
     * Validation and the request both happen in the presenter; this only forwards the three
     * fields.
     */
    @OnClick(R.id.tvSave)
    void saveChanges() {
        changePasswordPresenter.changePassword(etCurrentPassword, etNewPassword, etConfirmPassword);
    }

    /**
     * Closes the screen without saving and plays the split transition after finish.
     */
    @OnClick(R.id.ivBack)
    void finishNow() {
        finish();
        Bungee.split(ChangePasswordActivity.this);
    }
    /**
     * Must run after ButterKnife.bind in onCreate, since the three fields are null before binding.
     */
    void initDirectoions()
    {
        if (getLang(ChangePasswordActivity.this).equals("ar")) {
            etNewPassword.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etConfirmPassword.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etCurrentPassword.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
        else
        {
            etNewPassword.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etConfirmPassword.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etCurrentPassword.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

    }
}
