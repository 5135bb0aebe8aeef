/*
 * Binds CalculateCommissionAcctivity's four view fields and its Back, Calculate and Pay clicks.
 * The constructor finds each required view under source, assigns it and sets listeners. unbind
 * clears the fields and listeners in the same order. Clickable views are kept here so their
 * listeners can be removed later.
 */
package com.syrerio.swaqna.Main.Activities.CalculateCommission.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Sets the calculator's fields and wires Back, Calculate and Pay. unbind clears them.
 */
public class CalculateCommissionAcctivity_ViewBinding implements Unbinder {
  private CalculateCommissionAcctivity target;

  private View ivBackView;

  private View tvCalculateView;

  private View tvPayView;

  public CalculateCommissionAcctivity_ViewBinding(CalculateCommissionAcctivity target) {
    // With no source given, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CalculateCommissionAcctivity_ViewBinding(final CalculateCommissionAcctivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the first one is handled, so a double
    // tap does not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", EditText.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tvCommission, "field 'tvCommission'", TextView.class);
    // relativeResult is only a field; it gets no listener.
    target.relativeResult = Utils.findRequiredViewAsType(source, R.id.relativeResult, "field 'relativeResult'", RelativeLayout.class);
    // The activity has no fields for tvCalculate and tvPay; their views are kept here only so
    // unbind can clear their listeners.
    view = Utils.findRequiredView(source, R.id.tvCalculate, "method 'calculate'");
    tvCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPay, "method 'pay'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    CalculateCommissionAcctivity target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etAmount = null;
    target.tvCommission = null;
    target.relativeResult = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCalculateView.setOnClickListener(null);
    tvCalculateView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
