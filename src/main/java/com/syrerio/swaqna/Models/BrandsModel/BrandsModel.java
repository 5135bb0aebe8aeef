package com.syrerio.swaqna.Models.BrandsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of categories_parent, sub_categories and home_category: a list of categories.
 */
public class BrandsModel {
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
