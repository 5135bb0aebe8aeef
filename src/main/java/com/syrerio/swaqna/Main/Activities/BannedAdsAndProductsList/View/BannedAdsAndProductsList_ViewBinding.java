/*
 * Looks up the activity's list and back button in a root view, assigns them to its fields and
 * sends back-button clicks to finishNow. The one-argument constructor uses the window's decor view
 * as that root. unbind clears the fields and the listener and can run only once.
 */
package com.syrerio.swaqna.Main.Activities.BannedAdsAndProductsList.View;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class BannedAdsAndProductsList_ViewBinding implements Unbinder {
  private BannedAdsAndProductsList target;

  /**
   * Keeps the clickable back view so unbind can remove its listener after the target is cleared.
   */
  private View view7f0901e0;

  @UiThread
  public BannedAdsAndProductsList_ViewBinding(BannedAdsAndProductsList target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannedAdsAndProductsList_ViewBinding(final BannedAdsAndProductsList target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here with an exception that names the field.
    target.rvUsageAgreement = Utils.findRequiredViewAsType(source, R.id.rvUsageAgreement, "field 'rvUsageAgreement'", ShimmerRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0901e0 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls finishNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannedAdsAndProductsList target = this.target;
    // A second unbind throws, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUsageAgreement = null;
    target.ivBack = null;

    // Removing the listener stops later clicks from reaching an activity whose fields are now
    // null.
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
  }
}
