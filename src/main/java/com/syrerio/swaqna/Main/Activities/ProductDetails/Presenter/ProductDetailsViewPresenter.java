/*
 * Declares the contract the product details screen uses with its presenter. The screen passes its
 * Datum and its own widgets on each call, so the presenter keeps no references to views between
 * calls. fillData binds the data to the widgets; the other methods act on that product.
 */
package com.syrerio.swaqna.Main.Activities.ProductDetails.Presenter;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrerio.swaqna.Models.NewestAdsModel.Datum;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public interface ProductDetailsViewPresenter {



    /**
     * Must be given every widget listed, including the full-screen layout, pager and floating
     * button used when an image is tapped.
     */
    void fillData(Datum datum, SliderLayout mainImageSlider, RelativeLayout noImagesLayout, ImageView imgFavourite,
                  TextView tvTitle, TextView tvDate, TextView tvDetail, TextView tvUserName, TextView tvAddress,
                  TextView tvUserMobile, TextView tvMobile, RecyclerView keywordsRecycler, ShimmerRecyclerView similarAdsRecycler, ShimmerRecyclerView commentsRecycler, RelativeLayout mobileLayout, RelativeLayout carDetailsLayout, TextView tvAdType, TextView tvFetis, TextView tvFuel, TextView tvDouble, TextView tvKm, TextView tvYear, TextView tvStatus, CircleView userBadge, RelativeLayout fullScreenImageLayout, FloatingActionButton backToProducts, ViewPager imagesViewPager);

    /**
     * Toggles the favourite state and icon for the given ad.
     */
    void handleFavouriteClick(Datum datum, ImageView imgFavourite);

    void spamProduct(Datum datum);

    /**
     * The comment text is read from etComment.
     */
    void addComment(Datum datum, EditText etComment, ShimmerRecyclerView commentsRecycler);

    /**
     * Deletes the ad and leaves the screen on success.
     */
    void deleteProduct(Datum datum);

    void followProduct(Datum datum);

}
