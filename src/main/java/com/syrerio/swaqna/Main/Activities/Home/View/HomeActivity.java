/*
 * Builds the app's home screen. It picks a left- or right-drawer layout from the stored language
 * and binds its views. A HomePresenter fills the brand list and the tabbed pager, and a flowing
 * side drawer hosts the menu fragment. The drawer, the search box and the buttons lead to other
 * screens. onCreate's order matters: the layout must exist before the menu fragment is attached
 * and the presenter loads, and mDrawer is only assigned inside initUi. The drawer is closed again
 * on resume and on back.
 */
package com.syrerio.swaqna.Main.Activities.Home.View;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.AddAdvertisement.View.AddAdvertisementActivity;
import com.syrerio.swaqna.Main.Activities.Favorite.View.FavoriteActivity;
import com.syrerio.swaqna.Main.Activities.Filter.View.FilterActivity;
import com.syrerio.swaqna.Main.Activities.Home.Presenter.HomePresenter;
import com.syrerio.swaqna.Main.Activities.Messages.View.MessagesActivity;
import com.syrerio.swaqna.Main.Activities.MoreBrands.View.MoreBrandsActivity;
import com.syrerio.swaqna.Main.Activities.Notifications.View.NotificationsActivity;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.CustomViewPager;
import com.syrerio.swaqna.Utils.MenuListFragment;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.tabs.TabLayout;
import com.mxn.soul.flowingdrawer_core.ElasticDrawer;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.skydoves.androidveil.VeilLayout;

import java.util.Locale;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Home screen activity. It keeps the presenter and drawer references that the refresh, back and
 * resume handlers reuse.
 */
