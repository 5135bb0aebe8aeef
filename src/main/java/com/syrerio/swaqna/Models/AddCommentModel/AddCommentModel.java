package com.syrerio.swaqna.Models.AddCommentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;

/**
 * Answer of add_comment: the ad with its comments. Here value comes as the text "true" or "false".
 */
public class AddCommentModel {
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("data")
    @Expose
    private Datum data;

    public String getValue() {
        return value;
    }

    public Datum getData() {
        return data;
    }
}
