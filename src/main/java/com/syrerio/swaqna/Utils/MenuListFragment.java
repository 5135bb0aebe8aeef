/*
 * Side-menu fragment that shows the stored user's name, picks its artwork and language-switch
 * label from the saved language, and turns each bound row click into an activity start. initUi
 * runs only after the views are bound, and it also loads the device token into mobileToken, which
 * logout later sends along with the bearer token. The language row and a successful logout both
 * restart the app's task, at the splash or login screen, so no earlier screen stays on the back
 * stack.
 */
package com.syrerio.swaqna.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Authentication.LogIn.View.LoginActivity;
import com.syrerio.swaqna.Main.Activities.AddAdvertisement.View.AddAdvertisementActivity;
import com.syrerio.swaqna.Main.Activities.BannedAdsAndProductsList.View.BannedAdsAndProductsList;
import com.syrerio.swaqna.Main.Activities.BlackList.View.BlackListActivity;
import com.syrerio.swaqna.Main.Activities.CalculateCommission.View.CalculateCommissionAcctivity;
import com.syrerio.swaqna.Main.Activities.CarsExhibitionMembership.View.CarsExhibitionMembership;
import com.syrerio.swaqna.Main.Activities.ContactUs.View.ContactUsActivity;
import com.syrerio.swaqna.Main.Activities.EvaluationAndDiscount.View.EvaluationAndDiscountActivity;
import com.syrerio.swaqna.Main.Activities.Favorite.View.FavoriteActivity;
import com.syrerio.swaqna.Main.Activities.MembershipsRegistirationAndLicensesAdditions.View.MembershipsRegistrationAndLicensesAdditionsActivity;
import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Main.Activities.RepeatedServices.View.RepeatedServicesActivity;
import com.syrerio.swaqna.Main.Activities.SpecialAdvertisement.View.SpecialAdvertisesActivity;
import com.syrerio.swaqna.Main.Activities.UsageAgreement.View.UsageAgreementActivity;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.GeneralResponse.GeneralResponse;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Splash.View.SplashActivity;
import com.google.android.material.navigation.NavigationView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

public class MenuListFragment extends Fragment {


    @BindView(R.id.tvUserName)
    TextView tvUserName;
    /**
     * Built in onCreateView from the fragment's context; the success path of logout clears the
     * session through it.
     */
    SharedPrefManager sharedPrefManager;
    @BindView(R.id.tvLang)
    TextView tvLang;

    @BindView(R.id.ivShape)
    ImageView ivShape;


    // Placeholder until a stored device token is found
    String mobileToken = "tokenToBeChanged";



    public MenuListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_menu_list, container, false);
        // Binding must come first: the @BindView fields stay null until this call, and the next
        // lines and initUi write to them.
        ButterKnife.bind(this,rootView);
        sharedPrefManager = new SharedPrefManager(getContext());
        // Assumes user data was saved at login, since the result of getUserDate is dereferenced
        // directly.
        tvUserName.setText(sharedPrefManager.getUserDate().getName());
        initUi();

        NavigationView navigationView =   rootView.findViewById(R.id.nav_view);
