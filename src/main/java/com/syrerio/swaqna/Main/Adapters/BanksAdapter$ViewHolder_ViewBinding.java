/*
 * Fills BanksAdapter.ViewHolder's two text views from the row view; construction throws if either
 * id is missing. unbind nulls both fields and throws if it is called a second time.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Binds the bank row's name and account number by id.
 */
public class BanksAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BanksAdapter.ViewHolder target;

  public BanksAdapter$ViewHolder_ViewBinding(BanksAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvAccountNumber = Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    BanksAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBankName = null;
    target.tvAccountNumber = null;
  }
}
