package com.syrerio.swaqna.Models.MessagesDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a room; sender_id tells the user's own messages from the other's.
 */
public class Datum {
    @SerializedName("sender_id")
    @Expose
    private int senderId;
    @SerializedName("body")
    @Expose
    private String body;

    public int getSenderId() {
        return senderId;
    }

    public String getBody() {
        return body;
    }
}
