/*
 * Connects the profile screen's views to fields of ProfileActivity and routes their clicks to its
 * methods, following ButterKnife's Unbinder contract. The constructor looks up each view by id
 * under a source view, which defaults to the window's decor view. It assigns each view to the
 * matching target field and, for clickable views, keeps a private reference and installs a click
 * listener that calls one target method. The binding must be built after the layout is set, and
 * unbind must be called exactly once: it clears the target's fields, detaches every listener and
 * drops the held views. A second unbind throws.
 */
package com.syrerio.swaqna.Main.Activities.Profile.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats a null value as "already cleared".
   */
  private ProfileActivity target;

  /**
   * Each of these private fields holds one clickable view so that unbind can detach its listener
   * later. For some of these views, such as the one for rlMyAds, this is the only reference the
   * binding keeps.
   */
  private View view2131296739;

  private View view2131296712;

  private View view2131296716;

  private View view2131296776;

  private View view2131296714;

  private View view2131296719;

  private View view2131296717;

  private View view2131296718;

  private View view2131296721;

  private View view2131296720;

  private View view2131296715;

  private View view2131296722;

  private View view2131296775;

  /**
   * Searches the whole window, so setContentView must already have run. If it hasn't, the first
   * required lookup fails with ButterKnife's missing-view error.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order and stop at the first missing or wrongly typed view. If that
   * happens, the fields assigned before it stay set on the target.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tvMemberSince, "field 'tvMember'", TextView.class);
    target.rlContactDetails = Utils.findRequiredViewAsType(source, R.id.rlContactDetails, "field 'rlContactDetails'", RelativeLayout.class);
    // The view is found once and then cast, so the same instance fills the field and receives the
    // listener. The description string names both the field and the method, so a lookup error
    // reports both.
    view = Utils.findRequiredView(source, R.id.rlQuickMessage, "field 'rlQuickMessage' and method 'rlQuickMessage'");
    target.rlQuickMessage = Utils.castView(view, R.id.rlQuickMessage, "field 'rlQuickMessage'", RelativeLayout.class);
    view2131296739 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being dispatched. A quick double tap therefore calls rlQuickMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlQuickMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFollow, "field 'rlFollow' and method 'followUser'");
    target.rlFollow = Utils.castView(view, R.id.rlFollow, "field 'rlFollow'", RelativeLayout.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRate, "field 'rlRate' and method 'goToRateSeller'");
    target.rlRate = Utils.castView(view, R.id.rlRate, "field 'rlRate'", RelativeLayout.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToRateSeller();
      }
    });
    // These views are type-checked lookups with no listener, so unbind only clears their fields.
    target.ivGoRate = Utils.findRequiredViewAsType(source, R.id.ivGoRate, "field 'ivGoRate'", ImageView.class);
    target.rvUserProducts = Utils.findRequiredViewAsType(source, R.id.rvUserProducts, "field 'rvUserProducts'", ShimmerRecyclerView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
    target.tvPersonalDetails = Utils.findRequiredViewAsType(source, R.id.tvPersonalDetails, "field 'tvPersonalDetails'", TextView.class);
    target.tvMyAds = Utils.findRequiredViewAsType(source, R.id.tvMyAds, "field 'tvMyAds'", TextView.class);
    target.llPersonalDetails = Utils.findRequiredViewAsType(source, R.id.llPersonalDetails, "field 'llPersonalDetails'", LinearLayout.class);
    target.ivChangeUserName = Utils.findRequiredViewAsType(source, R.id.ivChangeUserName, "field 'ivChangeUserName'", ImageView.class);
    target.ivChangeMobile = Utils.findRequiredViewAsType(source, R.id.ivChangeMobile, "field 'ivChangeMobile'", ImageView.class);
    target.ivChangeEmail = Utils.findRequiredViewAsType(source, R.id.ivChangeEmail, "field 'ivChangeEmail'", ImageView.class);
    target.ivChangeCity = Utils.findRequiredViewAsType(source, R.id.ivChangeCity, "field 'ivChangeCity'", ImageView.class);
    target.ivChangePassword = Utils.findRequiredViewAsType(source, R.id.ivChangePassword, "field 'ivChangePassword'", ImageView.class);
    // The back arrow forwards to finishNow. Its closing behaviour lives in the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlUnFollow, "field 'rlUnFollow' and method 'UnfFollowUser'");
    target.rlUnFollow = Utils.castView(view, R.id.rlUnFollow, "field 'rlUnFollow'", RelativeLayout.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UnfFollowUser();
      }
    });
    target.etStart = Utils.findRequiredViewAsType(source, R.id.etStart, "field 'etStart'", EditText.class);
    // This view has no target field and only its listener is bound. The description mentions only
    // the method for that reason.
    view = Utils.findRequiredView(source, R.id.rlMyAds, "method 'myAds'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myAds();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPersonalDetails, "method 'personalDetails'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangeUserName, "method 'goToChangeUsername'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangeUsername();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangeMobile, "method 'goToChangeMobile'");
    view2131296721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangeMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangeEmail, "method 'goToChangeEmail'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangeEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangeCity, "method 'goToChangeCity'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangeCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlChangePassword, "method 'goToChangePassword'");
    view2131296722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChangePassword();
      }
    });
    // This is the last binding. If the layout lacks tvLogOut, every earlier field and listener has
    // already been set on the target.
    view = Utils.findRequiredView(source, R.id.tvLogOut, "method 'goToLogOut'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogOut();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A repeated call
    // then fails fast instead of clearing twice.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.tvUserName = null;
    target.tvMember = null;
    target.rlContactDetails = null;
    target.rlQuickMessage = null;
    target.rlFollow = null;
    target.rlRate = null;
    target.ivGoRate = null;
    target.rvUserProducts = null;
    target.rlDetails = null;
    target.tvPersonalDetails = null;
    target.tvMyAds = null;
    target.llPersonalDetails = null;
    target.ivChangeUserName = null;
    target.ivChangeMobile = null;
    target.ivChangeEmail = null;
    target.ivChangeCity = null;
    target.ivChangePassword = null;
    target.ivBack = null;
    target.relativeThereIsNoBrands = null;
    target.rlUnFollow = null;
    target.etStart = null;

    // Each anonymous listener captures target. Removing the listeners stops the views from keeping
    // the activity reachable, and nulling the fields releases the views from this binding.
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296719.setOnClickListener(null);
    view2131296719 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296721.setOnClickListener(null);
    view2131296721 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296722.setOnClickListener(null);
    view2131296722 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
