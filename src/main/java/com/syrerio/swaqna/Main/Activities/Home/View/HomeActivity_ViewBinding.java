/*
 * Connects a HomeActivity to the views of its current layout and undoes that on unbind. The
 * constructor looks up each annotated view by id, casts it to the field's type and assigns it into
 * the activity. It attaches click listeners that call the matching activity methods. Views used
 * only as click targets are kept in private fields so unbind can detach their listeners. Every
 * lookup is required, so a layout lacking any of these ids fails at binding time.
 */
package com.syrerio.swaqna.Main.Activities.Home.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.CustomViewPager;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.tabs.TabLayout;
import com.skydoves.androidveil.VeilLayout;

/**
 * Holds the activity being bound plus every view that received a click listener, since unbind must
 * reach those views again.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View ivNotificationView;
  private View ivMessagesView;
  private View ivSearchView;
  private View relativeFilterView;
  private View tvMoreBrandsView;
  private View tvMoreNewestAdsView;
  private View floatingActionButtonView;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // ivMenu is bound only as a field; its click handler is set by the activity's initEventDriven
    // instead.
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    // ivNotification is both a field and a click target, so it is looked up once, cast for the
    // field, and then given the listener. The same pattern repeats for ivMessages and ivSearch.
    view = Utils.findRequiredView(source, R.id.ivNotification, "field 'ivNotification' and method 'ivNotification'");
    target.ivNotification = Utils.castView(view, R.id.ivNotification, "field 'ivNotification'", ImageView.class);
    ivNotificationView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one already being
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMessages, "field 'ivMessages' and method 'ivMessages'");
    target.ivMessages = Utils.castView(view, R.id.ivMessages, "field 'ivMessages'", ImageView.class);
    ivMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivMessages();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'ivSearch'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvBrands = Utils.findRequiredViewAsType(source, R.id.rvBrands, "field 'rvBrands'", ShimmerRecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.veilLayout = Utils.findRequiredViewAsType(source, R.id.veilLayout, "field 'veilLayout'", VeilLayout.class);
    target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
    // Bound as a plain View, so no cast is needed.
    target.ViewLoader = Utils.findRequiredView(source, R.id.ViewLoader, "field 'ViewLoader'");
    target.cvMsg = Utils.findRequiredViewAsType(source, R.id.cvMsg, "field 'cvMsg'", CircleView.class);
    target.cvNotification = Utils.findRequiredViewAsType(source, R.id.cvNotification, "field 'cvNotification'", CircleView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // Views that only trigger methods are not stored on the activity; they are kept here just for
    // unbind.
    view = Utils.findRequiredView(source, R.id.relativeFilter, "method 'relativeFilter'");
    relativeFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreBrands, "method 'tvMoreBrands'");
    tvMoreBrandsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMoreBrands();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMoreNewestAds, "method 'tvMoreNewestAds'");
    tvMoreNewestAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvMoreNewestAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.floating_action_button, "method 'floating_action_button'");
    floatingActionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floating_action_button();
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it stops referencing the old layout. Code that
    // runs afterwards sees null views.
    target.ivMenu = null;
    target.ivNotification = null;
    target.ivMessages = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.rvBrands = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.veilLayout = null;
    target.relativeThereIsNoBrands = null;
    target.ViewLoader = null;
    target.cvMsg = null;
    target.cvNotification = null;
    target.swipeRefreshLayout = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
    ivMessagesView.setOnClickListener(null);
    ivMessagesView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    relativeFilterView.setOnClickListener(null);
    relativeFilterView = null;
    tvMoreBrandsView.setOnClickListener(null);
    tvMoreBrandsView = null;
    tvMoreNewestAdsView.setOnClickListener(null);
    tvMoreNewestAdsView = null;
    floatingActionButtonView.setOnClickListener(null);
    floatingActionButtonView = null;
  }
}
