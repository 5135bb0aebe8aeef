/*
 * Shows the usage agreement screen. onCreate inflates the layout, binds views with ButterKnife,
 * then passes the list and flag to UsageAgreementPresenter.pages. It also picks the back arrow's
 * image for the current language. Tapping the arrow closes the screen with a split transition.
 */
package com.syrerio.swaqna.Main.Activities.UsageAgreement.View;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.UsageAgreement.Presenter.UsageAgreementPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Screen listing the pages for the "usage_agreement" flag, with a back arrow.
 */
public class UsageAgreementActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvUsageAgreement)
    ShimmerRecyclerView rvUsageAgreement;
    /**
     * Server key for the usage agreement page set, passed to pages.
     */
    String flag = "usage_agreement";
    UsageAgreementPresenter usageAgreementPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usage_agreement);
        // Must run before initUI, which uses both bound views.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        usageAgreementPresenter = new UsageAgreementPresenter(this);
        usageAgreementPresenter.pages(rvUsageAgreement, flag);
        // Only "ar" gets the back image; any other language code gets left_back.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        // The screen is finished first, then Bungee.split applies its exit animation.
        finish();
        Bungee.split(this);
    }

}
