/*
 * Contract for the message screen: load a conversation into the list and the room-id view, then
 * send the typed text to that room.
 */
package com.syrerio.swaqna.Main.Activities.MesssagesDetails.Presenter;

import android.widget.EditText;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface MesssagesDetailsViewPresenter {
    void getMessagesDetails(ShimmerRecyclerView recyclerView, String ref_id,TextView tvRoomId);
    void sendMessage(ShimmerRecyclerView recyclerView, String ref_id, TextView tvRoomId,EditText etMessage);

}
