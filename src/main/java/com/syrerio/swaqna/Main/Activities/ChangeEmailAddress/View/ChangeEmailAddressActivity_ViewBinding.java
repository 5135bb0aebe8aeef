/*
 * Connects ChangeEmailAddressActivity's view fields and click methods to views found under a root
 * view, and clears them again in unbind. The one-argument constructor uses the Activity's decor
 * view as that root. Each required lookup fails if its id is missing from the layout, and the
 * quoted text names the field or method involved. The listeners are debouncing, so rapid repeated
 * taps are collapsed instead of each calling the target method.
 */
package com.syrerio.swaqna.Main.Activities.ChangeEmailAddress.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class ChangeEmailAddressActivity_ViewBinding implements Unbinder {
  private ChangeEmailAddressActivity target;

  private View ivBackView;

  private View tvSaveView;

  public ChangeEmailAddressActivity_ViewBinding(ChangeEmailAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeEmailAddressActivity_ViewBinding(final ChangeEmailAddressActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can detach the listener; ivBack is both a field and a click target, so
    // one lookup serves both.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.tvCurrentEmail = Utils.findRequiredViewAsType(source, R.id.tvCurrentEmail, "field 'tvCurrentEmail'", TextView.class);
    target.etNewEmail = Utils.findRequiredViewAsType(source, R.id.etNewEmail, "field 'etNewEmail'", EditText.class);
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
    ChangeEmailAddressActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCurrentEmail = null;
    target.etNewEmail = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
