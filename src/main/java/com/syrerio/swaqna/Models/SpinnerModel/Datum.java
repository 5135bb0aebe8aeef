/*
 * Gson row of the countries or cities answer: an integer id paired with its display name, read
 * only through getters.
 */
package com.syrerio.swaqna.Models.SpinnerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One country or city.
 */
public class Datum {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
