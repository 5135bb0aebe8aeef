/*
 * Connects MessagesActivity to its layout. The back arrow is stored in a field and gets a
 * debounced click that calls ivBack(). The search icon only gets a click that calls ivSearch().
 * etSearch, rvMessages and relativeThereIsNoBrands become typed fields. unbind nulls the fields,
 * detaches both listeners and may run only once.
 */
package com.syrerio.swaqna.Main.Activities.Messages.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class MessagesActivity_ViewBinding implements Unbinder {
  private MessagesActivity target;

  private View ivBackView;

  private View ivSearchView;

  public MessagesActivity_ViewBinding(MessagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessagesActivity_ViewBinding(final MessagesActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // findRequiredViewAsType throws if the view is missing or not of the given class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvMessages = Utils.findRequiredViewAsType(source, R.id.rvMessages, "field 'rvMessages'", ShimmerRecyclerView.class);
    target.relativeThereIsNoBrands = Utils.findRequiredViewAsType(source, R.id.relativeThereIsNoBrands, "field 'relativeThereIsNoBrands'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'ivSearch'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivSearch();
      }
    });
  }

  @Override
  public void unbind() {
    MessagesActivity target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etSearch = null;
    target.rvMessages = null;
    target.relativeThereIsNoBrands = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // The search icon has no activity field, so only its listener and the stored view need
    // clearing.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
