package com.syrerio.swaqna.Models.BanksModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of banks: the banks a transfer can go to.
 */
public class BanksModel {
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
