/*
 * Binds FilterActivity's back arrow, five spinners and current-location radio button from a root
 * view, and sends taps on the back arrow and on the search label to the activity's ivBack and
 * tvSearch. The one-argument constructor uses the window's decor view as that root. Every lookup
 * is required, so a layout without any of these ids makes construction throw. unbind may run only
 * once: it nulls each bound field and detaches both click listeners.
 */
package com.syrerio.swaqna.Main.Activities.Filter.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Wires FilterActivity's spinners, location choice and the back and search clicks. unbind clears
 * them.
 */
public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  /**
   * Kept only so unbind can detach the back arrow's listener.
   */
  private View ivBackView;

  /**
   * The search label has no field on the activity; this is the only reference the binding keeps to
   * it, for unbind.
   */
  private View tvSearchView;

  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before the first has
    // been handled, so a quick double tap calls ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.spChooseHaraj = Utils.findRequiredViewAsType(source, R.id.spChooseHaraj, "field 'spChooseHaraj'", Spinner.class);
    target.spChooseCategory = Utils.findRequiredViewAsType(source, R.id.spChooseCategory, "field 'spChooseCategory'", Spinner.class);
    target.spChooseSubcategory = Utils.findRequiredViewAsType(source, R.id.spChooseSubcategory, "field 'spChooseSubcategory'", Spinner.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.spCity, "field 'spCity'", Spinner.class);
    target.rbCurrentLocation = Utils.findRequiredViewAsType(source, R.id.rbCurrentLocation, "field 'rbCurrentLocation'", RadioButton.class);
    // Looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'tvSearch'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSearch();
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.spChooseHaraj = null;
    target.spChooseCategory = null;
    target.spChooseSubcategory = null;
    target.spCountry = null;
    target.spCity = null;
    target.rbCurrentLocation = null;

    // Detaching the listeners drops the views' references to handlers that hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
