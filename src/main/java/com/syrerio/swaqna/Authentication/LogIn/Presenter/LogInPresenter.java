/*
 * Validates the login form and sends the email, password, the platform string "android", a device
 * token and coordinates to the login endpoint of AuthServices. On a true value flag it stores the
 * returned user data and the login status in sharedPrefManager, then restarts into HomeActivity.
 * Coordinates come from getLocation, which fills the public latitude and longitude fields from a
 * last known location. The activity reads those fields when it calls login, so getLocation has to
 * run first for real coordinates to be sent. Empty coordinates are replaced by a fixed pair.
 */
package com.syrerio.swaqna.Authentication.LogIn.Presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Models.UserModel.UserModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class LogInPresenter extends ParentClass implements LogInViewPresenter {
    /**
     * Request code handed to requestPermissions and returned to the activity's permission result
     * callback.
     */
    private static final int REQUEST_LOCATION = 1;
    /**
     * Empty strings mean no location has been read; they stay empty if permission is missing or
     * every provider returns null.
     */
    public String latitude = "", longitude = "";
    @Override
    public void login(final Context context, EditText etEmail, EditText etPassword, String mobile_token, String latitude, String longitude) {
        // Both fields are checked before deciding, so an empty email and an empty password each
        // show their own error at once.
        boolean cancel = false;
        if (TextUtils.isEmpty(etEmail.getText().toString())){
            etEmail.setError(context.getString(R.string.enterEmail));
            cancel = true;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())){
            etPassword.setError(context.getString(R.string.enterPassword));
            cancel = true;
        }
        if (!cancel){
            Log.e("deviceToken", mobile_token +"GOOD");
            // These are the parameters, which shadow the fields, so only the values sent change.
            // Only latitude is tested: an empty latitude replaces both values even if longitude is
            // set. Example: with no permission both are "", and the request sends "29.984131" and
            // "31.277050".
            if (latitude.equals("")){
                latitude = "29.984131";
                longitude = "31.277050";
            }
            showFlipDialog();
            AuthServices authServices = RetroWeb.getClient().create(AuthServices.class);
            Call<UserModel> call = authServices.login(etEmail.getText().toString(), etPassword.getText().toString(), "android", mobile_token, latitude, longitude);
            call.enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    dismissFlipDialog();
                    if (response.body() != null){
                        if (response.body().isValue()){
                            // User data and the login flag are saved before HomeActivity is
                            // started.
                            sharedPrefManager.setUserDate(response.body().getData());
                            sharedPrefManager.setLoginStatus(true);
                            Intent home = new Intent(context, HomeActivity.class);
                            // NEW_TASK together with CLEAR_TASK clears the existing task,
                            // including this login screen, so back does not return here.
                            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            home.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(home);
                            Bungee.split(context);
                        }else {
                            makeErrorToast(context, response.body().getMsg());
                        }
                    }else {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {
                    dismissFlipDialog();
                    // Only transport or conversion failures arrive here; errors the server reports
                    // come through onResponse.
                    handleException(context, t);
                }
            });
        }
    }

    /**
     * context is cast to Activity when permission is missing, so callers must pass an Activity.
     * The permission request is asynchronous, so that branch returns with the fields unchanged.
     */
    @Override
    public void getLocation(Context context, LocationManager locationManager) {
        // If a location permission is granted, read the last known location
        // from the network, GPS or passive provider, in that order.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // All three providers are queried up front, even when the first one already has a fix.
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            // The first non-null fix overwrites both fields together, stored as decimal strings,
            // so 30.5 becomes "30.5"; with no fix the fields keep their previous values.
            if (networkLocation != null) {
                this.latitude = String.valueOf(networkLocation.getLatitude());
                this.longitude = String.valueOf(networkLocation.getLongitude());
                Log.e("latitude1", this.latitude);
                Log.e("longitude1", this.longitude);
            } else if (gpsLocation != null) {
                this.latitude = String.valueOf(gpsLocation.getLatitude());
                this.longitude = String.valueOf(gpsLocation.getLongitude());
                Log.e("latitude2", this.latitude);
                Log.e("longitude2", this.longitude);
            } else if (passiveLocation != null) {
                this.latitude = String.valueOf(passiveLocation.getLatitude());
                this.longitude = String.valueOf(passiveLocation.getLongitude());
                Log.e("latitude3", this.latitude);
                Log.e("longitude3", this.longitude);
            }

        } else {
            // Permissions to access location data has been denied, so request them
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION);
        }
    }
}
