/*
 * Connects RateUserActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and attaches debouncing click listeners that call the matching activity
 * methods; unbind reverses this. ButterKnife.bind(activity) reaches it through the one-argument
 * constructor, which searches the window's decor view. The clickable views are also kept here, so
 * unbind can still remove their listeners after the activity's fields are cleared.
 */
package com.syrerio.swaqna.Main.Activities.RateUser.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class RateUserActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the binding as already released.
   */
  private RateUserActivity target;

  private View ivBackView;

  private View rlNotRecommendView;

  private View rlYesRecommendView;

  private View rlNotBoughtView;

  private View rlYesIBoughtView;

  private View tvSendReviewView;

  public RateUserActivity_ViewBinding(RateUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout, so a
   * renamed id fails at bind time rather than leaving a null field to fail later.
   */
  public RateUserActivity_ViewBinding(final RateUserActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is both a field and a click target, so it is found once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.ivIRecommend = Utils.findRequiredViewAsType(source, R.id.ivIRecommend, "field 'ivIRecommend'", ImageView.class);
    target.ivNotRecommend = Utils.findRequiredViewAsType(source, R.id.ivNotRecommend, "field 'ivNotRecommend'", ImageView.class);
    target.etAddReview = Utils.findRequiredViewAsType(source, R.id.etAddReview, "field 'etAddReview'", EditText.class);
    target.ivIBought = Utils.findRequiredViewAsType(source, R.id.ivIBought, "field 'ivIBought'", ImageView.class);
    target.ivNotBought = Utils.findRequiredViewAsType(source, R.id.ivNotBought, "field 'ivNotBought'", ImageView.class);
    // The rl* rows and tvSendReview are bound only for clicks, and the activity holds no field for
    // them, so this class keeps the only reference needed to detach them.
    view = Utils.findRequiredView(source, R.id.rlNotRecommend, "method 'notRecommend'");
    rlNotRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notRecommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlYesRecommend, "method 'Recommend'");
    rlYesRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Recommend();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNotBought, "method 'notBought'");
    rlNotBoughtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notBought();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlYesIBought, "method 'Bought'");
    rlYesIBoughtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Bought();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendReview, "method 'sendReview'");
    tvSendReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendReview();
      }
    });
  }

  @Override
  public void unbind() {
    RateUserActivity target = this.target;
    // A second unbind throws instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvUsername = null;
    target.ivIRecommend = null;
    target.ivNotRecommend = null;
    target.etAddReview = null;
    target.ivIBought = null;
    target.ivNotBought = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer point back to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlNotRecommendView.setOnClickListener(null);
    rlNotRecommendView = null;
    rlYesRecommendView.setOnClickListener(null);
    rlYesRecommendView = null;
    rlNotBoughtView.setOnClickListener(null);
    rlNotBoughtView = null;
    rlYesIBoughtView.setOnClickListener(null);
    rlYesIBoughtView = null;
    tvSendReviewView.setOnClickListener(null);
    tvSendReviewView = null;
  }
}
