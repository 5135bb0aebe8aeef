/*
 * Declares what the add-advertisement screen asks of its presenter: filling the country and city
 * spinners, filling the three category spinners along with a car-details layout, reading the
 * device location, and submitting a new ad.
 */
package com.syrerio.swaqna.Main.Activities.AddAdvertisement.Presenter;

import android.content.Context;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import java.util.List;

import okhttp3.MultipartBody;

public interface AddAdvertisementViewPresenter {

    void getCountries(Spinner Country, Spinner City);

    void getGrands(Spinner Grand, Spinner parent, Spinner children, RelativeLayout relativeCarInfo);

    /**
     * The text fields are passed as EditText widgets, not strings, and the yes/no choices arrive
     * as text such as "true" or "false".
     */
    void addAd(EditText etAdTitle, String typeShowMobile, EditText etAdMobile, String adType, EditText etYear, String carStatus, String gearType, String fuelType, String doubleType, EditText etCounter, EditText etAdDescription, String latitude, String longitude, String typeShowPrice, EditText etPrice, String grandId, String parentId, String childrenId, List<MultipartBody.Part> parts, Boolean booleanSelected);

    void getLocation(Context context, LocationManager locationManager);

}
