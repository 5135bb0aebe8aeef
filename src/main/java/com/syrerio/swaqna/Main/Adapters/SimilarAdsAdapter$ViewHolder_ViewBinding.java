/*
 * Wires SimilarAdsAdapter's ViewHolder to its row layout: the constructor finds the required
 * ivAdImage ImageView and tvAdName TextView in the row and stores them on the holder, and unbind
 * releases both.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class SimilarAdsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimilarAdsAdapter.ViewHolder target;

  public SimilarAdsAdapter$ViewHolder_ViewBinding(SimilarAdsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.ivAdImage, "field 'ivAdImage'", ImageView.class);
    target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tvAdName, "field 'tvAdName'", TextView.class);
  }

  @Override
  public void unbind() {
    SimilarAdsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already released, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdImage = null;
    target.tvAdName = null;
  }
}
