/*
 * Shows a list of newest ads. When its view is created it inflates the layout, binds three views
 * through ButterKnife and, for the "ar" language, rotates the list. It then passes those views and
 * an id taken from its arguments to NewestAdsPresenter.getNewestAds.
 */
package com.syrerio.swaqna.Main.Fragments.NewestAds.View;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syrerio.swaqna.Main.Fragments.NewestAds.Presenter.NewestAdsPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class NewestAdsFragment extends Fragment {
    @BindView(R.id.rvNewestAds)
    ShimmerRecyclerView rvNewestAds;
    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    @BindView(R.id.pbPagination)
    ProgressBar pbPagination;
    NewestAdsPresenter newestAdsPresenter;
    /**
     * Stays the empty string unless the fragment was created with arguments, in which case it
     * takes the "id" argument.
     */
    String id="";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.newest_ads_layout,container,false);
        // Binding has to come before the rotation and before initUi, because both read the bound
        // fields. Without it those fields would still be null.
        ButterKnife.bind(this,view);
        if (ParentClass.getLang(getActivity()).equals("ar")){
            rvNewestAds.setRotation(180);}
        initUi();
        return view;
    }
    private void initUi(){
        // A new presenter is built on every view creation, with the hosting activity as its
        // context.
        newestAdsPresenter=new NewestAdsPresenter(getActivity());
        if (getArguments()!=null){
        id=getArguments().getString("id");
            Log.e("id",id+"GOOD");}
        Log.e("id",id+"GOOD");
        // Runs once per view creation, after id has been settled. The presenter gets the three
        // views themselves rather than any data.
        newestAdsPresenter.getNewestAds(rvNewestAds,id,relativeThereIsNoBrands,pbPagination);
    }

}
