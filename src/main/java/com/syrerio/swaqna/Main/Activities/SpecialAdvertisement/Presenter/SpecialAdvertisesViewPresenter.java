package com.syrerio.swaqna.Main.Activities.SpecialAdvertisement.Presenter;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface SpecialAdvertisesViewPresenter {

    /**
     * Shows the first page in rvAds and loads further pages on scroll.
     */
    void getNewestAds(ShimmerRecyclerView rvAds, RelativeLayout relativeThereIsNoData , ProgressBar pbPagination);

}
