package com.syrerio.swaqna.Main.Activities.Home.Presenter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.syrerio.swaqna.Utils.CustomViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

/**
 * Loads the home screen's brands row and its category tabs into the given views.
 */
public interface HomeViewPresenter {
    void getBrands(ShimmerRecyclerView rvBrands, RelativeLayout relativeThereIsNoBrands);

    void getTabNames(CustomViewPager viewPager, TabLayout tabLayout, FragmentManager fragmentManager, VeilLayout veilLayout, View loader);
}
