/*
 * Connects the fields of MessagesDetailsActivity to views in its layout by id, and wires the send
 * and back clicks to its ivSend and ivBack methods. The constructor finds each view under the
 * given root. If a view is missing or has the wrong type, it throws an exception that names the
 * field. unbind clears every field and click listener, and it may run only once.
 */
package com.syrerio.swaqna.Main.Activities.MesssagesDetails.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class MessagesDetailsActivity_ViewBinding implements Unbinder {
  private MessagesDetailsActivity target;

  private View viewIvSend;

  private View viewIvBack;

  public MessagesDetailsActivity_ViewBinding(MessagesDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  public MessagesDetailsActivity_ViewBinding(final MessagesDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvMessengerName = Utils.findRequiredViewAsType(source, R.id.tvMessengerName, "field 'tvMessengerName'", TextView.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", ShimmerRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'ivSend'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    // The view is kept here so unbind can still remove its listener after the target field has
    // been cleared.
    viewIvSend = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
    // duplicate sends from repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSend();
      }
    });
    target.etWriteYourMsg = Utils.findRequiredViewAsType(source, R.id.etWriteYourMsg, "field 'etWriteYourMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.tvRoomId = Utils.findRequiredViewAsType(source, R.id.tvRoomId, "field 'tvRoomId'", TextView.class);
  }

  @Override
  public void unbind() {
    MessagesDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessengerName = null;
    target.rvMessages = null;
    target.ivSend = null;
    target.etWriteYourMsg = null;
    target.ivBack = null;
    target.tvRoomId = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click callbacks.
    viewIvSend.setOnClickListener(null);
    viewIvSend = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
