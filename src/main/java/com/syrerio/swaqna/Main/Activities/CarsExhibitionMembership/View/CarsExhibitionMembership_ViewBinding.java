/*
 * Binds CarsExhibitionMembership's back image and its Back and Subscribe clicks. unbind reverses
 * the binding by clearing the field and both listeners.
 */
package com.syrerio.swaqna.Main.Activities.CarsExhibitionMembership.View;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Sets ivBack and wires the Back and Subscribe clicks. unbind clears them.
 */
public class CarsExhibitionMembership_ViewBinding implements Unbinder {
  private CarsExhibitionMembership target;

  private View ivBackView;

  private View tvSubscribeView;

  public CarsExhibitionMembership_ViewBinding(CarsExhibitionMembership target) {
    // With no source given, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CarsExhibitionMembership_ViewBinding(final CarsExhibitionMembership target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    // The activity has no field for tvSubscribe; its view is kept here only so unbind can clear
    // the listener.
    view = Utils.findRequiredView(source, R.id.tvSubscribe, "method 'subscribe'");
    tvSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribe();
      }
    });
  }

  @Override
  public void unbind() {
    CarsExhibitionMembership target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubscribeView.setOnClickListener(null);
    tvSubscribeView = null;
  }
}
