/*
 * Supplies the pages of the full-screen image viewer. instantiateItem makes a new ImageView for
 * each page, scales it with FIT_CENTER and loads the image's URL through
 * ParentClass.LoadImageWithPicasso. The page count is the size of the list held at that moment.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.syrerio.swaqna.Models.NewestAdsModel.Image;
import com.syrerio.swaqna.Utils.ParentClass;

import java.util.List;

/**
 * Pages of the full-screen images viewer: one ImageView per image of the ad, in the slider's order.
 */
public class FullScreenImageAdapter extends PagerAdapter {

    Context context;
    List<Image> imagesList;

    public FullScreenImageAdapter(Context context, List<Image> imagesList) {
        this.context = context;
        this.imagesList = imagesList;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so a view belongs to a
        // page only if it is that same object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Indexed by position, so page 0 shows the first image in the list.
        ParentClass.LoadImageWithPicasso(imagesList.get(position).getImage(), context, imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ImageView that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
