package com.syrerio.swaqna.Models.BlackListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of black_list: the entries that match the searched mobile or account number.
 */
public class BlackListModel {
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
