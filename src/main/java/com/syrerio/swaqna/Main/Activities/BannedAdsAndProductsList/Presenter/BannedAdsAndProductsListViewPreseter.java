/*
 * Contract for loading the pages for a flag into a shimmer recycler view.
 */
package com.syrerio.swaqna.Main.Activities.BannedAdsAndProductsList.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface BannedAdsAndProductsListViewPreseter {
    void pages(ShimmerRecyclerView rvPages,String flag);
}
