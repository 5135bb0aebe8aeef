/*
 * Binds notification bodies and creation times into a ShimmerRecyclerView. Each addAll replaces
 * the whole list, and ten shimmer placeholder rows are reported while the list is empty. Tapping a
 * row opens product details for that notification's product unless its type is "admin". The type
 * string given at construction is shared state: onBindViewHolder reads and rewrites it, and may
 * start an activity by itself the first time it binds a loaded row.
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

import com.syrerio.swaqna.Main.Activities.ProductDetails.View.ProductDetailsActivity;
import com.syrerio.swaqna.Models.NotificationsModel.Datum;
import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Lists notifications using item_notifications. A type of "push" makes the first bind open product
 * details once.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    Context context;
    int lastPosition = -1;
    LayoutInflater layoutInflater;
    /**
     * getItemCount turns this recycler's shimmer on while no notifications are loaded.
     */
    ShimmerRecyclerView rvNotifications;

    ArrayList<Datum> notificationsList = new ArrayList<>();

    /**
     * Compared with "push" on each bind of a loaded row, so it must not be null.
     */
    String type;


    public NotificationsAdapter(Context context, ShimmerRecyclerView rvNotifications, String type) {
        this.context = context;
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rvNotifications = rvNotifications;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notifications, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // An empty list means the rows come from the ten-row placeholder count, and they are left
        // unbound.
        if (notificationsList.size() != 0) {
            holder.tvNotifications.setText(notificationsList.get(position).getBody());
            holder.tvNotificationTime.setText(notificationsList.get(position).getCreatedAt());

            holder.itemView.setOnClickListener(view -> {
                // Only "admin" notifications do nothing on tap. Every other type passes its
                // product as the "object" extra, and getType() must not be null here.
                if (!notificationsList.get(position).getType().equals("admin")) {
                    Intent intent = new Intent(context, ProductDetailsActivity.class);
                    intent.putExtra("type", "Home");
                    intent.putExtra("object", notificationsList.get(position).getProduct());
                    context.startActivity(intent);
                    Bungee.split(context);
                }
            });

            // With type "push", the first bind of a real row starts details for the first
            // notification's product, whatever position is being bound. The type then turns
            // "normal", so further binds only show the list.
            if (type.equals("push")) {
                type = "normal";
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("type", "Home");
                intent.putExtra("object", notificationsList.get(0).getProduct());
                context.startActivity(intent);
                Bungee.split(context);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns ten rows while empty and switches the shimmer on with each such query. Otherwise
        // there is one row per notification.
        if (notificationsList.size() == 0) {
            rvNotifications.showShimmerAdapter();
            return 10;
        } else {
            return notificationsList.size();
        }
    }

    public void addAll(List<Datum> list) {
        // Clearing first makes each call a full replacement, so a reload does not duplicate rows.
        // NewestAdsAdapter.addAll appends instead.
        this.notificationsList.clear();
        this.notificationsList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder to a single row.
        return position;
    }

    /**
     * Holder for item_notifications. ButterKnife fills both text fields when it is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNotifications)
        TextView tvNotifications;
        @BindView(R.id.tvNotificationTime)
        TextView tvNotificationTime;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
