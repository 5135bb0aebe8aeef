/*
 * Gson fills value and the room list data, where each row is a MessageModel Datum that
 * MessagesAdapter.addAll accepts; data is null if the key is absent.
 */
package com.syrerio.swaqna.Models.MessageModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of my_rooms: the user's chat rooms.
 */
public class MessagesModel {
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public boolean isValue() {
        return value;
    }

    public List<Datum> getData() {
        return data;
    }
}
