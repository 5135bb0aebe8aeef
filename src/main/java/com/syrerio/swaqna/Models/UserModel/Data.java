/*
 * Gson model of the signed-in user, read only through getters. SharedPrefManager writes it back
 * with Gson, so each @SerializedName key is also the key in the stored JSON. Renaming one means a
 * user saved earlier loads without that field.
 */
package com.syrerio.swaqna.Models.UserModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the server returns it; SharedPrefManager keeps it. token is sent back as
 * "Bearer " + token.
 */
public class Data {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * This is a primitive, so an answer or stored JSON without city_id reads as 0.
     */
    @SerializedName("city_id")
    @Expose
    private int cityId;
    /**
     * Coordinates stay text exactly as received; nothing in this class parses them into numbers.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lng")
    @Expose
    private String lng;
    @SerializedName("token")
    @Expose
    private String token;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public int getCityId() {
        return cityId;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getToken() {
        return token;
    }
}
