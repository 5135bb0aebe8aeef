/*
 * Feeds a ShimmerRecyclerView with the chat rooms held in roomsList. addAll swaps in a new list
 * and notifies the view. getItemCount decides between placeholder rows and real rows.
 * onBindViewHolder fills in the name and last message and wires up the tap. The context passed in
 * is used both to build the Intent and to start the chat screen with its transition.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Main.Activities.MesssagesDetails.View.MessagesDetailsActivity;
import com.syrerio.swaqna.Models.MessageModel.Datum;
import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Lists the user's chat rooms: the other user's name and the last message. Tapping a room opens
 * MessagesDetailsActivity with that user's "name" and "id".
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.ViewHolder> {

    /**
     * Builds the Intent, starts the chat screen and runs the Bungee split transition when a row is
     * tapped.
     */
    Context context;
    /**
     * The list this adapter feeds; getItemCount asks it to show its shimmer while no rooms are
     * loaded.
     */
    ShimmerRecyclerView rvMessages;

    /**
     * Empty until addAll is called, and that empty state is what switches the adapter to
     * placeholders.
     */
    ArrayList<Datum> roomsList = new ArrayList<>();

    public MessagesAdapter(Context context, ShimmerRecyclerView rvMessages) {
        this.context = context;
        this.rvMessages = rvMessages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_room, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Placeholder rows are skipped while the list is empty.
        if (roomsList.size() != 0) {
            holder.tvName.setText(roomsList.get(position).getUserName());
            holder.tvLastMessage.setText(roomsList.get(position).getLastMessage());

            // Each bind sets a fresh listener, which replaces the one a recycled row kept from its
            // earlier room.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, MessagesDetailsActivity.class);
                intent.putExtra("name", roomsList.get(position).getUserName());
                // The chat screen reads the other user's id as a string.
                intent.putExtra("id", String.valueOf(roomsList.get(position).getUserId()));
                context.startActivity(intent);
                // Runs the split transition animation right after the start request.
                Bungee.split(context);
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows the shimmer and ten placeholder rows.
        if (roomsList.size() == 0) {
            rvMessages.showShimmerAdapter();
            return 10;
        } else {
            return roomsList.size();
        }
    }

    /**
     * Replaces the whole list.
     */
    public void addAll(List<Datum> list) {
        // Clearing first means a second call replaces the rooms instead of appending to them; an
        // empty list puts the adapter back into placeholder mode.
        this.roomsList.clear();
        this.roomsList.addAll(list);
        // A full refresh is needed because the count can jump between the 10 placeholders and the
        // real size.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvLastMessage)
        TextView tvLastMessage;

        public ViewHolder(@NonNull View v) {
            super(v);
            // Fills tvName and tvLastMessage from the row view through ButterKnife's generated
            // binding class.
            ButterKnife.bind(this, v);
        }
    }
}
