/*
 * Holds a profile as Gson reads it, with the user's ads as the same ad type the lists use, so each
 * ad can be parcelled on to other screens. followStatus arrives as text rather than a boolean. It
 * is the only field with a setter, so it can be flipped in place, for example from "false" to
 * "true", without reading the profile again.
 */
package com.syrerio.swaqna.Models.ProfileModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;

import java.util.List;

/**
 * A user's public profile: name, member since, their ads, and follow_status ("true" or "false")
 * for the caller.
 */
public class Data {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("follow_status")
    @Expose
    private String followStatus;
    @SerializedName("products")
    @Expose
    private List<Datum> products;

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public List<Datum> getProducts() {
        return products;
    }
}
