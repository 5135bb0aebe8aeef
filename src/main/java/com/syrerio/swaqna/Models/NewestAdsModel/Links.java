package com.syrerio.swaqna.Models.NewestAdsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging links of an ad list.
 */
public class Links {
    @SerializedName("next")
    @Expose
    private String next;

    public String getNext() {
        return next;
    }
}
