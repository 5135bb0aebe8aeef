package com.syrerio.swaqna.Models.NotificationsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification. type "admin" has no ad; the others carry the ad they are about in product.
 */
public class Datum {
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("product")
    @Expose
    private com.syrerio.swaqna.Models.NewestAdsModel.Datum product;

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getType() {
        return type;
    }

    public com.syrerio.swaqna.Models.NewestAdsModel.Datum getProduct() {
        return product;
    }
}
