/*
 * Drives the add-advertisement form: it fills four cascading spinners from network calls, reads a
 * last known location, checks the form and posts the ad. Each loader starts its list with a
 * disabled placeholder at index 0 whose id is 0, appends the server items, then attaches an
 * adapter and a selection listener. Picking a top category loads its subcategories, which load
 * their own children. Picking a country loads its cities. Those listeners write the selected names
 * and ids into public fields, and handledIdToSend plus thereIsCities record whether a country or a
 * city id goes out with the ad. addAd reads that location state and otherwise takes every value as
 * a parameter, then chooses the request with or without images.
 */
package com.syrerio.swaqna.Main.Activities.AddAdvertisement.Presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Main.Activities.AddAdvertisement.View.AddAdvertisementActivity;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.AddProductModel.AddProductModel;
import com.syrerio.swaqna.Models.BrandsModel.BrandsModel;
import com.syrerio.swaqna.Models.GeneralSpinnner;
import com.syrerio.swaqna.Models.SpinnerModel.SpinnerModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Helpers used below without a local definition come from ParentClass: sharedPrefManager for the
 * saved token, handleException, showFlipDialog and dismissFlipDialog, and the success and error
 * toasts.
 */
public class AddAdvertisementPresenter extends ParentClass implements AddAdvertisementViewPresenter {

    //Grands Texts And Ids
    List<Integer> grandsIds;
    /**
     * Parallel to grandsIds, and to carOptionsNames while getGrands builds them. Index 0 holds the
     * placeholder prompt, so a spinner position maps straight to a list index.
     */
    List<String> grandsNames;
    public String grandName = "";
    /**
     * Set for every selection, including the placeholder, so it can be 0 when nothing real is
     * chosen.
     */
    public int grandId = 0;
    //Parents Texts And Ids
    List<Integer> parentsIds;
    /**
     * Rebuilt by each getParents call, with the chooseCategory prompt at index 0 and id 0 beside
     * it in parentsIds.
     */
    List<String> parentsNames;
    public String parentName = "";
    /**
     * Like grandId, this takes the placeholder's 0 when position 0 is reported.
     */
    public int parentId = 0;
    //Last Children Texts And Ids
    List<Integer> childrenIds;
    /**
     * Rebuilt by each getChildren call, with the chooseSubcategory prompt at index 0.
     */
    List<String> childrenNames;
    public String childrenName = "";
    /**
     * Written on every children selection, placeholder included. Nothing in this class reads it
     * back.
     */
    public int childrenId = 0;
    //Car Options
    List<String> carOptionsNames;
    //Location Texts
    public String latitude = "";
    /**
     * Filled by getLocation as decimal strings and left empty if no fix was found. addAd has
     * parameters with the same names that hide these fields, so the caller has to hand them in.
     */
    public String longitude = "";
    //Countries Texts And Ids
    List<Integer> countriesIds;
    /**
     * Rebuilt by getCountries, with the countriesName prompt at index 0 and id 0 beside it in
     * countriesIds.
     */
    List<String> countriesNames;
    public String countrieName = "";
    /**
     * Changed only for positions other than 0, so it keeps the last real country.
     */
    public int countrieId = 0;
    //Cities Texts And Ids
    List<Integer> citesIds;
    /**
     * Rebuilt by every getCities call, so the old country's cities are dropped before the new
     * response arrives.
     */
    List<String> citesNames;
    public String cityName = "";
    /**
     * Stays 0 until a city is picked. addAd compares handledIdToSend with it to tell whether a
     * city was chosen for the current country.
     */
    public int cityId = 0;
    //Context And Selection State
    Context context;
    /**
     * True only after a successful cities response with at least one city. getCities resets it to
     * false before each request, so addAd then accepts a country id.
     */
    boolean thereIsCities = false;


    /**
     * The location id that goes out as the ad's city: the country id after a country is picked,
     * then replaced by the city id when a city is picked. It stays empty until the first real
     * country selection.
     */
    String handledIdToSend = "";
    /**
     * Request code handed to requestPermissions. The grant result goes back to the Activity, not
     * to this class.
     */
    private static final int REQUEST_LOCATION = 1;


