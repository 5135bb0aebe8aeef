/*
 * Connects MoreBrandsActivity's annotated fields and its back-button handler to views in its
 * layout, and undoes that on unbind. Construction finds each required view under a root view,
 * casts it, stores it on the activity, and wires ivBack to the activity's ivBack(). unbind nulls
 * the same fields, removes the listener, and may run only once.
 */
package com.syrerio.swaqna.Main.Activities.MoreBrands.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class MoreBrandsActivity_ViewBinding implements Unbinder {
  private MoreBrandsActivity target;

  private View view7f0901e0;

  public MoreBrandsActivity_ViewBinding(MoreBrandsActivity target) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MoreBrandsActivity_ViewBinding(final MoreBrandsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    view7f0901e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rvBrands, "field 'rvBrands'", ShimmerRecyclerView.class);
    target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoreBrandsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvBrands = null;
    target.relativeThereIsNoBrands = null;

    view7f0901e0.setOnClickListener(null);
    view7f0901e0 = null;
  }
}
