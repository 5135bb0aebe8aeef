/*
 * Shows a chat room's messages and picks a row layout for each one. getItemViewType compares the
 * sender's id with the stored user's id, and onCreateViewHolder inflates the matching layout.
 * addAll replaces the backing list. While that list is empty, getItemCount shows the shimmer and
 * reports ten rows, which are all typed OTHER and left blank.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Models.MessagesDetailsModel.Datum;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a room's messages. The stored user's own messages use item_message_mine, the other
 * user's use item_message_other.
 */
public class MessageDetailsAdapter extends RecyclerView.Adapter<MessageDetailsAdapter.ViewHolder> {

    /**
     * View type values; onCreateViewHolder treats any value other than MINE as OTHER.
     */
    private static final int MINE = 1;
    private static final int OTHER = 0;

    Context context;
    ShimmerRecyclerView rvMessages;

    ArrayList<Datum> messagesList = new ArrayList<>();

    public MessageDetailsAdapter(Context context, ShimmerRecyclerView rvMessages) {
        this.context = context;
        this.rvMessages = rvMessages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 inflates item_message_mine and 0 inflates item_message_other.
        int layout = viewType == MINE ? R.layout.item_message_mine : R.layout.item_message_other;
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Placeholder rows are skipped while the list is empty.
        if (messagesList.size() != 0) {
            // Only the body is set; which side a message appears on comes from the inflated
            // layout.
            holder.tvMessage.setText(messagesList.get(position).getBody());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows the shimmer and ten placeholder rows.
        if (messagesList.size() == 0) {
            rvMessages.showShimmerAdapter();
            return 10;
        } else {
            return messagesList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The size check comes first, so placeholder positions such as 3 in an empty list never
        // index messagesList and are typed OTHER.
        if (messagesList.size() != 0
                && messagesList.get(position).getSenderId() == ParentClass.sharedPrefManager.getUserDate().getId()) {
            return MINE;
        }
        return OTHER;
    }

    /**
     * Replaces the whole list.
     */
    public void addAll(List<Datum> list) {
        this.messagesList.clear();
        this.messagesList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvMessage)
        TextView tvMessage;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
