/*
 * Connects UsageAgreementActivity's ivBack and rvUsageAgreement to the views in its window and
 * routes back taps to finishNow, then undoes all of it in unbind. The one-argument constructor
 * binds against the decor view. unbind may run only once, since it nulls target and a second call
 * throws.
 */
package com.syrerio.swaqna.Main.Activities.UsageAgreement.View;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class UsageAgreementActivity_ViewBinding implements Unbinder {
  private UsageAgreementActivity target;

  private View ivBackView;

  public UsageAgreementActivity_ViewBinding(UsageAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UsageAgreementActivity_ViewBinding(final UsageAgreementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debouncing listener, so a quick repeated tap on back does not call finishNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.rvUsageAgreement = Utils.findRequiredViewAsType(source, R.id.rvUsageAgreement, "field 'rvUsageAgreement'", ShimmerRecyclerView.class);
  }

  @Override
  public void unbind() {
    UsageAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvUsageAgreement = null;

    // The listener is removed so the view no longer holds the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
