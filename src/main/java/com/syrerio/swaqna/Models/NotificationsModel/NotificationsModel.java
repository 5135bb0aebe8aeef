/*
 * Gson fills value and data, a list of notification rows, each of which may carry a full ad under
 * product; data is null if the key is absent.
 */
package com.syrerio.swaqna.Models.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of notifications: the caller's notifications, newest first.
 */
public class NotificationsModel {
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public boolean isValue() {
        return value;
    }

    public List<Datum> getData() {
        return data;
    }
}
