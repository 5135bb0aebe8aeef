/*
 * Binds ContactUsActivity's back arrow, its four input fields and its send button by id, and
 * routes taps to finishNow and send through debouncing listeners. The layout must already be
 * inflated when the constructor runs, because every lookup is required. unbind nulls the fields,
 * detaches both listeners and can run only once.
 */
package com.syrerio.swaqna.Main.Activities.ContactUs.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Sets the contact form's fields and the Back and Send click handlers. unbind clears both.
 */
public class ContactUsActivity_ViewBinding implements Unbinder {
  private ContactUsActivity target;

  private View ivBackView;

  private View tvSendView;

  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // The decor view is the root of the activity window, so every id in the content layout is
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    // Fields without a click handler are found and cast in one call, so a view of the wrong type
    // fails at bind time, not later when it is used.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.etReason, "field 'etReason'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etBody = Utils.findRequiredViewAsType(source, R.id.etBody, "field 'etBody'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'send'");
    tvSendView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the next frame, so a fast
    // double tap does not call send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    // A null target means unbind has already run, and this guard makes a second call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etEmail = null;
    target.etReason = null;
    target.etMobile = null;
    target.etBody = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
