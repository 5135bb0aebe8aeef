package com.syrerio.swaqna.Authentication.RegisterActivity.Presenter;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.syrerio.swaqna.Authentication.LogIn.Presenter.LogInPresenter;
import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Models.SpinnerModel.Datum;
import com.syrerio.swaqna.Models.SpinnerModel.SpinnerModel;
import com.syrerio.swaqna.Models.UserModel.UserModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Presenter for the registration screen. It fills the country and city spinners, reads a last
 * known device location and sends the sign-up request.
 */
public class RegisterPresenter extends ParentClass implements RegisterViewPresenter {
    /**
     * Both stay empty until getLocation finds a location; register treats an empty latitude as no
     * location.
     */
    public String latitude = "", longitude = "";
    /**
     * Sent as city_id: the chosen city's id, or the country's id when that country has no cities.
     */
    String handledIdToSend = "";
    Context context;

    public RegisterPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getCountries(Spinner spCountry, Spinner spCity) {
        // The country id is kept until a city is picked.
        fill(RetroWeb.getClient().create(AuthServices.class).countries(), spCountry, R.string.countriesName, id -> {
            getCities(spCity, id);
            handledIdToSend = id;
        });
    }

    /**
     * Loads the cities of a country. An empty list hides the city spinner, so the country id is
     * the one sent.
     */
    void getCities(Spinner spCity, String id) {
        fill(RetroWeb.getClient().create(AuthServices.class).cities(id), spCity, R.string.citiesName, cityId -> handledIdToSend = cityId);
    }

    interface OnPick {
        void picked(String id);
    }

    /**
     * Fills the spinner with the prompt and the answer's names, each list built from its own
     * answer; picking a row past the prompt hands its id on. A spinner with no rows is hidden.
     */
    void fill(Call<SpinnerModel> call, Spinner spinner, int prompt, OnPick onPick) {
        call.enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(Call<SpinnerModel> call, Response<SpinnerModel> response) {
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                ids.add("0");
                names.add(context.getString(prompt));
                if (response.body() != null && response.body().isValue()) {
                    for (Datum datum : response.body().getData()) {
                        ids.add(String.valueOf(datum.getId()));
                        names.add(datum.getName());
                    }
                    spinner.setVisibility(ids.size() > 1 ? View.VISIBLE : View.GONE);
                }
                spinner.setAdapter(spinnerAdapter(names));
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        if (position != 0) {
                            onPick.picked(ids.get(position));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });
            }

            @Override
            public void onFailure(Call<SpinnerModel> call, Throwable t) {
                handleException(context, t);
            }
        });
    }

    /**
     * An adapter over text_spinner rows whose position 0, the prompt, cannot be picked in the
     * dropdown.
     */
    ArrayAdapter<String> spinnerAdapter(List<String> names) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, names) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        adapter.setDropDownViewResource(R.layout.text_spinner);
        return adapter;
    }

    /**
     * Reads the location the way the login screen does.
     */
    @Override
    public void getLocation(Context context, LocationManager locationManager) {
        LogInPresenter logInPresenter = new LogInPresenter();
        logInPresenter.getLocation(context, locationManager);
        latitude = logInPresenter.latitude;
        longitude = logInPresenter.longitude;
    }

    @Override
    public void register(EditText etMobile, EditText etPassword, EditText etPasswordConfirmation, String mobileToken,
                         String latitude, String longitude, EditText etUserName, EditText etEmail) {
        // Every field is checked, so several can show an error at once.
        boolean cancel = false;
        if (TextUtils.isEmpty(etUserName.getText().toString())) {
            etUserName.setError(context.getString(R.string.enterUserName));
            cancel = true;
        }
        if (TextUtils.isEmpty(etEmail.getText().toString())) {
            etEmail.setError(context.getString(R.string.enterEmail));
            cancel = true;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            etMobile.setError(context.getString(R.string.enterMobileNumber));
            cancel = true;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            etPassword.setError(context.getString(R.string.enterPassword));
            cancel = true;
        }
        if (TextUtils.isEmpty(etPasswordConfirmation.getText().toString())) {
            etPasswordConfirmation.setError(context.getString(R.string.enterPassword));
            cancel = true;
        } else if (!etPassword.getText().toString().equals(etPasswordConfirmation.getText().toString())) {
            etPasswordConfirmation.setError(context.getString(R.string.passwordsDoseNotMatch));
            cancel = true;
        }
        if (!cancel) {
            // Without a location the same fixed pair as at login is sent.
            if (latitude.equals("")) {
                latitude = "29.984131";
                longitude = "31.277050";
            }
            showFlipDialog();
            RetroWeb.getClient().create(AuthServices.class).register(etUserName.getText().toString(), etEmail.getText().toString(),
                    etMobile.getText().toString(), etPassword.getText().toString(), etPasswordConfirmation.getText().toString(),
                    handledIdToSend, "android", mobileToken, latitude, longitude).enqueue(new Callback<UserModel>() {
                @Override
                public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                    dismissFlipDialog();
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            sharedPrefManager.setUserDate(response.body().getData());
                            sharedPrefManager.setLoginStatus(true);
                            Intent home = new Intent(context, HomeActivity.class);
                            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            home.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(home);
                            Bungee.split(context);
                        } else {
                            makeErrorToast(context, response.body().getMsg());
                        }
                    } else {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(Call<UserModel> call, Throwable t) {
                    dismissFlipDialog();
                    handleException(context, t);
                }
            });
        }
    }
}
