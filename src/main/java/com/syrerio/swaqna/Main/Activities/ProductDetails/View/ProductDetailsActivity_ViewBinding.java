/*
 * Connects ProductDetailsActivity's widget fields and click handlers to the views in a given view
 * tree. The constructor finds each required view by id, casts it to the field's type and stores it
 * in the activity. For twelve clickable views it also installs a debouncing listener that calls
 * the matching activity method, and keeps each of those views in its own private field. unbind
 * reverses this. It clears target, nulls every widget field, then removes each listener and drops
 * the stored view. Each instance supports one bind and one unbind; a second unbind throws.
 */
package com.syrerio.swaqna.Main.Activities.ProductDetails.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that is how a repeated
   * unbind is detected.
   */
  private ProductDetailsActivity target;

  /**
   * Each view field like this holds one clicked view, so unbind can remove its listener. Views
   * bound only as fields, with no click handler, get no such entry.
   */
  private View view2131296736;

  private View view2131296562;

  private View view2131297298;

  private View view2131296791;

  private View view2131297033;

  private View view2131296557;

  private View view2131296664;

  private View view2131296739;

  private View view2131296559;

  private View view2131297032;

  private View view2131297049;

  private View view2131297022;

  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent, or the view has a different type, findRequiredViewAsType throws with
    // a message naming the field. A layout change without a matching field change therefore fails
    // at binding time, not later.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    // For a view that is both a field and a click target, the view is found once, cast for the
    // field, remembered for unbind and given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131296736 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls ivBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cvReport, "field 'cvReport' and method 'cvReport'");
    target.cvReport = Utils.castView(view, R.id.cvReport, "field 'cvReport'", CircleView.class);
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvReport();
      }
    });
    target.tvAdName = Utils.findRequiredViewAsType(source, R.id.tvAdName, "field 'tvAdName'", TextView.class);
    target.tvAdTime = Utils.findRequiredViewAsType(source, R.id.tvAdTime, "field 'tvAdTime'", TextView.class);
    target.tvAdDescription = Utils.findRequiredViewAsType(source, R.id.tvAdDescription, "field 'tvAdDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toUserName, "field 'toUserName' and method 'toUserName'");
    target.toUserName = Utils.castView(view, R.id.toUserName, "field 'toUserName'", TextView.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUserName();
      }
    });
    target.toLocation = Utils.findRequiredViewAsType(source, R.id.toLocation, "field 'toLocation'", TextView.class);
    // tvNumber gets no listener of its own. Taps reach relativePhone and relativeWhatsapp through
    // their layouts, and those handlers read this view's text.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.rvSearchWords = Utils.findRequiredViewAsType(source, R.id.rvSearchWords, "field 'rvSearchWords'", RecyclerView.class);
    target.rvSimilarAds = Utils.findRequiredViewAsType(source, R.id.rvSimilarAds, "field 'rvSimilarAds'", ShimmerRecyclerView.class);
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rvComments, "field 'rvComments'", ShimmerRecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvNumber2 = Utils.findRequiredViewAsType(source, R.id.tvNumber2, "field 'tvNumber2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivSend, "field 'ivSend' and method 'ivSend'");
    target.ivSend = Utils.castView(view, R.id.ivSend, "field 'ivSend'", ImageView.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativePhone2, "field 'relativePhone2' and method 'relativePhone2'");
    target.relativePhone2 = Utils.castView(view, R.id.relativePhone2, "field 'relativePhone2'", RelativeLayout.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativePhone2();
      }
    });
    target.relativeNoImage = Utils.findRequiredViewAsType(source, R.id.relativeNoImage, "field 'relativeNoImage'", RelativeLayout.class);
    target.relativeCarInfo = Utils.findRequiredViewAsType(source, R.id.relativeCarInfo, "field 'relativeCarInfo'", RelativeLayout.class);
    target.tvAdType = Utils.findRequiredViewAsType(source, R.id.tvAdType, "field 'tvAdType'", TextView.class);
    target.tvGearType = Utils.findRequiredViewAsType(source, R.id.tvGearType, "field 'tvGearType'", TextView.class);
    target.tvFuelType = Utils.findRequiredViewAsType(source, R.id.tvFuelType, "field 'tvFuelType'", TextView.class);
    target.tvDouble = Utils.findRequiredViewAsType(source, R.id.tvDouble, "field 'tvDouble'", TextView.class);
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tvCounter, "field 'tvCounter'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", TextView.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tvCarStatus, "field 'tvCarStatus'", TextView.class);
    // tvHandle is bound like the other car-info fields and has no listener.
    target.tvHandle = Utils.findRequiredViewAsType(source, R.id.tvHandle, "field 'tvHandle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvDelete, "field 'cvDelete' and method 'cvDelete'");
    target.cvDelete = Utils.castView(view, R.id.cvDelete, "field 'cvDelete'", CircleView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvDelete();
      }
    });
    target.relativeShowImages1 = Utils.findRequiredViewAsType(source, R.id.relativeShowImages1, "field 'relativeShowImages1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.floating_action_button, "field 'floating_action_button' and method 'floating_action_button'");
    target.floating_action_button = Utils.castView(view, R.id.floating_action_button, "field 'floating_action_button'", FloatingActionButton.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floating_action_button();
      }
    });
    target.rvImages1 = Utils.findRequiredViewAsType(source, R.id.rvImages1, "field 'rvImages1'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivCancel1, "field 'ivCancel1' and method 'ivCancel1'");
    target.ivCancel1 = Utils.castView(view, R.id.ivCancel1, "field 'ivCancel1'", ImageView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCancel1();
      }
    });
    // cvLike, relativePhone, relativeWhatsapp and relativeFollow have no field in the activity.
    // They are looked up only to attach listeners and are kept here so unbind can remove them.
    view = Utils.findRequiredView(source, R.id.cvLike, "method 'performLike'");
    view2131296559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performLike();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativePhone, "method 'relativePhone'");
    view2131297032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeWhatsapp, "method 'relativeWhatsapp'");
    view2131297049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeWhatsapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeFollow, "method 'relativeFollow'");
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeFollow();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // On a second unbind, target is already null, so this throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field is touched, which marks the binding as released.
    this.target = null;

    // Nulling each widget field stops the activity from holding references into the view tree.
    target.sliderLayout = null;
    target.ivBack = null;
    target.ivLike = null;
    target.cvReport = null;
    target.tvAdName = null;
    target.tvAdTime = null;
    target.tvAdDescription = null;
    target.toUserName = null;
    target.toLocation = null;
    target.tvNumber = null;
    target.rvSearchWords = null;
    target.rvSimilarAds = null;
    target.rvComments = null;
    target.etComment = null;
    target.tvNumber2 = null;
    target.ivSend = null;
    target.relativePhone2 = null;
    target.relativeNoImage = null;
    target.relativeCarInfo = null;
    target.tvAdType = null;
    target.tvGearType = null;
    target.tvFuelType = null;
    target.tvDouble = null;
    target.tvCounter = null;
    target.tvYear = null;
    target.tvCarStatus = null;
    target.tvHandle = null;
    target.cvDelete = null;
    target.relativeShowImages1 = null;
    target.floating_action_button = null;
    target.rvImages1 = null;
    target.ivCancel1 = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the activity.
    view2131296736.setOnClickListener(null);
    view2131296736 = null;
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131297032.setOnClickListener(null);
    view2131297032 = null;
    view2131297049.setOnClickListener(null);
    view2131297049 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
  }
}
