package com.syrerio.swaqna.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.syrerio.swaqna.Models.UserModel.Data;

/**
 * Keeps the signed-in user (as JSON) and the login status in the app's settings preferences.
 */
public class SharedPrefManager {

    private static final String USER = "user";
    private static final String LOGIN_STATUS = "loginStatus";
    private final SharedPreferences preferences;

    public SharedPrefManager(Context context) {
        preferences = context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getLoginStatus() {
        return preferences.getBoolean(LOGIN_STATUS, false);
    }

    public void setLoginStatus(boolean status) {
        preferences.edit().putBoolean(LOGIN_STATUS, status).apply();
    }

    /**
     * The stored user, or an empty one when nobody has signed in.
     */
    public Data getUserDate() {
        Data user = new Gson().fromJson(preferences.getString(USER, "{}"), Data.class);
        return user == null ? new Data() : user;
    }

    public void setUserDate(Data user) {
        preferences.edit().putString(USER, new Gson().toJson(user)).apply();
    }

    /**
     * Forgets the user and the login status; the language and other settings stay.
     */
    public void Logout() {
        preferences.edit().remove(USER).remove(LOGIN_STATUS).apply();
    }
}
