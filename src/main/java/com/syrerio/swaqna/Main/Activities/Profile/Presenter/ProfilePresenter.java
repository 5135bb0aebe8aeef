/*
 * Loads a user's profile from the server into views that the activity passes in, and sends follow
 * requests for a user id. getProfile makes a new adapter and a vertical layout manager for the
 * list, queues an authenticated profile call, and attaches the adapter right after queueing. The
 * callback fills the name, join date, products and follow buttons. It also writes the product
 * count into the static ProfileActivity.sizeOfAdsList and keeps the response body in
 * userProfileModel, whose follow status followUser reads later.
 */
package com.syrerio.swaqna.Main.Activities.Profile.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Main.Adapters.NewestAdsAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.FollowUserModel.FollowModel;
import com.syrerio.swaqna.Models.ProfileModel.UserProfileModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfilePresenter extends ParentClass implements ProfileViewPresenter {
    private Context context;
    /**
     * Starts as the model the activity hands in and is replaced by each successful profile
     * response; followUser reads its follow status to set button visibility before sending its
     * request.
     */
    UserProfileModel userProfileModel;
    public ProfilePresenter(Context context, UserProfileModel userProfileModel) {
         this.context=context;
         this.userProfileModel = userProfileModel;
    }
    @Override
    public void getProfile(String id, ShimmerRecyclerView rvUserProducts,TextView tvUserName,TextView tvMemberSince,
                           RelativeLayout relativeThereIsNoBrands,RelativeLayout rlFollow,RelativeLayout rlUnFollow
    ,EditText etStart) {
        // A fresh adapter per call starts empty, so reloading replaces the list instead of
        // appending to earlier results; it also receives the shimmer view, whose placeholder is
        // hidden only on a successful response.
        NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context, rvUserProducts);
        rvUserProducts.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The token comes from the stored user data with "Bearer " in front of it; Retrofit on
        // Android runs this callback on the main thread, so the views can be touched directly
        // inside it.
        RetroWeb.getClient().create(MainServices.class).profile("Bearer " + sharedPrefManager.getUserDate().getToken(),
                id).enqueue(
                new Callback<UserProfileModel>() {
                    @Override
                    public void onResponse(Call<UserProfileModel> call, Response<UserProfileModel> response) {
                        try {
                            // Any exception in this block is caught and ignored, so a null body or
                            // missing data leaves sizeOfAdsList at its previous value and skips
                            // the etStart trigger.
                            ProfileActivity.sizeOfAdsList=response.body().getData().getProducts().size();
                            Log.e("size","here"+ProfileActivity.sizeOfAdsList);
                            // Triggers the activity's text watcher so it refreshes the ads list visibility
                            etStart.setText("h");
                        } catch (Exception e) {

                        }
                        // Retrofit gives a null body for non-2xx responses, so those fall through
                        // to the generic error toast below.
                        if (response.body() != null) {
                            Log.e("responsePrevious",response.toString());

                            // The views are filled only when the server's isValue() flag is true;
                            // a parsed body with a false flag gets the same error toast as a
                            // missing one.
                            if (response.body().isValue()) {
                                Log.e("responseProfile",response+"GOOD");
                                rvUserProducts.hideShimmerAdapter();
                                tvUserName.setText(response.body().getData().getName());
                                tvMemberSince.setText(response.body().getData().getCreatedAt());
                                newestAdsAdapter.addAll(response.body().getData().getProducts());
                                newestAdsAdapter.notifyDataSetChanged();
                                // Keeping the latest body here is what lets followUser see the
                                // server's follow status for this profile.
                                userProfileModel=response.body();
                                 // Follow status is a string compared to "true"; any other value,
                                 // such as "false", shows the Follow button and hides Unfollow.
                                 if (response.body().getData().getFollowStatus().equals("true")){
                                     rlUnFollow.setVisibility(View.VISIBLE);
                                     rlFollow.setVisibility(View.GONE);
                                 }else {
                                     rlFollow.setVisibility(View.VISIBLE);
                                     rlUnFollow.setVisibility(View.GONE);
                                 }
                            } else {
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }

                        } else {
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }

                    }

                    @Override
                    public void onFailure(Call<UserProfileModel> call, Throwable t) {
                        handleException(context, t);
                    }
                }
        );
        // Setting the adapter after enqueue is fine because the response is posted to the main
        // thread later and cannot run before this line.
        rvUserProducts.setAdapter(newestAdsAdapter);
    }

    @Override
    public void followUser(String id,RelativeLayout rlFollow,RelativeLayout rlUnFollow) {

          // Visibility here follows the stored status, but the activity sets its own visibility
          // right after this call returns, so what the user sees comes from the activity's click
          // handler.
          if (userProfileModel.getData().getFollowStatus().equals("true")){
              rlUnFollow.setVisibility(View.VISIBLE);
              rlFollow.setVisibility(View.GONE);
              userProfileModel.getData().setFollowStatus("true");
          }else {
              rlFollow.setVisibility(View.VISIBLE);
              rlUnFollow.setVisibility(View.GONE);
              userProfileModel.getData().setFollowStatus("false");
          }
        // The same request is sent for both follow and unfollow clicks, with the profile id from
        // the activity.
        RetroWeb.getClient().create(MainServices.class).followUser("Bearer " + sharedPrefManager.getUserDate().getToken(),
                id).enqueue(new Callback<FollowModel>() {
            @Override
            public void onResponse(Call<FollowModel> call, Response<FollowModel> response) {
                if (response.body() != null) {
                    if (response.body().isValue()) {
                        // The response's data field is used directly as the success toast text.
                        makeSuccessToast(context, response.body().getData());

                    } else {
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }

                } else {

                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<FollowModel> call, Throwable t) {
                handleException(context, t);
            }
        });
    }
}
