// Stand-in for the ShimmerRecyclerView library (com.cooltechworks.views.shimmer), written for this app.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that can show a placeholder adapter of grey rows while its data loads.
 * showShimmerAdapter swaps the placeholder in; hideShimmerAdapter puts back the adapter last given
 * to setAdapter. The app's adapters call showShimmerAdapter from getItemCount, inside a layout
 * pass: the swap happens at once, so the pass goes on with the placeholder rows.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_ROWS = 10;

    private final Adapter<ViewHolder> shimmerAdapter = new ShimmerAdapter();
    private Adapter actualAdapter;
    private boolean shimmerShown;

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showShimmerAdapter() {
        if (shimmerShown) {
            return;
        }
        shimmerShown = true;
        super.setAdapter(shimmerAdapter);
    }

    public void hideShimmerAdapter() {
        shimmerShown = false;
        if (getAdapter() != actualAdapter) {
            super.setAdapter(actualAdapter);
        }
    }

    /** Keeps the app's adapter as the one hideShimmerAdapter restores, and shows it now. */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        actualAdapter = adapter;
        shimmerShown = false;
        super.setAdapter(adapter);
    }

    private static class ShimmerAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View row = new View(parent.getContext());
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * density));
            int margin = (int) (8 * density);
            params.setMargins(margin, margin, margin, margin);
            row.setLayoutParams(params);
            row.setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0));
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_ROWS;
        }
    }
}
