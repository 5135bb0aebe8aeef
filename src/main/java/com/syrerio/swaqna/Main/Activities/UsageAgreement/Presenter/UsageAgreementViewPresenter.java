package com.syrerio.swaqna.Main.Activities.UsageAgreement.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface UsageAgreementViewPresenter {

    /**
     * Fetches the page named by pages and shows it in rvGenres.
     */
    void pages(ShimmerRecyclerView rvGenres, String pages);

}
