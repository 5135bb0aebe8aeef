package com.syrerio.swaqna.Models.GeneralResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the calls that only report an outcome: data is the message to show on success.
 */
public class GeneralResponse {
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private String data;

    public boolean getValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
