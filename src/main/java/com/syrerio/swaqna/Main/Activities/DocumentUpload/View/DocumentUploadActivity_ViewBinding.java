/*
 * Binds DocumentUploadActivity's back arrow, three text fields and preview image by id. It
 * attaches debouncing click listeners so that Back, the photo box and Send call finishNow,
 * chooseImage and send. Every lookup is required, so the layout must already be inflated. unbind
 * reverses all of this and may run only once.
 */
package com.syrerio.swaqna.Main.Activities.DocumentUpload.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

/**
 * Sets the upload form's fields and wires Back, the photo box and Send. unbind clears them.
 */
public class DocumentUploadActivity_ViewBinding implements Unbinder {
  private DocumentUploadActivity target;

  private View ivBackView;

  private View rlDocumentPhotoView;

  private View tvSendView;

  public DocumentUploadActivity_ViewBinding(DocumentUploadActivity target) {
    // With no root given, lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DocumentUploadActivity_ViewBinding(final DocumentUploadActivity target, View source) {
    this.target = target;

    View view;
    // ivBack is both a field and a click target, so one lookup sets the field and keeps the view
    // for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.etNumber, "field 'etNumber'", EditText.class);
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.etDetails, "field 'etDetails'", EditText.class);
    target.ivDocument = Utils.findRequiredViewAsType(source, R.id.ivDocument, "field 'ivDocument'", ImageView.class);
    // rlDocumentPhoto has no field; only its view is kept, so its listener can be removed in
    // unbind.
    view = Utils.findRequiredView(source, R.id.rlDocumentPhoto, "method 'chooseImage'");
    rlDocumentPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSend, "method 'send'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    DocumentUploadActivity target = this.target;
    // A second unbind throws here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etName = null;
    target.etNumber = null;
    target.etDetails = null;
    target.ivDocument = null;

    // Detaching all three listeners drops their references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlDocumentPhotoView.setOnClickListener(null);
    rlDocumentPhotoView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
