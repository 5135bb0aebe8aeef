/*
 * Gson answer of the rating call, holding a success flag, a msg string and a data string, all read
 * only through getters.
 */
package com.syrerio.swaqna.Models.RateUserModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of rate_user: data is the message to show on success.
 */
public class RateUserModel {
    /**
     * Gson fills these fields by reflection from the named JSON keys, so a missing key leaves
     * false or null.
     */
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private String data;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
