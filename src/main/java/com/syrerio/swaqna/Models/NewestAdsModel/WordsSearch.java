/*
 * Carries one ad keyword inside the ad's Parcel: a category id, its name and its parent's id.
 * writeToParcel writes an int, a string and an int, and the constructor reads the same three in
 * that order. CREATOR lets the ad rebuild its keyword list.
 */
package com.syrerio.swaqna.Models.NewestAdsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One keyword of an ad: a category, with its own id and its parent's.
 */
public class WordsSearch implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent_id")
    @Expose
    private int parentId;

    /**
     * The order must match writeToParcel: id, name, parentId. If the two ints were swapped,
     * nothing would fail at run time, but the ids would be mixed up.
     */
    protected WordsSearch(Parcel in) {
        id = in.readInt();
        name = in.readString();
        parentId = in.readInt();
    }

    public static final Creator<WordsSearch> CREATOR = new Creator<WordsSearch>() {
        @Override
        public WordsSearch createFromParcel(Parcel in) {
            return new WordsSearch(in);
        }

        @Override
        public WordsSearch[] newArray(int size) {
            return new WordsSearch[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both ints are written as plain values, so a missing parent_id in the JSON arrives on the
        // other side as 0.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(parentId);
    }
}
