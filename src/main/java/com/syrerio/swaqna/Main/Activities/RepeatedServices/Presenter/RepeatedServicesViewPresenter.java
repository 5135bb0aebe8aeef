/*
 * Contract for loading the pages that match a flag into a shimmer list.
 */
package com.syrerio.swaqna.Main.Activities.RepeatedServices.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface RepeatedServicesViewPresenter {
    void pages(ShimmerRecyclerView rvPages, String flag);
}
