/*
 * Binds NewPasswordActivity's views to its fields and click methods. The constructor looks up each
 * required view under source, stores it and sets its listener, and unbind undoes the same steps.
 * Views with click handlers are also kept in fields here, so unbind can remove their listeners.
 */
package com.syrerio.swaqna.Authentication.NewPassord.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Sets NewPasswordActivity's view fields and its Back and Save click handlers. unbind clears both.
 */
public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  private View ivBackView;

  private View tvSaveView;

  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    // With no source given, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the first one is handled, so a quick
    // double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    // The activity has no field for tvSave; its view is kept here only so unbind can clear the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'saveChanges'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveChanges();
      }
    });
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etPassword = null;
    target.etConfirmPassword = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
