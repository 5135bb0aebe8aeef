/*
 * Gson fills the boolean value and the text msg from the reply; if either key is missing, they
 * read as false and null.
 */
package com.syrerio.swaqna.Models.ContactUsDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of contact (contact us).
 */
public class ContactUsDetailsModel {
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
