/*
 * Connects NotificationsActivity's annotated fields and its back-button handler to layout views,
 * and undoes that on unbind. Each required view is found under a root and stored on the activity.
 * ivBack also gets a debouncing click listener that calls the activity's ivBack(). unbind clears
 * the same fields, removes that listener and throws if called a second time.
 */
package com.syrerio.swaqna.Main.Activities.Notifications.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  private View view7f0901e0;

  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(final NotificationsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Held only so unbind can remove the listener later.
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.rvNotifications = Utils.findRequiredViewAsType(source, R.id.rvNotifications, "field 'rvNotifications'", ShimmerRecyclerView.class);
    target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvNotifications = null;
    target.relativeThereIsNoBrands = null;

    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
  }
}
