/*
 * Wires SearchWordAdapter's ViewHolder to its row layout: the constructor finds the required
 * tvSearchWords TextView in the row and assigns it to the holder, and unbind later releases it.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class SearchWordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchWordAdapter.ViewHolder target;

  public SearchWordAdapter$ViewHolder_ViewBinding(SearchWordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSearchWords = Utils.findRequiredViewAsType(source, R.id.tvSearchWords, "field 'tvSearchWords'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchWordAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchWords = null;
  }
}
