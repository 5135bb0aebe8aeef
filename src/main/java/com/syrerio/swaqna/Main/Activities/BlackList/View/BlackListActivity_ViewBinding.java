/*
 * Wires the black list screen's input, result views and back icon from a root view and routes
 * clicks on the back and search icons to the activity's methods. The one-argument constructor uses
 * the window decor view as root. unbind nulls the bound fields, detaches both listeners and
 * refuses a second call.
 */
package com.syrerio.swaqna.Main.Activities.BlackList.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class BlackListActivity_ViewBinding implements Unbinder {
  private BlackListActivity target;

  /**
   * Back icon kept so unbind can detach its listener.
   */
  private View view7f0901e0;

  /**
   * Search icon kept only for its listener; it is not stored in any activity field.
   */
  private View view7f090214;

  @UiThread
  public BlackListActivity_ViewBinding(BlackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackListActivity_ViewBinding(final BlackListActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing view reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0901e0 = view;
    // Debounced, so rapid repeat taps on back call ivBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.relativeResult = Utils.findRequiredViewAsType(source, R.id.relativeResult, "field 'relativeResult'", RelativeLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
    // Method-only binding: the search icon is clicked but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    view7f090214 = view;
    // Debouncing here also keeps a double tap from starting two searches at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackListActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etMobile = null;
    target.relativeResult = null;
    target.tvResult = null;
    target.relativeThereIsNoBrands = null;

    // Detaching both listeners stops clicks after unbind from reaching an activity whose view
    // fields are now null.
    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}
