/*
 * Looks up the single tvMessage view for MessageDetailsAdapter.ViewHolder and throws if the
 * inflated row lacks it. unbind nulls it and throws on a second call.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Binds the message text of either message row layout; both hold tvMessage.
 */
public class MessageDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageDetailsAdapter.ViewHolder target;

  public MessageDetailsAdapter$ViewHolder_ViewBinding(MessageDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;
  }
}
