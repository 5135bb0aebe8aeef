/*
 * Runs the registration screen. After the layout is bound, the presenter fills the country and
 * city spinners and, if the GPS provider is on, is asked for the current location. The stored
 * mobile token is read on create and again on every resume. Tapping tvEnter hands the input views,
 * the token and the presenter's latitude and longitude to the presenter's register call. The back
 * arrow and the sign-up link both just close the screen with a split transition, and the language
 * picks the arrow image and the text gravity.
 */
package com.syrerio.swaqna.Authentication.RegisterActivity.View;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Authentication.RegisterActivity.Presenter.RegisterPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.google.android.material.textfield.TextInputEditText;

import spencerstudios.com.bungeelib.Bungee;

public class RegisterActivity extends ParentClass {

    @BindView(R.id.etMobile)
    TextInputEditText etMobile;

    @BindView(R.id.etPassword)
    TextInputEditText etPassword;

    @BindView(R.id.etPasswordConfirmation)
    TextInputEditText etPasswordConfirmation;

    @BindView(R.id.etUserName)
    TextInputEditText etUserName;

    @BindView(R.id.etEmail)
    TextInputEditText etEmail;

    @BindView(R.id.spCity)
    Spinner spCity;

    @BindView(R.id.spCountry)
    Spinner spCountry;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    RegisterPresenter registerPresenter;
    String mobileToken = "tokenToBeChanged";
    String serial = "";
    protected LocationManager locationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before initUi and initDirectoions, because both read the
        // bound views; called earlier, those fields would still be null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initUi();
        initDirectoions();
    }

    private void initUi() {
        // The presenter gets this activity and keeps it for the spinner, location and register
        // calls made below and on tap.
        registerPresenter = new RegisterPresenter(this);
        registerPresenter.getCountries(spCountry, spCity);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // With GPS off the user only gets a toast, and getLocation is not called, so the
        // coordinates read on tap are whatever the presenter already holds.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, getString(R.string.openGps), Toast.LENGTH_SHORT).show();
        } else {
            registerPresenter.getLocation(RegisterActivity.this, locationManager);
        }
        SharedPreferences sharedPreferences = getSharedPreferences("mobile_token", MODE_PRIVATE);
        // A missing key and a stored empty string both return "" here, so either case keeps the
        // current token value.
        if (!sharedPreferences.getString("m_token", "").equals("")) {
            mobileToken = sharedPreferences.getString("m_token", "");
        }
        Log.e("mobileToken", mobileToken + "GOOD");
        dismiss_keyboard();
        // "ar" gets the back image; every other language gets left_back.
        if (getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);
    }

    /**
     * The edit texts are passed as views rather than strings, so their text is read inside the
     * presenter when register runs.
     */
    @OnClick(R.id.tvEnter)
    void tvEnter() {
        // Coordinates are read from the presenter at tap time.
        registerPresenter.register(etMobile, etPassword, etPasswordConfirmation, mobileToken, registerPresenter.latitude,
                registerPresenter.longitude, etUserName, etEmail);
    }

    @OnClick(R.id.rlSignUp)
    void rlSignUp() {
        // Finishing first and then calling Bungee.split applies the split animation to the closing
        // transition.
        finish();
        Bungee.split(RegisterActivity.this);
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        // Does the same as rlSignUp: closes the screen with the split transition.
        finish();
        Bungee.split(RegisterActivity.this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so on first start the token is read twice.
        // Later resumes pick up a token saved while the screen was in the background.
        SharedPreferences sharedPreferences = getSharedPreferences("mobile_token", MODE_PRIVATE);
        if (!sharedPreferences.getString("m_token", "").equals("")) {
            mobileToken = sharedPreferences.getString("m_token", "");
        }
        Log.e("mobileToken", mobileToken + "GOOD");
    }

    void initDirectoions() {
        // Arabic aligns the email, mobile and name fields to START; any other language aligns them
        // to END. Both keep them vertically centred.
        if (getLang(this).equals("ar")) {
            etEmail.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etMobile.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            etUserName.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            etEmail.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etMobile.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            etUserName.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }
}
