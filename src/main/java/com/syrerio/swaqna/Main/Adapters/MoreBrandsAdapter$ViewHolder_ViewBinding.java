/*
 * Looks up the two views of a MoreBrandsAdapter row by id, assigns them into the holder, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor is what creates this
 * binding.
 */
package com.syrerio.swaqna.Main.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Binds the tile's image and name from the item_brand row.
 */
public class MoreBrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreBrandsAdapter.ViewHolder target;

  public MoreBrandsAdapter$ViewHolder_ViewBinding(MoreBrandsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or the view has another type;
    // the quoted text names the field in that error.
    target.ivBrand = Utils.findRequiredViewAsType(source, R.id.ivBrand, "field 'ivBrand'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tvBrandName, "field 'tvBrandName'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreBrandsAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrand = null;
    target.tvBrandName = null;
  }
}
