/*
 * Binds the favourites screen's six views to their fields and connects the back button and the
 * city label to ivBack and tvMyCity. unbind reverses all of it. Every view is required, so a
 * layout missing any of these ids fails at bind time with the quoted field description. The
 * one-argument constructor looks views up in the activity window's decor view, so setContentView
 * has to run before it.
 */
package com.syrerio.swaqna.Main.Activities.Favorite.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  /**
   * Kept, like tvMyCityView, so unbind can detach the click listener.
   */
  private View ivBackView;

  private View tvMyCityView;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first has been
    // handled, so a quick double tap does not run ivBack or tvMyCity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.tvFavorite = Utils.findRequiredViewAsType(source, R.id.tvFavorite, "field 'tvFavorite'", TextView.class);
    target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rvFavorite, "field 'rvFavorite'", ShimmerRecyclerView.class);
    target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
    target.pbPagination = Utils.findRequiredViewAsType(source, R.id.pbPagination, "field 'pbPagination'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvMyCity, "field 'tvMyCity' and method 'tvMyCity'");
    target.tvMyCity = Utils.castView(view, R.id.tvMyCity, "field 'tvMyCity'", TextView.class);
    tvMyCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMyCity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteActivity target = this.target;
    // A second unbind throws IllegalStateException at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both the fields and the listeners drops the references in both directions between
    // the activity and its views.
    target.ivBack = null;
    target.tvFavorite = null;
    target.rvFavorite = null;
    target.relativeThereIsNoBrands = null;
    target.pbPagination = null;
    target.tvMyCity = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMyCityView.setOnClickListener(null);
    tvMyCityView = null;
  }
}
