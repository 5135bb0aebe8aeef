/*
 * Declares the call that loads notifications of a given type into a list, or shows the empty-state
 * panel.
 */
package com.syrerio.swaqna.Main.Activities.Notifications.Presenter;

import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface NotificationsViewPresenter
{
    void getNotifications(ShimmerRecyclerView rvNotifications , RelativeLayout relativeThereIsNoBrands,String type);

}
