/*
 * Wires the change-password activity to its layout: it looks up each required view by id, stores
 * it in the activity's fields, and attaches click handlers that forward taps on the back icon and
 * save label to finishNow and saveChanges. unbind reverses this once, clearing the fields and
 * removing the listeners.
 */
package com.syrerio.swaqna.Authentication.ChangePassword.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View ivBackView;

  private View tvSaveView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeat clicks in quick succession, so a fast double tap does
    // not call finishNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.etCurrentPassword = Utils.findRequiredViewAsType(source, R.id.etCurrentPassword, "field 'etCurrentPassword'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.etNewPassword, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.etConfirmPassword, "field 'etConfirmPassword'", EditText.class);
    target.ivShowCurrentPassword = Utils.findRequiredViewAsType(source, R.id.ivShowCurrentPassword, "field 'ivShowCurrentPassword'", ImageView.class);
    target.ivShowNewPassword = Utils.findRequiredViewAsType(source, R.id.ivShowNewPassword, "field 'ivShowNewPassword'", ImageView.class);
    target.ivShowConfirmPassword = Utils.findRequiredViewAsType(source, R.id.ivShowConfirmPassword, "field 'ivShowConfirmPassword'", ImageView.class);
    // Save has no field on the activity; the view is kept only so unbind can remove its listener.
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
    ChangePasswordActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etCurrentPassword = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.ivShowCurrentPassword = null;
    target.ivShowNewPassword = null;
    target.ivShowConfirmPassword = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
