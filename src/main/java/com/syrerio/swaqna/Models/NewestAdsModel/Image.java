/*
 * Wraps one image URL so it can sit in an ad's Parcel. writeToParcel and the Parcel constructor
 * each handle the single string, and CREATOR lets the ad rebuild its image list.
 */
package com.syrerio.swaqna.Models.NewestAdsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One image of an ad: its URL.
 */
public class Image implements Parcelable {
    @SerializedName("image")
    @Expose
    private String image;

    protected Image(Parcel in) {
        // A null URL survives the round trip, since readString returns null when a null was
        // written.
        image = in.readString();
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only a string is stored and there are no file descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
    }
}
