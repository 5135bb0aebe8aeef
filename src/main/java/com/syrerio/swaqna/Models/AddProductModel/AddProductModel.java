/*
 * Gson fills the boolean flag value and the message text msg from the reply; if a key is missing,
 * the field keeps its default of false or null.
 */
package com.syrerio.swaqna.Models.AddProductModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of product (add an ad) and refresh_product.
 */
public class AddProductModel {
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("msg")
    @Expose
    private String msg;

    public boolean isValue() {
        return value;
    }

    public String getMsg() {
        return msg;
    }
}
