/*
 * Connects a NotificationsAdapter.ViewHolder's two text fields to their views under an item view,
 * and sets them back to null on unbind.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.ViewHolder target;

  public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNotifications = Utils.findRequiredViewAsType(source, R.id.tvNotifications, "field 'tvNotifications'", TextView.class);
    target.tvNotificationTime = Utils.findRequiredViewAsType(source, R.id.tvNotificationTime, "field 'tvNotificationTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind works once. It clears target first, so a second call throws before touching any
    // field.
    this.target = null;

    target.tvNotifications = null;
    target.tvNotificationTime = null;
  }
}
