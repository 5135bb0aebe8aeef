/*
 * Shows one listing, read from the launching Intent's "object" extra, and sends each tap on the
 * screen either to the presenter or to another activity. onCreate inflates the layout and binds
 * the widget fields. It then calls initUi, which builds a ProductDetailsPresenter with this
 * activity as both arguments, picks language-dependent icons, and hands the parcelled Datum and
 * most of the bound widgets to fillData. Taps for like, report, follow, comment and delete go to
 * the presenter with the same datum. Calls, chat, profile and back navigation are handled here.
 * datum is the state every handler reads, so it is set in initUi before any click can arrive.
 */
package com.syrerio.swaqna.Main.Activities.ProductDetails.View;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.MesssagesDetails.View.MessagesDetailsActivity;
import com.syrerio.swaqna.Main.Activities.ProductDetails.Presenter.ProductDetailsPresenter;
import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.net.URLEncoder;

import spencerstudios.com.bungeelib.Bungee;

public class ProductDetailsActivity extends ParentClass implements ProductDetailsView {

    /**
     * Created in initUi. Every handler that delegates to the presenter uses it, so it is null
     * until initUi has run.
     */
    ProductDetailsPresenter productDetailsPresenter;
    /**
     * Read once from the "object" extra in initUi. It is passed unchanged to every presenter call
     * and supplies the owner's id and name for the profile and chat intents.
     */
    Datum datum;

    /****************************     Widget  ********************/

