/*
 * Contract between the profile screen and its presenter: one call loads a user's profile into
 * views passed in per call, the other sends a follow request for a user id.
 */
package com.syrerio.swaqna.Main.Activities.Profile.Presenter;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface ProfileViewPresenter {
     void getProfile(String id, ShimmerRecyclerView rvUserProducts, TextView tvUserName,TextView tvMemberSince,
                     RelativeLayout relativeThereIsNoBrands,RelativeLayout rlFollow,RelativeLayout rlUnFollow
                     ,EditText etStart);
     void followUser(String id,RelativeLayout rlFollow,RelativeLayout rlUnFollow);

}
