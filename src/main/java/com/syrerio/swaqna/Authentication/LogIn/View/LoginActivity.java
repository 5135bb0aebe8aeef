/*
 * Login screen that reads a device token from the "mobile_token" preferences and asks
 * LogInPresenter for the location when created. When enter is tapped, it passes the form fields,
 * the token and the presenter's current coordinates to login. Other taps close the screen or open
 * the forget-password or register screens. Field text alignment follows the app language.
 */
package com.syrerio.swaqna.Authentication.LogIn.View;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Authentication.ForgetPassword.View.ForgetPasswordActivity;
import com.syrerio.swaqna.Authentication.LogIn.Presenter.LogInPresenter;
import com.syrerio.swaqna.Authentication.RegisterActivity.View.RegisterActivity;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.google.android.material.textfield.TextInputLayout;

import spencerstudios.com.bungeelib.Bungee;

public class LoginActivity extends ParentClass {

    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    /**
     * Kept unchanged unless the preferences hold a non-empty m_token.
     */
    String mobileToken = "tokenToBeChanged";
    @BindView(R.id.rlSignUp)
    RelativeLayout rlSignUp;
    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;
    LogInPresenter logInPresenter;
    /**
     * Obtained in onCreate and handed to the presenter, which reads last known locations from it.
     */
    protected LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        logInPresenter = new LogInPresenter();
        // An empty stored value leaves the current token in place rather than clearing it.
        SharedPreferences sharedPreferences = getSharedPreferences("mobile_token", MODE_PRIVATE);
        if (!sharedPreferences.getString("m_token", "").equals("")){
            mobileToken = sharedPreferences.getString("m_token", "");
        }
        Log.e("mobileToken", mobileToken +"GOOD");
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getLocation is called only here, so if it has to ask for permission, the coordinates
        // stay empty for this instance and login substitutes its fixed pair.
        logInPresenter.getLocation(this,locationManager);
        initDirections();
    }

    @OnClick(R.id.tvEnter)
    void goToLogin(){
        // Coordinates are read from the presenter's fields at tap time, not at creation.
        logInPresenter.login(this,etEmail,etPassword, mobileToken, logInPresenter.latitude, logInPresenter.longitude);
    }
    @OnClick(R.id.ivBack)
    void finishNow(){
        finish();
        Bungee.split(this);
    }

    @OnClick(R.id.tvForgetPassword)
    void goToForget(){
        startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
        Bungee.split(this);
    }


    @OnClick(R.id.rlSignUp)
    void goToSignUp(){
        startActivity(new Intent(this, RegisterActivity.class));
        Bungee.split(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading again on resume picks up a token stored while this screen was in the background,
        // for example after coming back from another screen.
        SharedPreferences sharedPreferences = getSharedPreferences("mobile_token", MODE_PRIVATE);
        if (!sharedPreferences.getString("m_token", "").equals("")){
            mobileToken = sharedPreferences.getString("m_token", "");
        }
        Log.e("mobileToken", mobileToken +"GOOD");
    }

    void initDirections(){
        // "ar" aligns both fields' text to START and every other language to END, all centred
        // vertically.
        if (getLang(LoginActivity.this).equals("ar")){
            etEmail.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etPassword.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }else {
            etEmail.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etPassword.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }
}
