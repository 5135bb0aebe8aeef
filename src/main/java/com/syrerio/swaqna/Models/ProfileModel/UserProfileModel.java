/*
 * Gson answer of the profile call: value reports success and data carries the returned Data
 * object, both read only through getters.
 */
package com.syrerio.swaqna.Models.ProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of user_profile.
 */
public class UserProfileModel {
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private Data data;

    public boolean isValue() {
        return value;
    }

    public Data getData() {
        return data;
    }
}
