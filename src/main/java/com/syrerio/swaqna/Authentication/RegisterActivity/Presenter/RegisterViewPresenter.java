package com.syrerio.swaqna.Authentication.RegisterActivity.Presenter;

import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.Spinner;

/**
 * Contract for filling the country and city spinners, reading the device location and signing up.
 */
public interface RegisterViewPresenter {
    void getCountries(Spinner spCountry, Spinner spCity);
    void getLocation(Context context, LocationManager locationManager);
    void register(EditText etMobile, EditText etPassword, EditText etPasswordConfirmation, String mobileToken,
                  String latitude, String longitude, EditText etUserName, EditText etEmail);
}
