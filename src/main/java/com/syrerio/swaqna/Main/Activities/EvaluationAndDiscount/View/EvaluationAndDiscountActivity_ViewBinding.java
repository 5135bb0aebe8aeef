/*
 * Connects the evaluation screen's views to its fields and its back button to finishNow, and
 * undoes this on unbind. Both views are required, so a layout missing either id fails at bind time
 * with the quoted description. The one-argument constructor looks views up in the activity
 * window's decor view, so setContentView has to run before it.
 */
package com.syrerio.swaqna.Main.Activities.EvaluationAndDiscount.View;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class EvaluationAndDiscountActivity_ViewBinding implements Unbinder {
  private EvaluationAndDiscountActivity target;

  /**
   * Kept so unbind can remove the click listener after the target's field is cleared.
   */
  private View ivBackView;

  @UiThread
  public EvaluationAndDiscountActivity_ViewBinding(EvaluationAndDiscountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationAndDiscountActivity_ViewBinding(final EvaluationAndDiscountActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the first has been
    // handled, so a quick double tap does not run finishNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.rvEvaluation = Utils.findRequiredViewAsType(source, R.id.rvEvaluation, "field 'rvEvaluation'", ShimmerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationAndDiscountActivity target = this.target;
    // A second unbind throws at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvEvaluation = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
