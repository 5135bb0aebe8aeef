package com.syrerio.swaqna.Models.NewestAdsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of every ad list. links.next is the next page's path, or null on the last page;
 * messages and notification say whether the caller has unread ones.
 */
public class NewestAdsModel {
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private List<Datum> data;
    @SerializedName("links")
    @Expose
    private Links links;
    @SerializedName("messages")
    @Expose
    private boolean messages;
    @SerializedName("notification")
    @Expose
    private boolean notification;

    public boolean isValue() {
        return value;
    }

    public List<Datum> getData() {
        return data;
    }

    public Links getLinks() {
        return links;
    }

    public boolean isMessages() {
        return messages;
    }

    public boolean isNotification() {
        return notification;
    }
}
