/*
 * Connects RegisterActivity's annotated fields and click methods to the views in its layout. The
 * constructor finds each required view by id, stores it in the activity's field, and sets
 * debouncing listeners that call ivBack, tvEnter or rlSignUp. unbind reverses this by clearing the
 * fields and removing the listeners, and it may run only once.
 */
package com.syrerio.swaqna.Authentication.RegisterActivity.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.google.android.material.textfield.TextInputEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View ivBackView;

  private View tvEnterView;

  private View rlSignUpView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is used as the search root, so any view in the activity's window can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message built from this description if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    // One view serves both as the ivBack field and as the source of the ivBack click.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not close the screen
    // or register twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // Views with no click handler are only assigned to the activity. The binding keeps no
    // reference to them.
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", TextInputEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", TextInputEditText.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.spCity, "field 'spCity'", Spinner.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", TextInputEditText.class);
    target.etPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.etPasswordConfirmation, "field 'etPasswordConfirmation'", TextInputEditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", TextInputEditText.class);
    // tvEnter and rlSignUp have no field in the activity. They are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.tvEnter, "method 'tvEnter'");
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvEnter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSignUp, "method 'rlSignUp'");
    rlSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etMobile = null;
    target.etEmail = null;
    target.spCountry = null;
    target.spCity = null;
    target.etPassword = null;
    target.etPasswordConfirmation = null;
    target.etUserName = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    rlSignUpView.setOnClickListener(null);
    rlSignUpView = null;
  }
}
