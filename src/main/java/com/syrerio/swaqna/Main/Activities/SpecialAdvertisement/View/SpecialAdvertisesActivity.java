/*
 * Screen that lists special ads. After binding its views, it hands the list, the empty-data panel
 * and the paging spinner to a presenter that loads the data and pages through it. Its back arrow
 * closes the screen with an exit transition.
 */
package com.syrerio.swaqna.Main.Activities.SpecialAdvertisement.View;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.SpecialAdvertisement.Presenter.SpecialAdvertisesPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class SpecialAdvertisesActivity extends ParentClass {

    SpecialAdvertisesPresenter specialAdvertisesPresenter;
    
    @BindView(R.id.rvSpecialAdvertises)
    ShimmerRecyclerView rvSpecialAdvertises;

    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    @BindView(R.id.pbPagination)
    ProgressBar pbPagination;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_advertisement);
        // Must follow setContentView, because the bound views are looked up in the layout set just
        // above.
        ButterKnife.bind(this);
        initUi();

    }

    private void initUi() {
        specialAdvertisesPresenter = new SpecialAdvertisesPresenter(this);

        // The code "ar" selects the back image and any other language selects left_back, so the
        // arrow image depends on the language code.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
        specialAdvertisesPresenter.getNewestAds(rvSpecialAdvertises, relativeThereIsNoBrands, pbPagination);

    }

    @OnClick(R.id.ivBack)
    void ivBack(){
        finish();
        // Called after finish to play this activity's exit transition.
        Bungee.split(this);
    }
    
}
