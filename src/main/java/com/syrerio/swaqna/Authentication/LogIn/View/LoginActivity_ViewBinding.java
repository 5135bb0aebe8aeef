/*
 * Connects LoginActivity's views and taps. The constructor looks up six fields from the source
 * view tree and attaches debounced click listeners: ivBack to finishNow, tvForgetPassword to
 * goToForget, rlSignUp to goToSignUp and tvEnter to goToLogin. Each clicked view is kept in its
 * own field so unbind can remove its listener. unbind also sets every bound field on the activity
 * to null.
 */
package com.syrerio.swaqna.Authentication.LogIn.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0901e0;

  private View view7f09045b;

  private View view7f090456;

  private View view7f09035a;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Defaults the search root to the window's decor view, which holds the activity's content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    // A missing view raises an error that quotes the description string, so a layout without
    // ivBack fails during binding rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'goToForget'");
    target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    view7f09045b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToForget();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSignUp, "field 'rlSignUp' and method 'goToSignUp'");
    target.rlSignUp = Utils.castView(view, R.id.rlSignUp, "field 'rlSignUp'", RelativeLayout.class);
    view7f09035a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSignUp();
      }
    });
    // tilPassword is only assigned; no click handler is attached to it.
    target.tilPassword = Utils.findRequiredViewAsType(source, R.id.tilPassword, "field 'tilPassword'", TextInputLayout.class);
    // tvEnter is bound only for its click, so view7f090456 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tvEnter, "method 'goToLogin'");
    view7f090456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etPassword = null;
    target.ivBack = null;
    target.tvForgetPassword = null;
    target.rlSignUp = null;
    target.tilPassword = null;

    // view7f0901e0, view7f09045b, view7f09035a and view7f090456 hold ivBack, tvForgetPassword,
    // rlSignUp and tvEnter, and each listener is removed before its reference is dropped.
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f09045b.setOnClickListener(null);
    view7f09045b = null;
    view7f09035a.setOnClickListener(null);
    view7f09035a = null;
    view7f090456.setOnClickListener(null);
    view7f090456 = null;
  }
}
