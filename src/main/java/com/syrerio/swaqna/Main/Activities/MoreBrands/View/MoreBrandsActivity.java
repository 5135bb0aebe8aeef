/*
 * Shows the brand list screen: after inflating its layout and binding views, it passes the list
 * and its empty-state panel to a MoreBrandsPresenter, which is what fills them, and sets the back
 * icon by language. The back button closes the screen with a Bungee split transition.
 */
package com.syrerio.swaqna.Main.Activities.MoreBrands.View;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.MoreBrands.Presenter.MoreBrandsPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class MoreBrandsActivity extends ParentClass
{
    //-----------BINDING VIEWS-----------
    @BindView(R.id.rvBrands)
    ShimmerRecyclerView rvBrands;
    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    //-----------Declare global variables-----------
    MoreBrandsPresenter moreBrandsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_brands);

        //Bind views
        ButterKnife.bind(this);

        //Init UI
        initUi();
    }

    private void initUi()
    {
        moreBrandsPresenter = new MoreBrandsPresenter(MoreBrandsActivity.this);
        // Views must already be bound here, since the presenter receives rvBrands and
        // relativeThereIsNoBrands themselves, not their ids.
        moreBrandsPresenter.getBrands(rvBrands,relativeThereIsNoBrands);

        // The language "ar" gets the back icon; every other value, any other language code
        // included, gets left_back.
        if (getLang(MoreBrandsActivity.this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        this.finish();
        Bungee.split(MoreBrandsActivity.this);

    }

}
