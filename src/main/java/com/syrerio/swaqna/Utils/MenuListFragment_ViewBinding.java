/*
 * Wires a MenuListFragment's layout to its fields and click handlers through ButterKnife. The
 * constructor looks up three display views and seventeen clickable rows in the source view, keeps
 * each row in a field of this binding, and gives each row a debouncing listener that calls the
 * target method of the same name. unbind is the matching teardown and may run only once: it clears
 * the target's view fields, detaches every row listener and drops the stored rows, and a second
 * call throws.
 */
package com.syrerio.swaqna.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class MenuListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind also uses it as its already-unbound flag.
   */
  private MenuListFragment target;

  /**
   * The row views are held here rather than on the target, only so that unbind can later remove
   * their listeners.
   */
  private View rlAddAd;

  private View rlProfile;

  private View rlFavouriteAds;

  private View rlMyAds;

  private View rlContactUs;

  private View rlBlackList;

  private View rlUsageAgreement;

  private View rlSpecialAds;

  private View rlEvaluation;

  private View rlRepeatedServices;

  private View rlMembership;

  private View rlCarsExhibition;

  private View rlPayCommission;

  private View rlBannedServices;

  private View rlAd;

  private View rlChangeLanguage;

  private View rlLogout;

  @UiThread
  public MenuListFragment_ViewBinding(final MenuListFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each row in turn: found, stored in its field, then given its
    // listener.
    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivShape = Utils.findRequiredViewAsType(source, R.id.ivShape, "field 'ivShape'", ImageView.class);
    target.tvLang = Utils.findRequiredViewAsType(source, R.id.tvLang, "field 'tvLang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlAddAd, "method 'rlAddAd'");
    rlAddAd = view;
    // The debouncing listener drops rapid repeated clicks, so a fast double tap on a row runs its
    // handler once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target handlers take no arguments, so the clicked view p0 is not passed on.
        target.rlAddAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlProfile, "method 'rlProfile'");
    rlProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFavouriteAds, "method 'rlFavouriteAds'");
    rlFavouriteAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlFavouriteAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMyAds, "method 'rlMyAds'");
    rlMyAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMyAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlContactUs, "method 'rlContactUs'");
    rlContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBlackList, "method 'rlBlackList'");
    rlBlackList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBlackList();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUsageAgreement, "method 'rlUsageAgreement'");
    rlUsageAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlUsageAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSpecialAds, "method 'rlSpecialAds'");
    rlSpecialAds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlSpecialAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEvaluation, "method 'rlEvaluation'");
    rlEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlEvaluation();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRepeatedServices, "method 'rlRepeatedServices'");
    rlRepeatedServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlRepeatedServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMembership, "method 'rlMembership'");
    rlMembership = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlMembership();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCarsExhibition, "method 'rlCarsExhibition'");
    rlCarsExhibition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlCarsExhibition();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPayCommission, "method 'rlPayCommission'");
    rlPayCommission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlPayCommission();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBannedServices, "method 'rlBannedServices'");
    rlBannedServices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBannedServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAd, "method 'rlAd'");
    rlAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlAd();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangeLanguage, "method 'rlChangeLanguage'");
    rlChangeLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlChangeLanguage();
      }
    });
    // The last row bound. Each row follows the same three steps, and a new one needs a matching
    // field and a matching release in unbind.
    view = Utils.findRequiredView(source, R.id.rlLogout, "method 'rlLogout'");
    rlLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, which marks the binding as released before
    // the rest of the teardown runs.
    MenuListFragment target = this.target;
    // Guards against a double unbind, for example when a view is destroyed twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three typed views were assigned onto the target. The rows live solely in this
    // binding's fields.
    target.tvUserName = null;
    target.ivShape = null;
    target.tvLang = null;

    // Each anonymous listener captures the final target, so clearing it stops the row views from
    // keeping the fragment reachable after unbind.
    rlAddAd.setOnClickListener(null);
    rlAddAd = null;
    rlProfile.setOnClickListener(null);
    rlProfile = null;
    rlFavouriteAds.setOnClickListener(null);
    rlFavouriteAds = null;
    rlMyAds.setOnClickListener(null);
    rlMyAds = null;
    rlContactUs.setOnClickListener(null);
    rlContactUs = null;
    rlBlackList.setOnClickListener(null);
    rlBlackList = null;
    rlUsageAgreement.setOnClickListener(null);
    rlUsageAgreement = null;
    rlSpecialAds.setOnClickListener(null);
    rlSpecialAds = null;
    rlEvaluation.setOnClickListener(null);
    rlEvaluation = null;
    rlRepeatedServices.setOnClickListener(null);
    rlRepeatedServices = null;
    rlMembership.setOnClickListener(null);
    rlMembership = null;
    rlCarsExhibition.setOnClickListener(null);
    rlCarsExhibition = null;
    rlPayCommission.setOnClickListener(null);
    rlPayCommission = null;
    rlBannedServices.setOnClickListener(null);
    rlBannedServices = null;
    rlAd.setOnClickListener(null);
    rlAd = null;
    rlChangeLanguage.setOnClickListener(null);
    rlChangeLanguage = null;
    // The order of release does not matter, because each row is handled independently of the
    // others.
    rlLogout.setOnClickListener(null);
    rlLogout = null;
  }
}
