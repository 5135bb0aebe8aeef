/*
 * Connects the documents activity to its layout. The constructor looks up the back arrow and four
 * rows, stores the back arrow in the activity's ivBack field, and gives each view a debounced
 * click listener that calls the matching activity method. Each clicked view is kept in a field so
 * that unbind can detach its listener later. unbind reverses the wiring and may run only once.
 */
package com.syrerio.swaqna.Main.Activities.MembershipsRegistirationAndLicensesAdditions.View;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class MembershipsRegistrationAndLicensesAdditionsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private MembershipsRegistrationAndLicensesAdditionsActivity target;

  private View ivBackView;

  private View commercialView;

  private View professionalView;

  private View municipalityView;

  private View otherView;

  public MembershipsRegistrationAndLicensesAdditionsActivity_ViewBinding(
      MembershipsRegistrationAndLicensesAdditionsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public MembershipsRegistrationAndLicensesAdditionsActivity_ViewBinding(
      final MembershipsRegistrationAndLicensesAdditionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishNow'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a repeat tap in quick succession, so one tap cannot open two
    // screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishNow();
      }
    });
    // The four rows are bound only for clicks; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.relativeCommercialLog, "method 'commercialDocument'");
    commercialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commercialDocument();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeProfessionalLicense, "method 'professionalLicense'");
    professionalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.professionalLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeMunicipalityLicense, "method 'municipalityLicense'");
    municipalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.municipalityLicense();
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeAnotherDocument, "method 'otherDocument'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherDocument();
      }
    });
  }

  @Override
  public void unbind() {
    MembershipsRegistrationAndLicensesAdditionsActivity target = this.target;
    // A second unbind call throws instead of failing on the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    // Removing the listeners drops the anonymous callbacks, which hold references to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    commercialView.setOnClickListener(null);
    commercialView = null;
    professionalView.setOnClickListener(null);
    professionalView = null;
    municipalityView.setOnClickListener(null);
    municipalityView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
