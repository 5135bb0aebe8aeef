/*
 * Connects an activity to the views of its layout: the two-argument constructor finds each view by
 * resource ID under a root view, casts it to the expected widget type, stores it in the matching
 * field of the activity, and for clickable views installs a listener that calls the activity
 * method of the same role. Views that carry a listener are also kept in this object's own fields,
 * because unbind later needs them to remove those listeners. The constructor must run after the
 * activity's layout is in place, and unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.syrerio.swaqna.Main.Activities.AddAdvertisement.View;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrerio.swaqna.R;

public class AddAdvertisementActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and that null is the only
   * marker unbind checks to detect a repeated call.
   */
  private AddAdvertisementActivity target;

  /**
   * Each of the 20 private View fields below keeps a view that received a click listener, so
   * unbind can detach exactly those listeners without looking the views up again.
   */
  private View ivBackView;

  private View ivSellingView;

  private View ivWaiveView;

  private View ivSellView;

  private View ivAutomaticView;

  private View ivManualView;

  private View ivGasView;

  private View ivDieselView;

  private View ivHybridView;

  private View ivDoubleGasView;

  private View ivDoubleDieselView;

  private View ivUsedView;

  private View ivNewView;

  private View ivAccidentView;

  /**
   * From here on, the views kept are listener-only: they get no field on the activity, so these
   * references are the only ones this binding holds to them.
   */
  private View rlYesShowMobileView;

  private View rlNoShowMobileView;

  private View rvSelectImageView;

  private View rlYesView;

  /**
   * Field names follow the resource ID (rlYes, rlNo) while the click targets are rlYesShowPrice
   * and rlNoShowPrice, so the field name does not reveal which method a view triggers.
   */
  private View rlNoView;

  private View tvSendAddView;

  /**
   * Uses the window's decor view as the search root, so a view anywhere in the window's hierarchy
   * can be found; calling this before the content view is set makes the first required lookup
   * fail.
   */
  public AddAdvertisementActivity_ViewBinding(AddAdvertisementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root view explicitly; every lookup below searches under source, and any missing ID
   * or wrong widget type aborts construction with an exception whose text is the description
   * string passed for that view.
   */
  public AddAdvertisementActivity_ViewBinding(final AddAdvertisementActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done as two steps here, rather than with findRequiredViewAsType, because
    // the same uncast View is needed both for the activity field and for attaching the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity for as
    // long as the listener stays attached; DebouncingOnClickListener drops a repeated click that
    // arrives before the previous one has been handled, and otherwise forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivBack();
      }
    });
    // Views with no click method are fetched and cast in one call and are not kept here, since
    // unbind only has to null the activity field and has no listener to remove.
    target.spChooseHaraj = Utils.findRequiredViewAsType(source, R.id.spChooseHaraj, "field 'spChooseHaraj'", Spinner.class);
    target.spChooseCategory = Utils.findRequiredViewAsType(source, R.id.spChooseCategory, "field 'spChooseCategory'", Spinner.class);
    target.spChooseSubcategory = Utils.findRequiredViewAsType(source, R.id.spChooseSubcategory, "field 'spChooseSubcategory'", Spinner.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
    target.spCity = Utils.findRequiredViewAsType(source, R.id.spCity, "field 'spCity'", Spinner.class);
    target.etAdTitle = Utils.findRequiredViewAsType(source, R.id.etAdTitle, "field 'etAdTitle'", EditText.class);
    target.etAdDescription = Utils.findRequiredViewAsType(source, R.id.etAdDescription, "field 'etAdDescription'", EditText.class);
    target.ivYesShowMobile = Utils.findRequiredViewAsType(source, R.id.ivYesShowMobile, "field 'ivYesShowMobile'", ImageView.class);
    target.ivNoShowMobile = Utils.findRequiredViewAsType(source, R.id.ivNoShowMobile, "field 'ivNoShowMobile'", ImageView.class);
    target.etAdMobile = Utils.findRequiredViewAsType(source, R.id.etAdMobile, "field 'etAdMobile'", EditText.class);
    target.rvAddPhoto = Utils.findRequiredViewAsType(source, R.id.rvAddPhoto, "field 'rvAddPhoto'", RecyclerView.class);
    // relativeCarInfo is bound as a RelativeLayout; a layout using another widget type under this
    // ID would fail the cast check with the message naming 'relativeCarInfo'.
    target.relativeCarInfo = Utils.findRequiredViewAsType(source, R.id.relativeCarInfo, "field 'relativeCarInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivSelling, "field 'ivSelling' and method 'ivSelling'");
    target.ivSelling = Utils.castView(view, R.id.ivSelling, "field 'ivSelling'", ImageView.class);
    ivSellingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSelling();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWaive, "field 'ivWaive' and method 'ivWaive'");
    target.ivWaive = Utils.castView(view, R.id.ivWaive, "field 'ivWaive'", ImageView.class);
    ivWaiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivWaive();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSell, "field 'ivSell' and method 'ivSell'");
    target.ivSell = Utils.castView(view, R.id.ivSell, "field 'ivSell'", ImageView.class);
    ivSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSell();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAutomatic, "field 'ivAutomatic' and method 'ivAutomatic'");
    target.ivAutomatic = Utils.castView(view, R.id.ivAutomatic, "field 'ivAutomatic'", ImageView.class);
    ivAutomaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivAutomatic();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivManual, "field 'ivManual' and method 'ivManual'");
    target.ivManual = Utils.castView(view, R.id.ivManual, "field 'ivManual'", ImageView.class);
    ivManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivManual();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGas, "field 'ivGas' and method 'ivGas'");
    target.ivGas = Utils.castView(view, R.id.ivGas, "field 'ivGas'", ImageView.class);
    ivGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivGas();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDiesel, "field 'ivDiesel' and method 'ivDiesel'");
    target.ivDiesel = Utils.castView(view, R.id.ivDiesel, "field 'ivDiesel'", ImageView.class);
    ivDieselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivDiesel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHybrid, "field 'ivHybrid' and method 'ivHybrid'");
    target.ivHybrid = Utils.castView(view, R.id.ivHybrid, "field 'ivHybrid'", ImageView.class);
    ivHybridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivHybrid();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDoubleGas, "field 'ivDoubleGas' and method 'ivDoubleGas'");
    target.ivDoubleGas = Utils.castView(view, R.id.ivDoubleGas, "field 'ivDoubleGas'", ImageView.class);
    ivDoubleGasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivDoubleGas();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDoubleDiesel, "field 'ivDoubleDiesel' and method 'ivDoubleDiesel'");
    target.ivDoubleDiesel = Utils.castView(view, R.id.ivDoubleDiesel, "field 'ivDoubleDiesel'", ImageView.class);
    ivDoubleDieselView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivDoubleDiesel();
      }
    });
    // Odometer and year inputs are plain EditText fields with no listener, so only the activity
    // holds them after binding.
    target.etCounter = Utils.findRequiredViewAsType(source, R.id.etCounter, "field 'etCounter'", EditText.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.etYear, "field 'etYear'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivUsed, "field 'ivUsed' and method 'ivUsed'");
    target.ivUsed = Utils.castView(view, R.id.ivUsed, "field 'ivUsed'", ImageView.class);
    ivUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivUsed();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivNew, "field 'ivNew' and method 'ivNew'");
    target.ivNew = Utils.castView(view, R.id.ivNew, "field 'ivNew'", ImageView.class);
    ivNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivNew();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAccident, "field 'ivAccident' and method 'ivAccident'");
    target.ivAccident = Utils.castView(view, R.id.ivAccident, "field 'ivAccident'", ImageView.class);
    ivAccidentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivAccident();
      }
    });
    // ivYes and ivNo receive only a field, while the clickable containers rlYes and rlNo further
    // down get the listeners.
    target.ivYes = Utils.findRequiredViewAsType(source, R.id.ivYes, "field 'ivYes'", ImageView.class);
    target.ivNo = Utils.findRequiredViewAsType(source, R.id.ivNo, "field 'ivNo'", ImageView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.etPrice, "field 'etPrice'", EditText.class);
    target.rlAdMobile = Utils.findRequiredViewAsType(source, R.id.rlAdMobile, "field 'rlAdMobile'", RelativeLayout.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    // The description names only a method, because this view is not assigned to any activity
    // field; it is looked up solely to attach the click handler.
    view = Utils.findRequiredView(source, R.id.rlYesShowMobile, "method 'rlYesShowMobile'");
    rlYesShowMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlYesShowMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNoShowMobile, "method 'rlNoShowMobile'");
    rlNoShowMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlNoShowMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rvSelectImage, "method 'rvSelectImage'");
    rvSelectImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rvSelectImage();
      }
    });
    // The ID rlYes is wired to rlYesShowPrice, not to a method named after the ID, so renaming
    // either the layout ID or the method requires matching edits here.
    view = Utils.findRequiredView(source, R.id.rlYes, "method 'rlYesShowPrice'");
    rlYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlYesShowPrice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNo, "method 'rlNoShowPrice'");
    rlNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rlNoShowPrice();
      }
    });
    // tvSendAdd is the last binding; since every lookup is required, a missing view at any earlier
    // step means this listener is never installed.
    view = Utils.findRequiredView(source, R.id.tvSendAdd, "method 'tvSendAdd'");
    tvSendAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvSendAdd();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local first, so the field can be cleared right away while the rest of
    // the method still reaches the activity.
    AddAdvertisementActivity target = this.target;
    // Second call lands here: after the first unbind the field is null, so repeated unbinding
    // fails fast instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a retry is rejected by the
    // check above rather than running half of the teardown again.
    this.target = null;

    // Nulls every activity field the constructor assigned, so the activity stops holding
    // references to views that may belong to a destroyed layout.
    target.ivBack = null;
    target.spChooseHaraj = null;
    target.spChooseCategory = null;
    target.spChooseSubcategory = null;
    target.spCountry = null;
    target.spCity = null;
    target.etAdTitle = null;
    target.etAdDescription = null;
    target.ivYesShowMobile = null;
    target.ivNoShowMobile = null;
    target.etAdMobile = null;
    target.rvAddPhoto = null;
    target.relativeCarInfo = null;
    target.ivSelling = null;
    target.ivWaive = null;
    target.ivSell = null;
    target.ivAutomatic = null;
    target.ivManual = null;
    target.ivGas = null;
    target.ivDiesel = null;
    target.ivHybrid = null;
    target.ivDoubleGas = null;
    target.ivDoubleDiesel = null;
    target.etCounter = null;
    target.etYear = null;
    target.ivUsed = null;
    target.ivNew = null;
    target.ivAccident = null;
    target.ivYes = null;
    target.ivNo = null;
    target.etPrice = null;
    target.rlAdMobile = null;
    target.rlPrice = null;
    target.tvPrice = null;

    // Removing each listener breaks the link from the view back to the captured activity, and then
    // the kept reference is dropped; all 20 listener views are handled, matching the 20
    // setOnClickListener calls in the constructor.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSellingView.setOnClickListener(null);
    ivSellingView = null;
    ivWaiveView.setOnClickListener(null);
    ivWaiveView = null;
    ivSellView.setOnClickListener(null);
    ivSellView = null;
    ivAutomaticView.setOnClickListener(null);
    ivAutomaticView = null;
    ivManualView.setOnClickListener(null);
    ivManualView = null;
    ivGasView.setOnClickListener(null);
    ivGasView = null;
    ivDieselView.setOnClickListener(null);
    ivDieselView = null;
    ivHybridView.setOnClickListener(null);
    ivHybridView = null;
    ivDoubleGasView.setOnClickListener(null);
    ivDoubleGasView = null;
    ivDoubleDieselView.setOnClickListener(null);
    ivDoubleDieselView = null;
    ivUsedView.setOnClickListener(null);
    ivUsedView = null;
    ivNewView.setOnClickListener(null);
    ivNewView = null;
    ivAccidentView.setOnClickListener(null);
    ivAccidentView = null;
    rlYesShowMobileView.setOnClickListener(null);
    rlYesShowMobileView = null;
    rlNoShowMobileView.setOnClickListener(null);
    rlNoShowMobileView = null;
    rvSelectImageView.setOnClickListener(null);
    rvSelectImageView = null;
    rlYesView.setOnClickListener(null);
    rlYesView = null;
    rlNoView.setOnClickListener(null);
    rlNoView = null;
    // Last pair of the teardown; after this the binding holds no views and no activity, and this
    // instance cannot be reused.
    tvSendAddView.setOnClickListener(null);
    tvSendAddView = null;
  }
}
