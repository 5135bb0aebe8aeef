/*
 * Binds ChangeUserNameActivity's views by id from a root view and attaches click listeners that
 * call its finishNow and saveChanges methods. The layout must already be set when the constructor
 * runs, because every lookup here is required and fails on a missing id. unbind undoes the binding
 * and may run only once.
 */
package com.syrerio.swaqna.Main.Activities.ChangeUserName.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Sets the activity's view fields and the Back and Save click handlers. unbind clears both.
 */
public class ChangeUserNameActivity_ViewBinding implements Unbinder {
  private ChangeUserNameActivity target;

  private View ivBackView;

  private View tvSaveView;

  public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target) {
    // With no root given, ids are looked up under the activity window's decor view, which holds
    // the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserNameActivity_ViewBinding(final ChangeUserNameActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBack field and its click handler, and the description names
    // both, so a missing id reports what needed it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.tvCurrentUserName = Utils.findRequiredViewAsType(source, R.id.tvCurrentUserName, "field 'tvCurrentUserName'", TextView.class);
    target.etNewUserName = Utils.findRequiredViewAsType(source, R.id.etNewUserName, "field 'etNewUserName'", EditText.class);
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
    ChangeUserNameActivity target = this.target;
    // target is cleared first, so a second unbind throws here and does not null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvCurrentUserName = null;
    target.etNewUserName = null;

    // The listeners are removed because each anonymous listener holds the activity; the saved view
    // references exist only for this step.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
