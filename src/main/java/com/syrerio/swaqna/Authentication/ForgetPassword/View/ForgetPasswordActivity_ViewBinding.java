/*
 * Wires ForgetPasswordActivity's views and taps. The constructor looks up etEmail and ivBack from
 * the source view tree and routes taps on ivBack to finishNow and on tvEnter to goToVerification.
 * Each clicked view is kept so that unbind can detach its listener and clear the activity's
 * fields.
 */
package com.syrerio.swaqna.Authentication.ForgetPassword.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  private View view7f0901e0;

  private View view7f090456;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // With no source given, lookups search the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    // One lookup serves both the ivBack field and its click handler, and the quoted description
    // names both in the error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    // tvEnter has no field, only a click handler, so view7f090456 is the only reference kept to it
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tvEnter, "method 'goToVerification'");
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToVerification();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.ivBack = null;

    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
  }
}
