/*
 * Gson fills one category from id, name, parent_id, image and car_option. The two ids arrive as
 * numbers and feed MoreBrandsAdapter's "parent" and "grand" extras. image is the address handed to
 * the Picasso loader there. A parent_id missing from the JSON reads as 0.
 */
package com.syrerio.swaqna.Models.BrandsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category. car_option is the text "true" when ads in it take the car fields.
 */
public class Datum {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent_id")
    @Expose
    private int parentId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("car_option")
    @Expose
    private String carOption;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public String getImage() {
        return image;
    }

    public String getCarOption() {
        return carOption;
    }
}
