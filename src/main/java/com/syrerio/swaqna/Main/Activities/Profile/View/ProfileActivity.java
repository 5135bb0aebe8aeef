/*
 * Shows a user profile in one of three modes chosen by the "type" intent extra: "sellerProfile",
 * "myProfile" or "myAds". onCreate binds the views, creates the presenter and calls initUi, which
 * asks the presenter to load either the seller id from the "id" extra or the logged-in user's id.
 * Two tabs switch between the ads list and personal details. Other rows open edit, rating or
 * messaging screens, each with a Bungee split transition. The static sizeOfAdsList is written by
 * the presenter after a load and read here to choose between the list and the empty-state view.
 */
package com.syrerio.swaqna.Main.Activities.Profile.View;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Authentication.ChangePassword.View.ChangePasswordActivity;
import com.syrerio.swaqna.Main.Activities.ChangeEmailAddress.View.ChangeEmailAddressActivity;
import com.syrerio.swaqna.Main.Activities.ChangeMobileNumber.View.ChangeMobileNumberActivity;
import com.syrerio.swaqna.Main.Activities.ChangeUserName.View.ChangeUserNameActivity;
import com.syrerio.swaqna.Main.Activities.MesssagesDetails.View.MessagesDetailsActivity;
import com.syrerio.swaqna.Main.Activities.Profile.Presenter.ProfilePresenter;
import com.syrerio.swaqna.Main.Activities.RateUser.View.RateUserActivity;
import com.syrerio.swaqna.Models.ProfileModel.UserProfileModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class ProfileActivity extends ParentClass {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.llPersonalDetails)
    LinearLayout llPersonalDetails;
    @BindView(R.id.rvUserProducts)
    ShimmerRecyclerView rvUserProducts;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvMyAds)
    TextView tvMyAds;
    @BindView(R.id.tvPersonalDetails)
    TextView tvPersonalDetails;
    @BindView(R.id.ivChangeUserName)
    ImageView ivChangeUserName;
    @BindView(R.id.ivChangeMobile)
    ImageView ivChangeMobile;
    @BindView(R.id.ivChangeEmail)
    ImageView ivChangeEmail;
    @BindView(R.id.ivChangePassword)
    ImageView ivChangePassword;
    @BindView(R.id.ivChangeCity)
    ImageView ivChangeCity;
    @BindView(R.id.rlFollow)
    RelativeLayout rlFollow;
    @BindView(R.id.rlUnFollow)
    RelativeLayout rlUnFollow;
    @BindView(R.id.ivGoRate)
    ImageView ivGoRate;
    @BindView(R.id.rlQuickMessage)
    RelativeLayout rlQuickMessage;
    @BindView(R.id.rlRate)
    RelativeLayout rlRate;
    ProfilePresenter profilePresenter;
    /**
     * Passed to the presenter, which later swaps its own reference for the server response, so
     * this field keeps the empty instance.
     */
    UserProfileModel userProfileModel=new UserProfileModel();
    /**
     * Static, so it is shared by every instance of this activity and keeps the count from the last
     * completed load until the next one; it starts at 0, which shows the empty-state view.
     */
    public static int sizeOfAdsList;
    /**
     * Used as a signal: the presenter sets its text after a load, and in "myAds" mode a text
     * watcher reacts by choosing list or empty-state visibility.
     */
    @BindView(R.id.etStart)
    EditText etStart;
    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    @BindView(R.id.tvMemberSince)
    TextView tvMember;
    @BindView(R.id.rlDetails)
    RelativeLayout rlDetails;
    @BindView(R.id.rlContactDetails)
    RelativeLayout rlContactDetails;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_profile);
        // Binding must come before the presenter is created and initUi runs, because both use the
        // bound views.
        ButterKnife.bind(this);
        profilePresenter = new ProfilePresenter(this,userProfileModel);
        initUi();
    }

    private void initUi() {
        // The three checks are separate ifs, but the type values differ, so at most one branch
        // runs; an unmatched type loads nothing and only sets the arrow images below.
        if (getIntent().getStringExtra("type").equals("sellerProfile")){
            // Viewing a seller hides the user's own detail rows and shows the contact and rate
            // rows.
            rlDetails.setVisibility(View.GONE);
            llPersonalDetails.setVisibility(View.GONE);
            rlContactDetails.setVisibility(View.VISIBLE);
            rlRate.setVisibility(View.VISIBLE);
            rvUserProducts.setVisibility(View.VISIBLE);
            // The "id" extra is the seller id; the rate, message and follow handlers read the same
            // extra.
            profilePresenter.getProfile(getIntent().getStringExtra("id"), rvUserProducts, tvUserName,tvMember
                    ,relativeThereIsNoBrands,rlFollow,rlUnFollow,etStart);

        }
        if (getIntent().getStringExtra("type").equals("myProfile")){

          // Own-profile modes load the logged-in user's numeric id, converted to a string.
          profilePresenter.getProfile(String.valueOf(sharedPrefManager.getUserDate().getId()), rvUserProducts, tvUserName,tvMember
          ,relativeThereIsNoBrands,rlFollow,rlUnFollow,etStart);
        }
        if (getIntent().getStringExtra("type").equals("myAds")){

            profilePresenter.getProfile(String.valueOf(sharedPrefManager.getUserDate().getId()), rvUserProducts, tvUserName,tvMember
                    ,relativeThereIsNoBrands,rlFollow,rlUnFollow,etStart);

            // The watcher is added in this mode only. It is in place before the response arrives,
            // because the callback runs later on the main thread. For example, 3 products set
            // sizeOfAdsList to 3 and show the list, while 0 products show the empty-state view.
            etStart.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (sizeOfAdsList==0){
                        rvUserProducts.setVisibility(View.GONE);
                        relativeThereIsNoBrands.setVisibility(View.VISIBLE);
                    }else {
                        rvUserProducts.setVisibility(View.VISIBLE);
                        relativeThereIsNoBrands.setVisibility(View.GONE);
                    }
                }
            });
            // "myAds" mode opens on the ads tab: details hidden, the ads tab in the app colour and
            // the details tab in black.
            llPersonalDetails.setVisibility(View.GONE);
            tvMyAds.setTextColor(getResources().getColor(R.color.appColor));
            tvPersonalDetails.setTextColor(getResources().getColor(R.color.black));
        }

        // For language "ar" the back and arrow mipmaps are used; every other language gets the
        // left_back and right_arrow images.
        if (getLang(this).equals("ar")){
            ivBack.setImageResource(R.mipmap.back);
            ivGoRate.setImageResource(R.mipmap.arrow);
            ivChangeCity.setImageResource(R.mipmap.arrow);
            ivChangeEmail.setImageResource(R.mipmap.arrow);
            ivChangeMobile.setImageResource(R.mipmap.arrow);
            ivChangePassword.setImageResource(R.mipmap.arrow);
            ivChangeUserName.setImageResource(R.mipmap.arrow);
        }else {
            ivBack.setImageResource(R.mipmap.left_back);
            ivGoRate.setImageResource(R.mipmap.right_arrow);
            ivChangeCity.setImageResource(R.mipmap.right_arrow);
            ivChangeEmail.setImageResource(R.mipmap.right_arrow);
            ivChangeMobile.setImageResource(R.mipmap.right_arrow);
            ivChangePassword.setImageResource(R.mipmap.right_arrow);
            ivChangeUserName.setImageResource(R.mipmap.right_arrow);
        }
    }

    @OnClick(R.id.tvMyAds)
    void myAds(){
        // Reads the static count, so a click before the load finishes uses the count from the
        // previous load, or 0 at first.
        if (sizeOfAdsList==0){
            rvUserProducts.setVisibility(View.GONE);
            relativeThereIsNoBrands.setVisibility(View.VISIBLE);
        }else {
            rvUserProducts.setVisibility(View.VISIBLE);
            relativeThereIsNoBrands.setVisibility(View.GONE);
        }
        llPersonalDetails.setVisibility(View.GONE);
        tvMyAds.setTextColor(getResources().getColor(R.color.appColor));
        tvPersonalDetails.setTextColor(getResources().getColor(R.color.black));
    }
    @OnClick(R.id.tvPersonalDetails)
    void personalDetails(){
        // The details tab hides both the list and the empty-state view, whatever the ad count is.
        llPersonalDetails.setVisibility(View.VISIBLE);
        rvUserProducts.setVisibility(View.GONE);
        tvMyAds.setTextColor(getResources().getColor(R.color.black));
        tvPersonalDetails.setTextColor(getResources().getColor(R.color.appColor));
        relativeThereIsNoBrands.setVisibility(View.GONE);
    }
    @OnClick(R.id.ivBack)
    void finishNow(){
        // The screen is finished first, then Bungee applies the split transition.
        finish();
        Bungee.split(this);
    }
    @OnClick(R.id.rlRate)
    void goToRateSeller(){
        Intent intent=new Intent(this, RateUserActivity.class);
        // Passes the name as currently displayed, so it is only the loaded name once the profile
        // response has filled tvUserName.
        intent.putExtra("name",tvUserName.getText().toString());
        intent.putExtra("sellerId",getIntent().getStringExtra("id"));
        startActivity(intent);
        Bungee.split(this);
    }
    @OnClick(R.id.rlChangeUserName)
    void goToChangeUsername(){
        startActivity(new Intent(ProfileActivity.this, ChangeUserNameActivity.class));
        Bungee.split(this);

    }
    @OnClick(R.id.rlChangeMobile)
    void goToChangeMobile(){
        startActivity(new Intent(ProfileActivity.this, ChangeMobileNumberActivity.class));
        Bungee.split(this);
    }
    @OnClick(R.id.rlChangeEmail)
    void goToChangeEmail(){
        startActivity(new Intent(ProfileActivity.this, ChangeEmailAddressActivity.class));
        Bungee.split(this);
    }
    @OnClick(R.id.rlChangePassword)
    void goToChangePassword(){
        startActivity(new Intent(ProfileActivity.this, ChangePasswordActivity.class));
        Bungee.split(this);
    }
    @OnClick(R.id.rlChangeCity)
    void goToChangeCity(){

    }
    @OnClick(R.id.rlLogOut)
    void goToLogOut(){

    }
    @OnClick(R.id.rlFollow)
    void followUser(){
        // The presenter sets visibility inside this call; these two lines run after it returns and
        // override it, so the button flips to Unfollow at once, before the server replies.
        profilePresenter.followUser(getIntent().getStringExtra("id"),rlFollow,rlUnFollow);
        rlFollow.setVisibility(View.GONE);
        rlUnFollow.setVisibility(View.VISIBLE);

    }
    @OnClick(R.id.rlUnFollow)
    void UnfFollowUser(){
        // This is the same presenter call as for follow; the lines after it override the
        // presenter's visibility and show Follow again at once.
        profilePresenter.followUser(getIntent().getStringExtra("id"),rlFollow,rlUnFollow);
        rlFollow.setVisibility(View.VISIBLE);
        rlUnFollow.setVisibility(View.GONE);

    }
    @OnClick(R.id.rlQuickMessage)
    void rlQuickMessage() {
        // Opens the conversation with the displayed name and the same "id" extra used for the
        // profile.
        Intent intent=new Intent(this, MessagesDetailsActivity.class);
        intent.putExtra("name",tvUserName.getText().toString());
        intent.putExtra("id",getIntent().getStringExtra("id"));
        startActivity(intent);
        Bungee.split(this);
    }
}
