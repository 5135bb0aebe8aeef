package com.syrerio.swaqna.Models.MessagesDetailsModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of check_room and message: the room's id and its messages, oldest first.
 */
public class MessagesDetailsModel {
    @SerializedName("value")
    @Expose
    private boolean value;
    @SerializedName("room_id")
    @Expose
    private int roomId;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public boolean isValue() {
        return value;
    }

    public int getRoomId() {
        return roomId;
    }

    public List<Datum> getData() {
        return data;
    }
}
