/*
 * Binds the activity's annotated fields to views in its layout and wires the back arrow's click to
 * the activity's ivBack method; unbind clears those references and the listener. The one-argument
 * constructor looks views up from the window's decor view, so it must run after the content view
 * is set.
 */
package com.syrerio.swaqna.Main.Activities.SpecialAdvertisement.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class SpecialAdvertisesActivity_ViewBinding implements Unbinder {
  private SpecialAdvertisesActivity target;

  private View ivBackClickView;

  @UiThread
  public SpecialAdvertisesActivity_ViewBinding(SpecialAdvertisesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialAdvertisesActivity_ViewBinding(final SpecialAdvertisesActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the layout has no view with this id, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can later remove the click listener.
    ivBackClickView = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBack();
      }
    });
    target.rvSpecialAdvertises = Utils.findRequiredViewAsType(source, R.id.rvSpecialAdvertises, "field 'rvSpecialAdvertises'", ShimmerRecyclerView.class);
    target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
    target.pbPagination = Utils.findRequiredViewAsType(source, R.id.pbPagination, "field 'pbPagination'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialAdvertisesActivity target = this.target;
    // A second unbind throws, because target is cleared just below during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvSpecialAdvertises = null;
    target.relativeThereIsNoBrands = null;
    target.pbPagination = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
