/*
 * Screen that shows a list of pages the server returns for the fixed flag "banned_services".
 * onCreate inflates the layout, binds views with ButterKnife and then runs initUI, which hands the
 * list and flag to the presenter and picks a back icon by language. The back button closes the
 * screen with a transition.
 */
package com.syrerio.swaqna.Main.Activities.BannedAdsAndProductsList.View;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.BannedAdsAndProductsList.Presenter.BannedAdsAndProductsListPreseter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class BannedAdsAndProductsList extends ParentClass {

    BannedAdsAndProductsListPreseter bannedAdsAndProductsListPreseter;
    @BindView(R.id.rvUsageAgreement)
    ShimmerRecyclerView rvUsageAgreement;
    /**
     * Sent to the server to select which pages load; changing it changes the list content.
     */
    String flag = "banned_services";
    @BindView(R.id.ivBack)
    ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banned_ads_and_products_ads);
        // Binding must follow setContentView so the views exist, and precede initUI, which uses
        // them.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        bannedAdsAndProductsListPreseter = new BannedAdsAndProductsListPreseter(this);
        bannedAdsAndProductsListPreseter.pages(rvUsageAgreement,flag);
        // Arabic gets a different back icon from every other language.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        this.finish();
        // Applies the split transition animation to the screen being closed.
        Bungee.split(this);
    }

}