    /**
     * The context is used for strings, adapters, toasts and starting HomeActivity. getLocation
     * casts its own context argument to Activity when it has to ask for permission.
     */
    public AddAdvertisementPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getGrands(Spinner spChooseHaraj, Spinner spChooseCategory, Spinner spChooseSubcategory, RelativeLayout relativeCarInfo) {
        // Fresh lists on each call, so calling again discards the earlier entries instead of
        // appending to them.
        grandsIds = new ArrayList<>();
        grandsNames = new ArrayList<>();
        carOptionsNames = new ArrayList<>();
        // An empty entry keeps car options aligned with the placeholder at index 0. Since it never
        // equals "true", the prompt never turns on car mode.
        carOptionsNames.add("");
        grandsNames.add(context.getString(R.string.chooseHaraj));
        grandsIds.add(0);
        // Retrofit enqueue runs the request off the main thread and delivers onResponse or
        // onFailure on the Android main thread, which is why the callbacks can touch the spinners
        // directly.
        RetroWeb.getClient().create(MainServices.class).categories_parent().enqueue(new Callback<BrandsModel>() {
            @Override
            public void onResponse(@NotNull Call<BrandsModel> call, @NotNull Response<BrandsModel> response) {
                try {
                    // A response with no body, such as an error status, throws a
                    // NullPointerException here. The catch logs it and the adapter is still built
                    // with only the placeholder.
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            grandsNames.add(generalSpinnner.getName());
                            grandsIds.add(Integer.valueOf(generalSpinnner.getId()));
                            // The server's car option is kept as text. Only the exact string
                            // "true" selects car mode later.
                            carOptionsNames.add(response.body().getData().get(i).getCarOption());
                        }
                    }
                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }
                // Built whether or not the request succeeded, so the spinner always shows at least
                // the prompt.
                ArrayAdapter<String> adapterGrands = new ArrayAdapter<String>(context, R.layout.text_spinner, grandsNames) {
                    @Override
                    public boolean isEnabled(int position) {
                        // A disabled position 0 cannot be tapped in the drop-down, so the prompt
                        // cannot be chosen again once a real item is picked.
                        if (position == 0) {
                            return false;
                        }
                        else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        if (position == 0) {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        } else {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        }
                        return mView;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);


                        // The cast works only because R.layout.text_spinner inflates a TextView as
                        // its root. Changing that layout to a container would throw a
                        // ClassCastException here and in the other adapters.
                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.chooseHaraj))) {
                            tv.setTextColor(Color.parseColor("#000000"));
                        } else {
                            tv.setTextColor(Color.parseColor("#000000"));
                        }
                        return view;
                    }
                };
                adapterGrands.setDropDownViewResource(R.layout.text_spinner);
                // Setting the adapter makes the spinner report its initial selection, position 0,
                // to the listener set just below. The first getParents call therefore asks for id
                // "0".
                spChooseHaraj.setAdapter(adapterGrands);
                spChooseHaraj.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Reads the lists at the reported position, so an index past the lists
                        // would throw. Each list always holds at least the placeholder.
                        grandName = grandsNames.get(position);
                        grandId = grandsIds.get(position);
                        // Every grand selection, placeholder included, rebuilds the category
                        // spinner and so also the subcategory spinner further down the chain.
                        getParents(spChooseCategory, spChooseSubcategory, String.valueOf(grandId));
                        // For example, if the second server item has car option "true", position 2
                        // turns on car mode and shows the car fields. Any other value, or the
                        // prompt at 0, hides them.
                        if (carOptionsNames.get(position).equals("true")) {
                            // These are static fields on the activity, and addAd reads car from
                            // there. Both branches reset the car details to the same defaults, so
                            // switching categories drops earlier car choices.
                            AddAdvertisementActivity.car = true;
                            AddAdvertisementActivity.carStatus = "used";
                            AddAdvertisementActivity.adType = "buy";
                            AddAdvertisementActivity.gearType = "automatic";
                            AddAdvertisementActivity.fuelType = "gasoline";
                            AddAdvertisementActivity.doubleType = "true";
                            // Car mode shows the year and kilometre inputs, and addAd then
                            // requires both.
                            relativeCarInfo.setVisibility(View.VISIBLE);
                        } else {
                            AddAdvertisementActivity.car = false;
                            AddAdvertisementActivity.carStatus = "used";
                            AddAdvertisementActivity.adType = "buy";
                            AddAdvertisementActivity.gearType = "automatic";
                            AddAdvertisementActivity.fuelType = "gasoline";
                            AddAdvertisementActivity.doubleType = "true";
                            relativeCarInfo.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });

            }

            @Override
            public void onFailure(@NotNull Call<BrandsModel> call, @NotNull Throwable t) {
                // A network failure leaves the spinner without an adapter or a listener, so no
                // category selection happens until getGrands runs again.
                handleException(context, t);
                t.printStackTrace();
            }
        });

    }

    @Override
    public void addAd(EditText etTitle, String ifChecked, EditText etMobile, String adType, EditText etYear, String carStatus, String fetis, String fuelType, String doubleType, EditText etKm, EditText etDetail,
                      String latitude, String longitude, String ifLessNegotible, EditText etPrice, String grandId, String parentId, String childId, List<MultipartBody.Part> listImages,
                      Boolean selectedImages) {
        // These checks mark fields and show toasts. validate is true when any of them failed, and
        // then nothing is sent.
        boolean validate = false;
        // Title and details are required for every ad. setError marks the field, and checking goes
        // on so that every missing field is flagged at once.
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            validate = true;
            etTitle.setError(context.getString(R.string.adTitle));
        }
        if (TextUtils.isEmpty(etDetail.getText().toString())) {
            validate = true;
            etDetail.setError(context.getString(R.string.adDetails));
        }
        // For example, a country 7 with cities makes handledIdToSend "7". Until a city, say 42, is
        // picked, cityId stays 0 or an old value, the strings differ, and the city toast appears.
        // Picking city 42 makes both "42".
        if (thereIsCities) {
            if (!handledIdToSend.equals(String.valueOf(cityId))) {
                validate = true;
                makeErrorToast(context, context.getString(R.string.citiesName));
            }
        } else {
            // Without cities the only requirement is that some country was picked. A country
            // selection is what first makes handledIdToSend non-empty.
            if (handledIdToSend.equals("")) {
                validate = true;
                makeErrorToast(context, context.getString(R.string.countriesName));
            }
        }
        // ifChecked "true" means the number is shown on the ad, so a mobile number is required
        // only then.
        if (ifChecked.equals("true")) {
            if (TextUtils.isEmpty(etMobile.getText().toString())) {
                validate = true;
                etMobile.setError(context.getString(R.string.mobileNumber));
            }
        }
        // Year and kilometres are checked only while the activity's static car flag is on, and
        // that flag is set by the grand spinner.
        if (AddAdvertisementActivity.car) {
            if (TextUtils.isEmpty(etYear.getText().toString())) {
                validate = true;
                etYear.setError(context.getString(R.string.year));
            }
            if (TextUtils.isEmpty(etKm.getText().toString())) {
                validate = true;
                etKm.setError(context.getString(R.string.enterKiloMeters));
            }
        }
        // A price is required only when ifLessNegotible is "true".
        if (ifLessNegotible.equals("true")) {
            if (TextUtils.isEmpty(etPrice.getText().toString())) {
                validate = true;
                etPrice.setError(context.getString(R.string.addPrice));
            }
        }
        // Any failed check stops here, before the progress dialog or any request.
        if (validate) {
            return;
        }
        String hideMobile;
        String determinePrice = "true";
        // Inverts ifChecked into the hide_mobile value: "true" gives "false" and anything else
        // gives "true".
        if (ifChecked.equals("true")) {
            hideMobile = "false";
        } else {
            hideMobile = "true";

        }
        // determine_price is "true" by default and becomes "false" when ifLessNegotible is "true",
        // the same case in which a price was required.
        if (ifLessNegotible.equals("true")) {
            determinePrice = "false";
        }
        Log.e("etTitle", etTitle.getText().toString() + "GOOD");
        Log.e("city_id", handledIdToSend + "GOOD");
        Log.e("hide_mobile", hideMobile + "GOOD");
        Log.e("ad_type", adType + "GOOD");
        Log.e("car_status", carStatus + "GOOD");
        Log.e("fetis", fetis + "GOOD");
        Log.e("fuel", fuelType + "GOOD");
        Log.e("lat", latitude + "GOOD");
        Log.e("lng", longitude + "GOOD");
        Log.e("grand_id", grandId + "GOOD");
        Log.e("parent_id", parentId + "GOOD");
        Log.e("child_id", childId + "GOOD");
        Log.e("images", listImages + "GOOD");
        Log.e("selected", selectedImages + "GOOD");
        Log.e("determine_price", determinePrice + "GOOD");
        Log.e("doubles", doubleType + "GOOD");
        Log.e("mobile", etMobile.getText().toString() + "GOOD");
        Log.e("etYear", etYear.getText().toString() + "GOOD");
        Log.e("etKm", etKm.getText().toString() + "GOOD");
        Log.e("etDetail", etDetail.getText().toString() + "GOOD");
        Log.e("etPrice", etPrice.getText().toString() + "GOOD");
        // The selectedImages flag, not the list contents, chooses between the multipart request
        // with image parts and the one without them.
        if (!selectedImages) {
            showFlipDialog();
            // The bearer token comes from the saved user in sharedPrefManager. Empty inputs such
            // as the year for a non-car ad are sent as empty strings, not left out.
            RetroWeb.getClient().create(MainServices.class).addProductWithoutImage("Bearer " + sharedPrefManager.getUserDate().getToken(), etTitle.getText().toString(),
                    handledIdToSend, hideMobile, etMobile.getText().toString(), adType, etYear.getText().toString(), carStatus, fetis, fuelType, doubleType,
                    etKm.getText().toString(), etDetail.getText().toString(), latitude, longitude, determinePrice, etPrice.getText().toString(), grandId, parentId, childId).enqueue(new Callback<AddProductModel>() {
                @Override
                public void onResponse(@NotNull Call<AddProductModel> call, @NotNull Response<AddProductModel> response) {
                    dismissFlipDialog();
                    // Retrofit gives a null body for non-success status codes, so that case gets
                    // the generic error toast below instead of a server message.
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            // NEW_TASK together with CLEAR_TASK starts HomeActivity in a new task
                            // and removes the form and everything under it from the back stack.
                            Intent intent = new Intent(context, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(intent);
                            // The transition animation is applied right after startActivity, and
                            // then the server's success message is shown.
                            Bungee.split(context);
                            ParentClass.makeSuccessToast(context, response.body().getMsg());
                        } else {
                            ParentClass.makeErrorToast(context, response.body().getMsg());
                        }
                    } else {

                        // The status code is only logged. The user sees the generic
                        // somethingWentWrong text.
                        Log.e("response", response.code() + "GOOD");
                        ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<AddProductModel> call, @NotNull Throwable t) {
                    // The flip dialog is dismissed on failure as well, so the progress indicator
                    // does not stay on screen.
                    handleException(context, t);
                    dismissFlipDialog();
                    Log.e("t", t.toString() + "GOOD");
                }
            });
        } else {
            showFlipDialog();
            // Same fields and handling as the request without images, plus listImages as the
            // multipart parts.
            RetroWeb.getClient().create(MainServices.class).addProduct("Bearer " + sharedPrefManager.getUserDate().getToken(), etTitle.getText().toString(),
                    handledIdToSend, hideMobile, etMobile.getText().toString(), adType, etYear.getText().toString(), carStatus, fetis, fuelType, doubleType,
                    etKm.getText().toString(), etDetail.getText().toString(), latitude, longitude, determinePrice, etPrice.getText().toString(), grandId, parentId, childId, listImages).enqueue(new Callback<AddProductModel>() {
                @Override
                public void onResponse(@NotNull Call<AddProductModel> call, @NotNull Response<AddProductModel> response) {
                    dismissFlipDialog();
                    if (response.body() != null) {
                        if (response.body().isValue()) {
                            Intent intent = new Intent(context, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            context.startActivity(intent);
                            Bungee.split(context);
                            ParentClass.makeSuccessToast(context, response.body().getMsg());
                        } else {
                            ParentClass.makeErrorToast(context, response.body().getMsg());
                        }
                    } else {
                        Log.e("response", response.code() + "GOOD");
                        ParentClass.makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                }

                @Override
                public void onFailure(@NotNull Call<AddProductModel> call, @NotNull Throwable t) {
                    handleException(context, t);
                    dismissFlipDialog();
                    Log.e("t", t.toString() + "GOOD");
                }
            });
        }
    }

    @Override
    public void getLocation(Context context, LocationManager locationManager) {
        // Permission is requested only when neither fine nor coarse location is granted, so either
        // one is enough to read a location.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            // No location is read in this branch. The caller has to call getLocation again after
            // the user grants permission. The context must be an Activity, or the cast throws.
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // The network provider's fix is tried first, then GPS, then passive. Each one is only
            // the last known fix and can be old or null.
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
            // The first non-null provider wins. If all three are null, latitude and longitude keep
            // their previous values, which start as empty strings.
            if (networkLocation != null) {
                latitude = String.valueOf(networkLocation.getLatitude());
                longitude = String.valueOf(networkLocation.getLongitude());
                Log.e("latitude1", latitude);
                Log.e("longitude1", longitude);
            } else if (gpsLocation != null) {
                latitude = String.valueOf(gpsLocation.getLatitude());
                longitude = String.valueOf(gpsLocation.getLongitude());
                Log.e("latitude2", latitude);
                Log.e("longitude2", longitude);

            } else if (passiveLocation != null) {
                latitude = String.valueOf(passiveLocation.getLatitude());
                longitude = String.valueOf(passiveLocation.getLongitude());
                Log.e("latitude3", latitude);
                Log.e("longitude3", longitude);
            }
        }
    }

    /**
     * Loads countries through AuthServices, using the same placeholder, adapter and catch pattern
     * as getGrands. Country selection is what drives the city spinner and handledIdToSend.
     */
    @Override
    public void getCountries(Spinner spinnerCountries, Spinner spinnerCites) {
        countriesIds = new ArrayList<>();
        countriesNames = new ArrayList<>();
        // The countriesName string is used both as this prompt and as the toast in addAd when no
        // country was picked.
        countriesNames.add(context.getString(R.string.countriesName));
        countriesIds.add(0);
        RetroWeb.getClient().create(AuthServices.class).countries().enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(@NotNull Call<SpinnerModel> call, @NotNull Response<SpinnerModel> response) {
                try {
                    // A null body throws here and is caught below, leaving only the prompt in the
                    // list.
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            countriesNames.add(generalSpinnner.getName());
                            countriesIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }
                ArrayAdapter<String> adapterCountries = new ArrayAdapter<String>(context, R.layout.text_spinner, countriesNames) {
                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0) {
                            return false;
                        }
                        else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        if (position == 0) {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        } else {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        }
                        return mView;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);


                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.countriesName))) {
                            tv.setTextColor(Color.parseColor("#000000"));
                        } else {
                            tv.setTextColor(Color.parseColor("#000000"));
                        }
                        return view;
                    }
                };
                adapterCountries.setDropDownViewResource(R.layout.text_spinner);
                spinnerCountries.setAdapter(adapterCountries);
                spinnerCountries.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Ignoring position 0 means the spinner's initial report does not trigger
                        // a cities request or set handledIdToSend.
                        if (position != 0) {
                            countrieName = countriesNames.get(position);
                            countrieId = countriesIds.get(position);
                            // getCities clears thereIsCities right away, before its request
                            // returns. The next line then makes the country id the value to send
                            // until a city is chosen.
                            getCities(spinnerCites, String.valueOf(countrieId));
                            // This runs after getCities is started. A later empty cities response
                            // writes the same country id again.
                            handledIdToSend = String.valueOf(countrieId);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });

            }

            @Override
            public void onFailure(@NotNull Call<SpinnerModel> call, @NotNull Throwable t) {
                handleException(context, t);
                t.printStackTrace();
            }
        });

    }

    /**
     * Loads the subcategories of the given grand id and rebuilds the category spinner. Its
     * listener in turn calls getChildren, so the subcategory spinner is rebuilt whenever this one
     * reports a selection.
     */
    void getParents(Spinner spinnerParents, Spinner spinnerChildren, String id) {
        parentsIds = new ArrayList<>();
        parentsNames = new ArrayList<>();
        parentsNames.add(context.getString(R.string.chooseCategory));
        parentsIds.add(0);
        // sub_categories serves both levels: the grand id here, and the parent id in getChildren.
        RetroWeb.getClient().create(MainServices.class).sub_categories(id).enqueue(new Callback<BrandsModel>() {
            @Override
            public void onResponse(@NotNull Call<BrandsModel> call, @NotNull Response<BrandsModel> response) {
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            parentsNames.add(generalSpinnner.getName());
                            parentsIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }
                ArrayAdapter<String> adapterParents = new ArrayAdapter<String>(context, R.layout.text_spinner, parentsNames) {
                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0) {
                            return false;
                        }
                        else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        if (position == 0) {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        } else {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        }
                        return mView;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);


                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.chooseCategory))) {
                            tv.setTextColor(Color.parseColor("#000000"));
                        } else {
                            tv.setTextColor(Color.parseColor("#000000"));
                        }
                        return view;
                    }
                };
                adapterParents.setDropDownViewResource(R.layout.text_spinner);
                spinnerParents.setAdapter(adapterParents);
                spinnerParents.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Unlike the country listener, this one runs for position 0 too, so the
                        // placeholder's id 0 is stored.
                        parentName = parentsNames.get(position);
                        parentId = parentsIds.get(position);
                        // The initial position 0 report after setAdapter causes a getChildren call
                        // with id "0".
                        getChildren(spinnerChildren, String.valueOf(parentId));

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });

            }

            @Override
            public void onFailure(@NotNull Call<BrandsModel> call, @NotNull Throwable t) {
                handleException(context, t);
                t.printStackTrace();
            }
        });

    }

    /**
     * Loads the children of the given parent id into the last spinner. Selection only stores the
     * name and id and starts nothing further.
     */
    void getChildren(Spinner spinnerChildren, String id) {
        childrenIds = new ArrayList<>();
        childrenNames = new ArrayList<>();
        childrenNames.add(context.getString(R.string.chooseSubcategory));
        childrenIds.add(0);
        Log.e("ParentId", id + "GOOD");
        // The same endpoint as getParents, one level down. An id of "0" from a placeholder
        // selection is sent as it is.
        RetroWeb.getClient().create(MainServices.class).sub_categories(id).enqueue(new Callback<BrandsModel>() {
            @Override
            public void onResponse(@NotNull Call<BrandsModel> call, @NotNull Response<BrandsModel> response) {
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            childrenNames.add(generalSpinnner.getName());
                            childrenIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }
                ArrayAdapter<String> adapterChildren = new ArrayAdapter<String>(context, R.layout.text_spinner, childrenNames) {
                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0) {
                            return false;
                        }
                        else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        if (position == 0) {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        } else {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        }
                        return mView;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);


                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.chooseSubcategory))) {
                            tv.setTextColor(Color.parseColor("#000000"));
                        } else {
                            tv.setTextColor(Color.parseColor("#000000"));
                        }
                        return view;
                    }
                };
                adapterChildren.setDropDownViewResource(R.layout.text_spinner);
                spinnerChildren.setAdapter(adapterChildren);
                spinnerChildren.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Stored for every position, placeholder included, so childrenId can be 0.
                        childrenName = childrenNames.get(position);
                        childrenId = childrenIds.get(position);

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });

            }

            @Override
            public void onFailure(@NotNull Call<BrandsModel> call, @NotNull Throwable t) {
                handleException(context, t);
                t.printStackTrace();
            }
        });

    }

    /**
     * Loads the cities of the given country id and decides whether a city must be chosen. It shows
     * the city spinner when cities exist and hides it when the list is empty.
     */
    void getCities(Spinner spinnerCites, String id) {
        citesIds = new ArrayList<>();
        citesNames = new ArrayList<>();
        citesNames.add(context.getString(R.string.citiesName));
        citesIds.add(0);
        // Until this country's cities arrive, the country id is the one to send.
        thereIsCities = false;
        RetroWeb.getClient().create(AuthServices.class).cities(id).enqueue(new Callback<SpinnerModel>() {
            @Override
            public void onResponse(@NotNull Call<SpinnerModel> call, @NotNull Response<SpinnerModel> response) {
                try {
                    if (response.body().isValue()) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                            generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                            generalSpinnner.setName(response.body().getData().get(i).getName());
                            citesNames.add(generalSpinnner.getName());
                            citesIds.add(Integer.valueOf(generalSpinnner.getId()));
                        }
                        // Without cities the country id itself is sent
                        if (response.body().getData().size() != 0) {
                            // Making it visible here matters, because an earlier country without
                            // cities may have hidden the spinner.
                            spinnerCites.setVisibility(View.VISIBLE);
                            // This is set only when the value flag is true; a failed response
                            // leaves it false.
                            thereIsCities = true;
                        } else {
                            // An empty list hides the spinner and sets the country id as the value
                            // to send, so addAd accepts the country alone.
                            spinnerCites.setVisibility(View.GONE);
                            thereIsCities = false;
                            handledIdToSend = id;
                        }
                    }
                } catch (Exception e) {
                    Log.e("eStepOne", e.toString());
                }
                // The adapter is attached even when the spinner is hidden or the request failed,
                // so citesNames always backs it with at least the prompt.
                ArrayAdapter<String> adapterCities = new ArrayAdapter<String>(context, R.layout.text_spinner, citesNames) {
                    @Override
                    public boolean isEnabled(int position) {
                        if (position == 0) {
                            return false;
                        }
                        else {
                            return true;
                        }
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        if (position == 0) {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        } else {
                            mTextView.setTextColor(Color.parseColor("#1C9DEB"));
                        }
                        return mView;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View view = super.getView(position, convertView, parent);


                        TextView tv = (TextView) view;
                        if (tv.getText().toString().equals(context.getString(R.string.citiesName))) {
                            tv.setTextColor(Color.parseColor("#000000"));
                        } else {
                            tv.setTextColor(Color.parseColor("#000000"));
                        }
                        return view;
                    }
                };
                adapterCities.setDropDownViewResource(R.layout.text_spinner);
                spinnerCites.setAdapter(adapterCities);
                spinnerCites.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // Skipping position 0 keeps the initial report from overwriting
                        // handledIdToSend with the placeholder's id 0.
                        if (position != 0) {
                            cityName = citesNames.get(position);
                            cityId = citesIds.get(position);
                            // Now cityId and handledIdToSend match, which is exactly what addAd
                            // checks when thereIsCities is true.
                            handledIdToSend = String.valueOf(cityId);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }

                });

            }

            @Override
            public void onFailure(@NotNull Call<SpinnerModel> call, @NotNull Throwable t) {
                // On failure thereIsCities stays false from the reset above, and handledIdToSend
                // keeps the country id set by the country listener.
                handleException(context, t);
                t.printStackTrace();
            }
        });

    }
}
