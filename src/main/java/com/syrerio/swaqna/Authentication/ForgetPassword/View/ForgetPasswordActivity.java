/*
 * Shows the forget-password form, picks a back arrow image by app language, and hands the email
 * field to ForgetPasswordPresenter when enter is tapped. The back button closes the screen.
 */
package com.syrerio.swaqna.Authentication.ForgetPassword.View;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Authentication.ForgetPassword.Presenter.ForgetPasswordPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class ForgetPasswordActivity extends ParentClass {

    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    ForgetPasswordPresenter forgetPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Binding has to run before initUI, which reads ivBack.
        ButterKnife.bind(this);
        forgetPasswordPresenter = new ForgetPasswordPresenter();
        initUI();
    }

    void initUI(){
        // Only the language code "ar" gets the back image; every other value gets left_back.
        if (getLang(ForgetPasswordActivity.this).equals("ar")){
            ivBack.setImageResource(R.mipmap.back);
        }else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.tvEnter)
    void goToVerification(){
        forgetPasswordPresenter.forgetPassword(this, etEmail);
    }

    @OnClick(R.id.ivBack)
    void finishNow(){
        // Bungee.split is called after finish so its transition applies to leaving this screen.
        finish();
        Bungee.split(this);}
}
