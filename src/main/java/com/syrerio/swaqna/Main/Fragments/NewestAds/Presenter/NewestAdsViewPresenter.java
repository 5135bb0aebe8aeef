/*
 * Contract for loading the newest-ads feed into a shimmer list, with views for the empty state and
 * for the next-page spinner.
 */
package com.syrerio.swaqna.Main.Fragments.NewestAds.Presenter;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface NewestAdsViewPresenter {
    void getNewestAds(ShimmerRecyclerView recyclerView, String page, RelativeLayout relativeThereIsNoData, ProgressBar pbPagination);
}
