package com.syrerio.swaqna.Models.FollowUserModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of follow: data is the message to show.
 */
public class FollowModel {
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private String data;

    public boolean isValue() {
        return value;
    }

    public String getData() {
        return data;
    }
}
