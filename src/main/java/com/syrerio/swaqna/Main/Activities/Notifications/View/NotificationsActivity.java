/*
 * Shows the notifications screen. It binds its views, creates a NotificationsPresenter and sets
 * the back icon by language, then asks the presenter to load notifications of the type passed in
 * the launching intent. The back button closes the screen with a split transition.
 */
package com.syrerio.swaqna.Main.Activities.Notifications.View;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.Notifications.Presenter.NotificationsPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class NotificationsActivity extends ParentClass
{
    //-----------BINDING VIEWS-----------
    @BindView(R.id.rvNotifications)
    ShimmerRecyclerView rvNotifications;
    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    //-----------Declare global variables-----------
    NotificationsPresenter notificationsPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        //Bind views
        ButterKnife.bind(this);

        //Init UI
        initUi();
    }

    private void initUi()
    {
        // The presenter gets this activity as its context and uses it for toasts, strings and the
        // adapter.
        notificationsPresenter = new NotificationsPresenter(this);

        if (getLang(NotificationsActivity.this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);

        // getStringExtra returns null when the launching intent has no "type" extra, and the value
        // is passed on as it is.
        notificationsPresenter.getNotifications(rvNotifications,relativeThereIsNoBrands,getIntent().getStringExtra("type"));
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        this.finish();
        Bungee.split(NotificationsActivity.this);
    }
}
