/*
 * Contract for loading brands into a grid and showing a panel when there are none.
 */
package com.syrerio.swaqna.Main.Activities.MoreBrands.Presenter;

import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface MoreBrandsViewPresenter {
    void getBrands(ShimmerRecyclerView recyclerView, RelativeLayout relativeThereIsNoData);
}
