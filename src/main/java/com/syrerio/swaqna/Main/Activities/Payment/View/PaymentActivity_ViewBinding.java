/*
 * Binds PaymentActivity's view fields to views found by id under a root view, and wires three
 * click handlers: back, send and choose document photo. It keeps the target and the three
 * clickable views so that unbind can null the fields and detach the listeners. Construct it after
 * the layout is set, and call unbind at most once.
 */
package com.syrerio.swaqna.Main.Activities.Payment.View;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import io.github.florent37.shapeofview.ShapeOfView;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View ivBackView;

  private View tvSendView;

  private View rlDocumentPhotoView;

  /**
   * The window's decor view serves as the root, so the activity's content view must already be set
   * or the lookups fail.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    // The clickable view is kept so that unbind can later remove its listener.
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before finishNow runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.rvBanks = Utils.findRequiredViewAsType(source, R.id.rvBanks, "field 'rvBanks'", ShimmerRecyclerView.class);
    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.ivDocument, "field 'ivDocument'", ImageView.class);
    target.shapeUpload = Utils.findRequiredViewAsType(source, R.id.shapeUpload, "field 'shapeUpload'", ShapeOfView.class);
    // Send is wired the same way as back, and a click calls the activity's tvSend handler.
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'tvSend'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSend();
      }
    });
    target.rlAdDescription = Utils.findRequiredViewAsType(source, R.id.rlAdDescription, "field 'rlAdDescription'", RelativeLayout.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tvAmountTitle, "field 'tvAmountTitle'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.etAmount, "field 'etAmount'", TextView.class);
    // The photo area is bound and also opens the gallery through chooseImage.
    view = Utils.findRequiredView(source, R.id.rlDocumentPhoto, "field 'rlDocumentPhoto' and method 'chooseImage'");
    target.rlDocumentPhoto = Utils.castView(view, R.id.rlDocumentPhoto, "field 'rlDocumentPhoto'", RelativeLayout.class);
    rlDocumentPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseImage();
      }
    });
    target.tvDocumentPhoto = Utils.findRequiredViewAsType(source, R.id.tvDocumentPhoto, "field 'tvDocumentPhoto'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer counts as active.
    this.target = null;

    target.ivBack = null;
    target.rvBanks = null;
    target.ivDocument = null;
    target.shapeUpload = null;
    target.tvSend = null;
    target.rlAdDescription = null;
    target.tvAmountTitle = null;
    target.etAmount = null;
    target.rlDocumentPhoto = null;
    target.tvDocumentPhoto = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous handlers.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    rlDocumentPhotoView.setOnClickListener(null);
    rlDocumentPhotoView = null;
  }
}
