package com.syrerio.swaqna.Main.Adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import java.util.ArrayList;

/**
 * Shows the images picked for a new ad as a row of small tiles.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {
    Context context;
    ArrayList<Uri> imagesList;

    /**
     * The list is copied, so the caller can go on adding to its own list and then pass that whole
     * list to addAll. selected tells whether an earlier pick had already returned; the tiles look
     * the same either way.
     */
    public ImagesAdapter(Context context, ArrayList<Uri> imagesList, boolean selected) {
        this.context = context;
        this.imagesList = new ArrayList<>(imagesList);
    }

    @Override
    public ImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image, parent, false);
        return new ImagesAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

    @Override
    public void onBindViewHolder(final ImagesAdapter.ViewHolder holder, final int position) {
        // The picked images are local files, so their file:// URIs load like any other URL.
        ParentClass.LoadImageWithPicasso(imagesList.get(position).toString(), context, holder.ivImage);
    }

    @Override
    public int getItemCount() {
        return imagesList.size();
    }

    /**
     * Replaces rather than appends: the caller passes every image picked so far.
     */
    public void addAll(ArrayList<Uri> list) {
        imagesList.clear();
        imagesList.addAll(list);
        notifyDataSetChanged();
    }
}
