/*
 * Binds VerificationCodeActivity's back arrow field and its three click methods to layout views by
 * id. It attaches a debouncing listener to each of them, and unbind clears the field and the
 * listeners once.
 */
package com.syrerio.swaqna.Authentication.VerifyMobile.View;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  private View ivBackView;

  private View tvSendView;

  private View tvResendCodeView;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(final VerificationCodeActivity target, View source) {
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
    // tvSend has no field in the activity. Its click calls goToResetPassword, whose name differs
    // from the id.
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'goToResetPassword'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToResetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResendCode, "method 'resendCode'");
    tvResendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendCode();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ivBack is the only field cleared, since pin is assigned by the activity itself and not by
    // this binding.
    target.ivBack = null;

    // Removing each listener stops the views from keeping the activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvResendCodeView.setOnClickListener(null);
    tvResendCodeView = null;
  }
}
