/*
 * Loads two parts of the home screen through asynchronous Retrofit calls. getBrands fills a
 * horizontal shimmer list from home_category. getTabNames builds a view pager from
 * categories_parent, with one NewestAdsFragment per category. In both callbacks a missing body or
 * a false value counts as failure and shows an error toast; network failures are logged and passed
 * to handleException. The presenter keeps only its context, for layout managers, adapters, strings
 * and toasts, and writes results into the views the caller passes.
 */
package com.syrerio.swaqna.Main.Activities.Home.Presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrerio.swaqna.Main.Adapters.MoreBrandsAdapter;
import com.syrerio.swaqna.Main.Adapters.ViewPagerAdapter;
import com.syrerio.swaqna.Main.Fragments.NewestAds.View.NewestAdsFragment;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.BrandsModel.BrandsModel;
import com.syrerio.swaqna.Models.BrandsModel.Datum;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.CustomViewPager;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the home screen: a horizontal row of brands and one tab of newest ads per category.
 */
public class HomePresenter extends ParentClass implements HomeViewPresenter {
    Context context;

    public HomePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getBrands(ShimmerRecyclerView rvBrands, RelativeLayout relativeThereIsNoBrands) {
        // Created before the call and attached at the end, so the list already shows this adapter
        // when the callback later calls addAll on it.
        MoreBrandsAdapter moreBrandsAdapter = new MoreBrandsAdapter(context, rvBrands);
        rvBrands.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        RetroWeb.getClient().create(MainServices.class).home_category().enqueue(new Callback<BrandsModel>() {
            @Override
            public void onResponse(Call<BrandsModel> call, Response<BrandsModel> response) {
                // A missing body and a false value take the same branch: list hidden, empty panel
                // shown, error toast.
                if (response.body() != null && response.body().isValue()) {
                    // The shimmer goes once a valid answer arrives, whether or not it holds any
                    // brands.
                    rvBrands.hideShimmerAdapter();
                    // An empty brands list is not an error: the empty panel shows and no toast
                    // appears.
                    if (response.body().getData().size() != 0) {
                        moreBrandsAdapter.addAll(response.body().getData());
                        rvBrands.setVisibility(View.VISIBLE);
                        relativeThereIsNoBrands.setVisibility(View.GONE);
                    } else {
                        rvBrands.setVisibility(View.GONE);
                        relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                    }
                } else {
                    rvBrands.setVisibility(View.GONE);
                    relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<BrandsModel> call, Throwable t) {
                Log.e("tBrands", t.toString());
                rvBrands.setVisibility(View.GONE);
                relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                handleException(context, t);
            }
        });
        // Runs right after enqueue and before the response is handled, so the shimmer adapter is
        // in place while the call is pending.
        rvBrands.setAdapter(moreBrandsAdapter);
    }

    /**
     * One NewestAdsFragment per parent category, given the category's id as its "id" argument.
     * The veil and the loader go away once the tabs are in.
     */
    @Override
    public void getTabNames(CustomViewPager viewPager, TabLayout tabLayout, FragmentManager fragmentManager, VeilLayout veilLayout, View loader) {
        // The veil and the loader are removed only in the success branch; on a bad answer or a
        // network failure they stay.
        RetroWeb.getClient().create(MainServices.class).categories_parent().enqueue(new Callback<BrandsModel>() {
            @Override
            public void onResponse(Call<BrandsModel> call, Response<BrandsModel> response) {
                if (response.body() != null && response.body().isValue()) {
                    ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager);
                    for (Datum category : response.body().getData()) {
                        NewestAdsFragment newestAdsFragment = new NewestAdsFragment();
                        Bundle bundle = new Bundle();
                        // The id travels as a string, so category id 7 reaches its fragment as
                        // "7".
                        bundle.putString("id", String.valueOf(category.getId()));
                        newestAdsFragment.setArguments(bundle);
                        viewPagerAdapter.addItem(newestAdsFragment, category.getName(), context);
                    }
                    // The adapter is set only after every category's fragment has been added, so
                    // the pager sees the full page count at once.
                    viewPager.setAdapter(viewPagerAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    // Runs after setupWithViewPager, which builds one tab per page from the
                    // adapter's titles; custom views set before it would be replaced.
                    for (int i = 0; i < tabLayout.getTabCount(); i++) {
                        tabLayout.getTabAt(i).setCustomView(viewPagerAdapter.getTabView(i));
                    }
                    veilLayout.unVeil();
                    loader.setVisibility(View.GONE);
                } else {
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<BrandsModel> call, Throwable t) {
                Log.e("tTabs", t.toString());
                handleException(context, t);
            }
        });
    }
}