// Handle navigation view item clicks here.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    // Returning false leaves the tapped item unselected and does nothing else; the
                    // menu rows act through the @OnClick methods below instead.
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        return false;
                    }
                });

        return rootView;
    }


    private void initUi(){

        // Any value other than "ar" takes the English branch. The label names the language the
        // user can switch to, e.g. an Arabic interface shows "English".
        if(ParentClass.getLang(getContext()).equals("ar")){
            ivShape.setImageResource(R.drawable.pattern);
            tvLang.setText(getActivity().getString(R.string.english));
        }else {
            ivShape.setImageResource(R.drawable.pattern_en);
            tvLang.setText(getActivity().getString(R.string.arabic));
        }

        // The device token is read from the "mobile_token" file under the key "m_token".
        SharedPreferences preferences = getActivity().getSharedPreferences("mobile_token", Context.MODE_PRIVATE);

        // An absent key and a stored empty value both read as "", and either one keeps the default
        // token set in the field.
        if (!preferences.getString("m_token","").equals("")){

            mobileToken = preferences.getString("m_token","");

        }



        Log.e("mobileToken",mobileToken+"GOOD");

    }


    /**
     * Each row handler below follows one pattern: start the target screen on top of this one, so
     * Back returns here, then play Bungee's in-and-out transition.
     */
    @OnClick(R.id.rlAddAd)
    void rlAddAd() {
        Intent intent =new Intent(getActivity(), AddAdvertisementActivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());



    }

    @OnClick(R.id.rlProfile)
    void rlProfile() {
        Intent intent =new Intent(getActivity(), ProfileActivity.class);
        // ProfileActivity serves two rows, and the "type" extra tells it which view to open:
        // "myProfile" here, "myAds" in rlMyAds.
        intent.putExtra("type","myProfile");
        startActivity(intent);


        Bungee.inAndOut(getContext());




    }

    @OnClick(R.id.rlFavouriteAds)
    void rlFavouriteAds() {
        Intent intent =new Intent(getActivity(), FavoriteActivity.class);
        // FavoriteActivity receives "Favourite" as its "type" extra.
        intent.putExtra("type","Favourite");
        startActivity(intent);
        Bungee.inAndOut(getContext());



    }

    @OnClick(R.id.rlMyAds)
    void rlMyAds() {
        Intent intent =new Intent(getActivity(), ProfileActivity.class);
        intent.putExtra("type","myAds");
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }

    @OnClick(R.id.rlContactUs)
    void rlContactUs() {

        Intent intent =new Intent(getActivity(), ContactUsActivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }


    @OnClick(R.id.rlBlackList)
    void rlBlackList() {

        Intent intent =new Intent(getActivity(), BlackListActivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }
    @OnClick(R.id.rlUsageAgreement)
    void rlUsageAgreement() {

        Intent intent =new Intent(getActivity(), UsageAgreementActivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }

    @OnClick(R.id.rlSpecialAds)
    void rlSpecialAds() {

        Intent intent =new Intent(getActivity(), SpecialAdvertisesActivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }

    @OnClick(R.id.rlEvaluation)
    void rlEvaluation() {

        Intent intent =new Intent(getActivity(), EvaluationAndDiscountActivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }

    @OnClick(R.id.rlRepeatedServices)
    void rlRepeatedServices() {

        Intent intent =new Intent(getActivity(), RepeatedServicesActivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }

    @OnClick(R.id.rlMembership)
    void rlMembership() {

        Intent intent =new Intent(getActivity(), MembershipsRegistrationAndLicensesAdditionsActivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }


    @OnClick(R.id.rlCarsExhibition)
    void rlCarsExhibition() {

        Intent intent =new Intent(getActivity(), CarsExhibitionMembership.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }

    @OnClick(R.id.rlPayCommission)
    void rlPayCommission() {

        Intent intent =new Intent(getActivity(), CalculateCommissionAcctivity.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }

    @OnClick(R.id.rlBannedServices)
    void rlBannedServices() {
        Intent intent =new Intent(getActivity(), BannedAdsAndProductsList.class);
        startActivity(intent);
        Bungee.inAndOut(getContext());

    }

    /**
     * Hands the address to whatever app handles ACTION_VIEW. Unlike the other rows, no Bungee
     * transition follows.
     */
    @OnClick(R.id.rlAd)
    void rlAd() {

        Uri uri = Uri.parse("https://vendor.example/");


        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        startActivity(intent);
    }


    /**
     * Toggles the saved language between "ar" and "en", so any value other than "ar" becomes "ar".
     * It then restarts from the splash screen in a fresh, cleared task, so every open screen is
     * discarded and rebuilt under the new language.
     */
    @OnClick(R.id.rlChangeLanguage)
    void rlChangeLanguage() {
        if (ParentClass.getLang(getContext()).equals("ar")){
            ParentClass.storeLang("en",getContext());
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getContext().startActivity(intent);

        }else {
            ParentClass.storeLang("ar",getContext());
            Intent intent = new Intent(getContext(),SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            getContext().startActivity(intent);


        }


    }


    /**
     * Asks the server to log out using the bearer token and this device's token. The local session
     * is cleared only after the server reports success.
     */
    @OnClick(R.id.rlLogout)
    void rlLogout() {

        Log.e("TestDeviceToken",mobileToken);

        // The authorization header is "Bearer " plus the token read through ParentClass's shared
        // manager, while the success path below logs out through this fragment's own manager.
        RetroWeb.getClient()
                .create(MainServices.class)
                .logout("Bearer "+ ParentClass.sharedPrefManager.getUserDate().getToken(),mobileToken)
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        // A null body, as Retrofit returns for a non-2xx status, shows the generic
                        // error. A body whose value is false shows the server's message instead.
                        if (response.body() != null) {
                            if (response.body().getValue())
                            {

                                Log.e("logout", "logout");



                                // The session is cleared before the login screen starts, so
                                // anything that checks login status afterwards, such as the splash
                                // routing, sees the user as logged out.
                                sharedPrefManager.Logout();

                                Intent intent = new Intent(getActivity(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                // To clean up all activities
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);

                                Bungee.inAndOut(getActivity());


                            }
                            else {
                                ParentClass.makeErrorToast(getActivity(), response.body().getMsg());
                            }
                        } else {
                            ParentClass.makeErrorToast(getActivity(), getActivity().getString(R.string.somethingWentWrong));
                        }

                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable t) {
                        // Network and conversion failures go to the shared handler, together with
                        // the hosting activity.
                        ParentClass.handleException(getActivity(), t);
                    }
                });


    }



}
