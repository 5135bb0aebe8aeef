/*
 * Carries the reply's boolean value and its message msg as Gson reads them; an absent key leaves
 * false or null.
 */
package com.syrerio.swaqna.Models.DocumentsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of licence (document upload).
 */
public class DocumentsModel {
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
