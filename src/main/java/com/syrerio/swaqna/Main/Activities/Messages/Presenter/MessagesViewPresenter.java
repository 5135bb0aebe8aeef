/*
 * Contract for loading messages into a shimmer list, with a fallback layout for none.
 */
package com.syrerio.swaqna.Main.Activities.Messages.Presenter;

import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface MessagesViewPresenter {
    void getMessages(ShimmerRecyclerView rvMessages, RelativeLayout relativeThereIsNoBrands);
}
