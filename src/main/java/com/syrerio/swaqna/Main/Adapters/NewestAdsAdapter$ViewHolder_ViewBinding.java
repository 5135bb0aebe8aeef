/*
 * Wires a NewestAdsAdapter.ViewHolder's eight view fields to the views with matching ids under an
 * item view, and clears them again on unbind. The constructor looks up each id under the given
 * source view and casts it to the field's type. unbind sets the same eight fields back to null and
 * works only once per binding.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import io.github.florent37.shapeofview.shapes.CircleView;

public class NewestAdsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewestAdsAdapter.ViewHolder target;

  public NewestAdsAdapter$ViewHolder_ViewBinding(NewestAdsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing under source or has an incompatible type, and the
    // error names the field given in the quoted string.
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.ivProductImage, "field 'ivProductImage'", ImageView.class);
    target.cvLike = Utils.findRequiredViewAsType(source, R.id.cvLike, "field 'cvLike'", CircleView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", TextView.class);
    target.tvProductLocation = Utils.findRequiredViewAsType(source, R.id.tvProductLocation, "field 'tvProductLocation'", TextView.class);
    target.tvSellerName = Utils.findRequiredViewAsType(source, R.id.tvSellerName, "field 'tvSellerName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestAdsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call stops at the throw above instead of
    // touching the holder again.
    this.target = null;

    target.ivProductImage = null;
    target.cvLike = null;
    target.ivLike = null;
    target.tvProductName = null;
    target.tvProductLocation = null;
    target.tvSellerName = null;
    target.tvTime = null;
    target.tvRefresh = null;
  }
}