public class HomeActivity extends ParentClass {
    @BindView(R.id.cvNotification)
    public CircleView cvNotification;
    @BindView(R.id.cvMsg)
    public CircleView cvMsg;
    //drawer
    FlowingDrawer mDrawer;
    HomePresenter homePresenter;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvBrands)
    ShimmerRecyclerView rvBrands;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.veilLayout)
    VeilLayout veilLayout;
    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    @BindView(R.id.ViewLoader)
    View ViewLoader;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.ivMenu)
    ImageView ivMenu;
    @BindView(R.id.ivNotification)
    ImageView  ivNotification;
    @BindView(R.id.ivMessages)
    ImageView  ivMessages;
    @BindView(R.id.ivSearch)
    ImageView  ivSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two checks are independent: "en" loads the left-drawer layout and "ar" the
        // right-drawer one, and each binds views against the layout it just set.
        if (ParentClass.getLang(this).equals("en")){
            setContentView(R.layout.activity_home_nav_left);
            ButterKnife.bind(this);
        }if (ParentClass.getLang(this).equals("ar")){
            setContentView(R.layout.activity_home_nav_right);
            ButterKnife.bind(this);
        }
        // setupMenu needs the content view (its container id) already in place. The drawer check
        // below needs initUi to have assigned mDrawer.
        setupMenu();
        initUi();
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        }
        initEventDriven();
        initDirectoions();
    }

    /**
     * The fragment manager restores fragments on recreation, so an existing menu fragment is
     * looked up first and a new one is added only when none is found. This keeps a second copy
     * from stacking in the container.
     */
    public void setupMenu() {
        FragmentManager fm = getSupportFragmentManager();
        MenuListFragment mMenuFragment = (MenuListFragment) fm.findFragmentById(R.id.id_container_menu);
        if (mMenuFragment == null) {
            mMenuFragment = new MenuListFragment();
            fm.beginTransaction().add(R.id.id_container_menu, mMenuFragment).commit();
        }
    }

    private void initEventDriven() {
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawer.openMenu();
            }
        });
    }

    /**
     * The first back press only closes an open drawer. A later one runs the default handling and
     * then finishes the activity.
     */
    public void onBackPressed() {
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setLocale();
        Log.e("LanngInnHHomeHOME", "happend");
    }

    /**
     * Builds a Locale from the stored language code, such as "ar", and makes it the JVM default.
     * It then pushes it into the base context's resources, so strings loaded later use that
     * language.
     */
    private void setLocale() {
        Log.e("LanngInnHHome", getLang(HomeActivity.this));
        String languageToLoad = getLang(HomeActivity.this);
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the drawer whenever the screen comes back to the front, so returning from another
        // screen does not show it still open.
        if (mDrawer.isMenuVisible()) {
            mDrawer.closeMenu();
        }
    }

    private void initUi() {
        dismiss_keyboard();
        // The presenter gets the activity and the target views on each call, and fills them
        // itself. The same two calls are repeated on pull-to-refresh.
        homePresenter = new HomePresenter(this);
        homePresenter.getBrands(rvBrands, relativeThereIsNoBrands);
        homePresenter.getTabNames(viewPager, tabLayout, getSupportFragmentManager(), veilLayout, ViewLoader);
        mDrawer = findViewById(R.id.drawerlayout);
        mDrawer.setOnDrawerStateChangeListener(new ElasticDrawer.OnDrawerStateChangeListener() {
            @Override
            public void onDrawerStateChange(int oldState, int newState) {
                if (newState == ElasticDrawer.STATE_CLOSED) {
                    Log.i("MainActivity", "Drawer STATE_CLOSED");
                }
            }

            @Override
            public void onDrawerSlide(float openRatio, int offsetPixels) {
                Log.i("MainActivity", "openRatio=" + openRatio + " ,offsetPixels=" + offsetPixels);
            }
        });
        // The spinner color is given as a fixed hex value rather than a resource.
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#1C9DEB"));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                homePresenter.getBrands(rvBrands, relativeThereIsNoBrands);
                homePresenter.getTabNames(viewPager, tabLayout, getSupportFragmentManager(), veilLayout, ViewLoader);
                // This runs as soon as the two presenter calls return, so the spinner stops then,
                // whether or not their data has been shown yet.
                onItemsLoadComplete();
            }
        });
    }

    @OnClick(R.id.relativeFilter)
    void relativeFilter() {
        startActivity(new Intent(this, FilterActivity.class));
        Bungee.split(this);
    }

    @OnClick(R.id.ivNotification)
    void ivNotification() {
        Intent intent = new Intent(this, NotificationsActivity.class);
        intent.putExtra("type", "normal");
        startActivity(intent);
        Bungee.split(this);
    }

    @OnClick(R.id.ivMessages)
    void ivMessages() {
        startActivity(new Intent(this, MessagesActivity.class));
        Bungee.split(this);
    }

    @OnClick(R.id.tvMoreBrands)
    void tvMoreBrands() {
        startActivity(new Intent(this, MoreBrandsActivity.class));
        Bungee.split(this);
    }

    @OnClick(R.id.tvMoreNewestAds)
    void tvMoreNewestAds() {
        // FavoriteActivity is shared by several entry points and told apart by the "type" extra:
        // "more" here and "search" from the search button.
        Intent intent = new Intent(this, FavoriteActivity.class);
        intent.putExtra("type", "more");
        startActivity(intent);
        Bungee.split(this);
    }

    /**
     * An empty search box only shows an error on the field. Otherwise the trimmed-free text,
     * exactly as typed, goes to FavoriteActivity with type "search".
     */
    @OnClick(R.id.ivSearch)
    void ivSearch() {
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            etSearch.setError(getString(R.string.searchWords));
        } else {
            Intent intent = new Intent(this, FavoriteActivity.class);
            intent.putExtra("type", "search");
            intent.putExtra("searchWord", etSearch.getText().toString());
            startActivity(intent);
            Bungee.split(this);
        }
    }

    @OnClick(R.id.floating_action_button)
    void floating_action_button() {
        startActivity(new Intent(this, AddAdvertisementActivity.class));
        Bungee.split(this);
    }

    /**
     * Stops the refresh spinner; the refresh listener calls it.
     */
    void onItemsLoadComplete() {
        // Stop refresh animation
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Arabic gets START gravity and every other language gets END, each combined with CENTER for
     * vertical centering.
     */
    void initDirectoions() {
        if (ParentClass.getLang(this).equals("ar")) {
            etSearch.setGravity(Gravity.START | Gravity.CENTER);
        } else {
            etSearch.setGravity(Gravity.END | Gravity.CENTER);

        }
    }
}
