/*
 * Fills the three @BindView fields of NewestAdsFragment from a view tree and clears them again on
 * unbind. The id lookups here must match those annotations.
 */
package com.syrerio.swaqna.Main.Fragments.NewestAds.View;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class NewestAdsFragment_ViewBinding implements Unbinder {
    private NewestAdsFragment target;

    public NewestAdsFragment_ViewBinding(NewestAdsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is not in the layout or the view has another
        // type. The quoted field name goes into that error message.
        target.rvNewestAds = Utils.findRequiredViewAsType(source, R.id.rvNewestAds, "field 'rvNewestAds'", ShimmerRecyclerView.class);
        target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
        target.pbPagination = Utils.findRequiredViewAsType(source, R.id.pbPagination, "field 'pbPagination'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewestAdsFragment target = this.target;
        // target is set to null on the first unbind, so a second unbind throws here instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views from a view tree it no
        // longer uses.
        target.rvNewestAds = null;
        target.relativeThereIsNoBrands = null;
        target.pbPagination = null;
    }
}
