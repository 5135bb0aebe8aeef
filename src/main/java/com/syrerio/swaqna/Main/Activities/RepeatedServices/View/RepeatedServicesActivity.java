/*
 * Shows the list of pages fetched with the flag "repeating_services". RepeatedServicesPresenter
 * loads it into rvUsageAgreement as soon as the screen is created, and a back button closes the
 * screen.
 */
package com.syrerio.swaqna.Main.Activities.RepeatedServices.View;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.RepeatedServices.Presenter.RepeatedServicesPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class RepeatedServicesActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rvUsageAgreement)
    ShimmerRecyclerView rvUsageAgreement;
    String flag = "repeating_services";
    RepeatedServicesPresenter repeatedServicesPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeated_services);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        repeatedServicesPresenter=new RepeatedServicesPresenter(this);
        // Loading starts here, after bind has filled rvUsageAgreement, and the presenter hides the
        // shimmer itself once the request ends.
        repeatedServicesPresenter.pages(rvUsageAgreement, flag);
        // Arabic gets the back image, and every other language gets left_back.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.ivBack)
    void finishNow() {
        // Bungee.split runs after finish() to set the closing transition.
        finish();
        Bungee.split(this);
    }

}
