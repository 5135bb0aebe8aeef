package com.syrerio.swaqna.Main.Activities.UsageAgreement.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface UsageAgreementViewPresenter {

    /**
     * Fetches the page named by flag and shows it in rvPages.
     */
    void pages(ShimmerRecyclerView rvPages, String flag);

}