    @BindView(R.id.slider)
    SliderLayout sliderLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.floating_action_button)
    FloatingActionButton floating_action_button;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivSend)
    ImageView ivSend;
    @BindView(R.id.cvReport)
    CircleView cvReport;
    @BindView(R.id.tvAdName)
    TextView tvAdName;
    @BindView(R.id.tvAdTime)
    TextView tvAdTime;
    @BindView(R.id.tvAdDescription)
    TextView tvAdDescription;
    @BindView(R.id.toUserName)
    TextView toUserName;
    @BindView(R.id.toLocation)
    TextView toLocation;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.rvSearchWords)
    RecyclerView rvSearchWords;
    @BindView(R.id.rvSimilarAds)
    ShimmerRecyclerView rvSimilarAds;
    @BindView(R.id.rvComments)
    ShimmerRecyclerView rvComments;
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvNumber2)
    TextView tvNumber2;
    @BindView(R.id.relativePhone2)
    RelativeLayout relativePhone2;
    @BindView(R.id.relativeNoImage)
    RelativeLayout relativeNoImage;
    @BindView(R.id.relativeCarInfo)
    RelativeLayout relativeCarInfo;
    @BindView(R.id.tvAdType)
    TextView tvAdType;
    @BindView(R.id.tvGearType)
    TextView tvGearType;
    @BindView(R.id.tvFuelType)
    TextView tvFuelType;
    @BindView(R.id.tvDouble)
    TextView tvDouble;
    @BindView(R.id.tvCounter)
    TextView tvCounter;
    @BindView(R.id.tvYear)
    TextView tvYear;
    @BindView(R.id.tvCarStatus)
    TextView tvCarStatus;
    @BindView(R.id.tvHandle)
    TextView tvHandle;
    @BindView(R.id.cvDelete)
    CircleView cvDelete;
    @BindView(R.id.relativeShowImages1)
    RelativeLayout relativeShowImages1;
    @BindView(R.id.rvImages1)
    ViewPager rvImages1;
    @BindView(R.id.ivCancel1)
    ImageView ivCancel1;

    /****************************     Widget   ********************/


    /****************************     Activity Lifecycle Methods   ***************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initUi, which reads the bound fields.
        ButterKnife.bind(this);
        initUi();
        // Runs after initUi, when etComment is already bound.
        initDirectoions();
    }

    /****************************     Activity Lifecycle Methods  ***************/


    /****************************     Custom Methods   ***************/
    private void initUi() {
        //get the presenter object
        productDetailsPresenter = new ProductDetailsPresenter(this, this);
        // Only the exact string "ar" selects the Arabic icon set, since equals is a full match;
        // any other value gets the English set.
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.white_back);
            ivSend.setImageResource(R.mipmap.send_ar);
        } else {
            ivBack.setImageResource(R.mipmap.white_back_en);
            ivSend.setImageResource(R.mipmap.send);
        }
        dismiss_keyboard();
        // The slider uses the indicator placed in the layout instead of its own default one.
        sliderLayout.setCustomIndicator(findViewById(R.id.custom_indicator));
        datum = getIntent().getParcelableExtra("object");

        // The presenter fills these widgets from the listing. Many arguments share the TextView
        // type, so their order must match fillData's parameter list exactly or values land in the
        // wrong fields.
        productDetailsPresenter.fillData(datum, sliderLayout,
                relativeNoImage, ivLike, tvAdName,
                tvAdTime, tvAdDescription, toUserName,
                toLocation, tvNumber, tvNumber2, rvSearchWords,
                rvSimilarAds, rvComments, relativePhone2, relativeCarInfo,
                tvAdType, tvGearType, tvFuelType, tvDouble,
                tvCounter, tvYear, tvCarStatus, cvDelete, relativeShowImages1, floating_action_button, rvImages1);

    }

    /****************************     Custom Methods   ***************/


    /****************************     Interface Methods   ***************/
    @Override
    public void hideStatusBar() {
        // Hides the status bar by adding FLAG_FULLSCREEN. ivCancel1 clears the same flag to undo
        // it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    /****************************     Interface Methods   ***************/


    /**********************     Click Methods   ******************************/
    @OnClick(R.id.ivBack)
    void ivBack() {
        // The launcher decides through the "type" extra. "notHome" finishes this screen and goes
        // back to the previous one, while any other value starts HomeActivity on top.
        // getStringExtra returns null when the extra is absent, so every launcher must supply it.
        if (getIntent().getStringExtra("type").equals("notHome")) {
            finish();
            // Plays the Bungee split transition for the screen change.
            Bungee.split(ProductDetailsActivity.this);
        } else {
            startActivity(new Intent(ProductDetailsActivity.this, HomeActivity.class));
            Bungee.split(ProductDetailsActivity.this);
        }
    }

    @OnClick(R.id.cvLike)
    void performLike() {
        // The presenter gets ivLike itself, so it can change the icon to match the new favourite
        // state.
        productDetailsPresenter.handleFavouriteClick(datum, ivLike);
    }

    @OnClick(R.id.cvReport)
    void cvReport() {
        productDetailsPresenter.spamProduct(datum);
    }

    @OnClick(R.id.relativePhone)
    void relativePhone() {
        try {
            // Builds a direct-dial intent from the text tvNumber shows; for example "0999123456"
            // becomes the URI tel:0999123456.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvNumber.getText().toString()));
            // ACTION_CALL requires CALL_PHONE at runtime. When it is not granted, the method
            // returns without dialing and without requesting the permission.
            if (ActivityCompat.checkSelfPermission(ProductDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            // Any failure while starting the call goes to handleException from ParentClass.
            handleException(ProductDetailsActivity.this, e);
        }
    }

    @OnClick(R.id.relativePhone2)
    void relativePhone2() {
        try {
            // Same flow as relativePhone, but it dials the number shown in tvNumber2.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tvNumber2.getText().toString()));
            if (ActivityCompat.checkSelfPermission(ProductDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        } catch (Exception e) {
            handleException(ProductDetailsActivity.this, e);
        }
    }

    @OnClick(R.id.relativeWhatsapp)
    void relativeWhatsapp() {
        String url = "";
        PackageManager packageManager = getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            String text = "السلام عليكم  ورحمه الله";
            // The link carries the first phone number as displayed and a fixed greeting that
            // URLEncoder encodes as UTF-8 for the query string.
            url = "https://api.whatsapp.com/send?phone=" + tvNumber.getText().toString() + "&text=" + URLEncoder.encode(text, "UTF-8");
            // Limiting the intent to the com.whatsapp package makes resolveActivity return null
            // when that app is not installed, and then nothing is started.
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            if (i.resolveActivity(packageManager) != null) {
                startActivity(i);
            }
        } catch (Exception e) {
            // Any error here, including the checked exception URLEncoder.encode declares, is only
            // printed.
            e.printStackTrace();
        }
    }


    @OnClick(R.id.toUserName)
    void toUserName() {
        // If the signed-in user's id equals the listing's userId, this opens the user's own
        // profile. Otherwise it opens the seller's profile with the owner's id as a string, so
        // userId 42 is sent as "42".
        if (sharedPrefManager.getUserDate().getId() == this.datum.getUserId()) {
            Intent intent = new Intent(ProductDetailsActivity.this, ProfileActivity.class);
            intent.putExtra("type", "myProfile");
            startActivity(intent);
            Bungee.split(ProductDetailsActivity.this);
        } else {
            Intent intent = new Intent(ProductDetailsActivity.this, ProfileActivity.class);
            intent.putExtra("type", "sellerProfile");
            intent.putExtra("id", String.valueOf(this.datum.getUserId()));
            startActivity(intent);
            Bungee.split(ProductDetailsActivity.this);
        }
    }

    @OnClick(R.id.relativeFollow)
    void relativeFollow() {
        productDetailsPresenter.followProduct(this.datum);
    }

    @OnClick(R.id.ivSend)
    void ivSend() {
        // The presenter receives the input field and the list widget themselves, not their
        // contents.
        productDetailsPresenter.addComment(this.datum, etComment, rvComments);
    }

    @OnClick(R.id.floating_action_button)
    void floating_action_button() {

        // Opens a chat with the listing's owner, passing the owner's name under "name" and the id
        // as a string under "id".
        Intent intent = new Intent(ProductDetailsActivity.this, MessagesDetailsActivity.class);
        intent.putExtra("name", this.datum.getUserName());
        intent.putExtra("id", String.valueOf(this.datum.getUserId()));
        startActivity(intent);
        Bungee.split(ProductDetailsActivity.this);

    }

    void initDirectoions() {
        // With Arabic, comment text is aligned to the start edge; with every other language, to
        // the end edge. Both cases centre it vertically.
        if (getLang(this).equals("ar")) {
            etComment.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            etComment.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }


    @OnClick(R.id.cvDelete)
    void cvDelete() {
        // Only the listing is passed on; this screen does not close itself here.
        productDetailsPresenter.deleteProduct(this.datum);
    }

    @OnClick(R.id.ivCancel1)
    void ivCancel1() {

        // Closes the full-screen image overlay, shows the chat button again and clears
        // FLAG_FULLSCREEN so the status bar returns.
        relativeShowImages1.setVisibility(View.GONE);
        floating_action_button.setVisibility(View.VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**********************     Click Methods   ******************************/
}
