/*
 * Holds one ad comment as Gson reads it and lets it travel inside the ad's Parcel. writeToParcel
 * and the Parcel constructor handle the same four fields, and CREATOR is what the ad's
 * createTypedArrayList uses to rebuild its comment list.
 */
package com.syrerio.swaqna.Models.NewestAdsModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One comment on an ad: its id (the comment_id a report sends), writer, text and time.
 */
public class Comment implements Parcelable {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    /**
     * Reads id, userName, body, createdAt in exactly the order writeToParcel writes them; a field
     * added to one side must go to the same place on the other.
     */
    protected Comment(Parcel in) {
        id = in.readInt();
        userName = in.readString();
        body = in.readString();
        createdAt = in.readString();
    }

    public static final Creator<Comment> CREATOR = new Creator<Comment>() {
        @Override
        public Comment createFromParcel(Parcel in) {
            return new Comment(in);
        }

        @Override
        public Comment[] newArray(int size) {
            return new Comment[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the comment holds no file descriptors, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order the constructor relies on.
        dest.writeInt(id);
        dest.writeString(userName);
        dest.writeString(body);
        dest.writeString(createdAt);
    }
}
