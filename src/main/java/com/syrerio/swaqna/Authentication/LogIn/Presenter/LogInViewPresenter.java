/*
 * Contract for the login screen: validate and submit credentials with a token and coordinates, and
 * read the device location before that.
 */
package com.syrerio.swaqna.Authentication.LogIn.Presenter;

import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;

public interface LogInViewPresenter {
    void login(Context context, EditText etEmail, EditText etPassword, String mobile_token,
               String latitude, String longitude);
    void getLocation(Context context, LocationManager locationManager);
}
