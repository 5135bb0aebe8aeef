/*
 * Gson fills only name from each entry, and any other key in the JSON is ignored.
 */
package com.syrerio.swaqna.Models.BlackListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One black list entry.
 */
public class Datum {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
