/*
 * Contract for a presenter that fills a shimmer list with pages selected by a flag.
 */
package com.syrerio.swaqna.Main.Activities.EvaluationAndDiscount.Presenter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface EvaluationAndDiscountViewPresenter {
    void pages(ShimmerRecyclerView rvPages, String flag);
}
