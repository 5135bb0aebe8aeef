/*
 * Fills a product details screen from one Datum and sends the user's actions on that product to
 * the backend. fillData binds the ad's fields, images, keywords and comments to the widgets it is
 * given, then ends by calling getSimilarAds, which fills the similar-ads list when its
 * asynchronous response arrives. The favourite, spam, follow, comment and delete actions each
 * create a MainServices client from RetroWeb and send the stored user token as a Bearer header.
 * Each reports its result through toasts. The Datum passed in is shared with the screen:
 * handleFavouriteClick changes its favourite flag in place, and fillData reads that flag to pick
 * the icon.
 */
package com.syrerio.swaqna.Main.Activities.ProductDetails.Presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.ProductDetails.View.ProductDetailsView;
import com.syrerio.swaqna.Main.Adapters.CommentsAdapter;
import com.syrerio.swaqna.Main.Adapters.FullScreenImageAdapter;
import com.syrerio.swaqna.Main.Adapters.SearchWordAdapter;
import com.syrerio.swaqna.Main.Adapters.SimilarAdsAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.AddCommentModel.AddCommentModel;
import com.syrerio.swaqna.Models.GeneralResponse.GeneralResponse;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;
import com.syrerio.swaqna.Models.NewestAdsModel.NewestAdsModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import io.github.florent37.shapeofview.shapes.CircleView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import spencerstudios.com.bungeelib.Bungee;

/**
 * The helpers used here are inherited from ParentClass: sharedPrefManager, the toast methods, the
 * flip dialog and handleException.
 */
public class ProductDetailsPresenter extends ParentClass implements ProductDetailsViewPresenter {
    /**
     * Used to build adapters, read string resources, show toasts and start HomeActivity after a
     * delete.
     */
    Context context;
    /**
     * Used here only to hide the status bar when an image opens full screen.
     */
    ProductDetailsView productDetailsView;

    public ProductDetailsPresenter(Context context, ProductDetailsView productDetailsView) {
        this.context = context;
        this.productDetailsView = productDetailsView;
    }


    /**
     * Binds every field of the datum to the widgets passed in. getImage(), getComments() and
     * getCategoryCarOption() are dereferenced without a null check, so the datum must carry all
     * three.
     */
    @Override
    public void fillData(Datum datum, SliderLayout sliderLayout, RelativeLayout noImagesLayout, ImageView favouriteImage,
                         TextView titleText, TextView agoText, TextView detailText, TextView userNameText, TextView cityText,
                         TextView userMobileText, TextView mobileText, RecyclerView wordsRecycler, ShimmerRecyclerView similarRecycler
            , ShimmerRecyclerView commentsRecycler, RelativeLayout mobileLayout, RelativeLayout carLayout, TextView adTypeText,
                         TextView fetisText, TextView fuelText, TextView doubleText, TextView kmText, TextView yearText,
                         TextView carStatusText, CircleView ownerBadge, RelativeLayout fullScreenLayout,
                         FloatingActionButton floatingActionButton, ViewPager imagesPager) {

        // With at least one image, the slider shows one slide per image; with none, the slider is
        // hidden and the placeholder layout is shown instead.
        if (datum.getImage().size() > 0) {
            sliderLayout.setVisibility(View.VISIBLE);
            noImagesLayout.setVisibility(View.GONE);
            for (int i = 0; i < datum.getImage().size(); i++) {
                DefaultSliderView sliderView = new DefaultSliderView(context);
                // The listener needs an effectively final copy of the loop index. For example,
                // tapping the third slide opens the pager at item 2.
                final int finalI = i;
                sliderView.image(datum.getImage().get(i).getImage()).
                        setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                    @Override
                    public void onSliderClick(BaseSliderView slider) {
                        // A new adapter over the whole image list is built on each tap, so the
                        // pager can swipe through every image starting from the tapped one.
                        FullScreenImageAdapter fullScreenImageAdapter = new FullScreenImageAdapter(context, datum.getImage());
                        imagesPager.setAdapter(fullScreenImageAdapter);
                        imagesPager.setCurrentItem(finalI);
                        fullScreenLayout.setVisibility(View.VISIBLE);
                        // The full-screen layout opens together with hiding the floating button
                        // and, through the view, the status bar.
                        floatingActionButton.setVisibility(View.GONE);
                        productDetailsView.hideStatusBar();
                    }
                });
                sliderLayout.addSlider(sliderView);
            }
        } else {
            sliderLayout.setVisibility(View.GONE);
            noImagesLayout.setVisibility(View.VISIBLE);

        }
        // The icon follows the current flag; handleFavouriteClick flips the same flag and icon
        // later.
        if (datum.isIsFavorite()) {
            favouriteImage.setImageResource(R.mipmap.like_red);
        } else {
            favouriteImage.setImageResource(R.mipmap.like);
        }
        titleText.setText(datum.getTitle());
        agoText.setText(datum.getAgo());
        detailText.setText(datum.getDetail());
        userNameText.setText(datum.getUserName());
        cityText.setText(datum.getCityName());
        // The mobile layout is visible only when hideMobile is non-null and not exactly "true". A
        // null value hides it, and a value such as "TRUE" shows it, because equals is
        // case-sensitive.
        if (datum.getHideMobile() != null) {
            if (datum.getHideMobile().equals("true")) {
                mobileLayout.setVisibility(View.GONE);
            } else {
                mobileLayout.setVisibility(View.VISIBLE);
            }

        } else {
            mobileLayout.setVisibility(View.GONE);

        }
        // Both phone texts are set whatever the layout's visibility.
        mobileText.setText(datum.getMobile());
        userMobileText.setText(datum.getUser_mobile());
        // Car fields are written only when the option string is exactly "true"; otherwise the car
        // block is hidden and its texts are left unchanged.
        if (datum.getCategoryCarOption().equals("true")) {
            carLayout.setVisibility(View.VISIBLE);
            adTypeText.setText(datum.getAdType());
            fetisText.setText(datum.getFetis());
            fuelText.setText(datum.getFuel());
            doubleText.setText(datum.getDouble());
            // The distance gets the localized unit appended after a space. For example, a km of
            // 120000 becomes "120000 " plus the km string.
            kmText.setText(datum.getKm() + " " + context.getString(R.string.km));
            yearText.setText(datum.getYear());
            carStatusText.setText(datum.getCarStatus());
        } else {
            carLayout.setVisibility(View.GONE);

        }
        // The badge is shown only when the logged-in user's id matches the ad's user id.
        if (sharedPrefManager.getUserDate().getId() == datum.getUserId()) {
            ownerBadge.setVisibility(View.VISIBLE);
        } else {
            ownerBadge.setVisibility(View.GONE);
        }
        // The keywords go in a horizontal list that is filled before its adapter is attached.
        SearchWordAdapter mAdapter = new SearchWordAdapter(context);
        RecyclerView.LayoutManager mLayoutManager =
                new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false);
        wordsRecycler.setLayoutManager(mLayoutManager);

        mAdapter.addAll(datum.getWordsSearch());
        mAdapter.notifyDataSetChanged();
        wordsRecycler.setAdapter(mAdapter);


        CommentsAdapter mCommentsAdapter = new CommentsAdapter(context, commentsRecycler);
        RecyclerView.LayoutManager mCommentsLayoutManager =
                new LinearLayoutManager(context,
                        LinearLayoutManager.VERTICAL, false);
        commentsRecycler.setLayoutManager(mCommentsLayoutManager);
        // An empty comment list hides the recycler, but the adapter is still attached; addComment
        // makes the list visible again.
        if (datum.getComments().size() > 0) {
            mCommentsAdapter.addAll(datum.getComments());
            mCommentsAdapter.notifyDataSetChanged();

        } else {
            commentsRecycler.setVisibility(View.GONE);
        }
        commentsRecycler.setAdapter(mCommentsAdapter);

        // The similar-ads request runs last and asynchronously, so fillData returns before that
        // list is filled.
        getSimilarAds(similarRecycler, datum);
    }

    /**
     * Flips the favourite icon and the datum's flag at once, before the request is sent. A
     * rejected or failed request only produces a toast, and the local flag keeps its new value.
     */
    @Override
    public void handleFavouriteClick(Datum datum, ImageView favouriteImage) {
        Log.e("id", String.valueOf(datum.getId()));
        Log.e("like", String.valueOf(datum.isIsFavorite()));

        if (datum.isIsFavorite()) {
            favouriteImage.setImageResource(R.mipmap.like);
            datum.setIsFavorite(false);
        } else {
            favouriteImage.setImageResource(R.mipmap.like_red);
            datum.setIsFavorite(true);
        }
        // The same add_favourite call, with only the product id, is sent whether the ad is being
        // liked or unliked.
        RetroWeb.getClient().create(MainServices.class).add_favourite("Bearer " + sharedPrefManager.getUserDate()
                .getToken(), String.valueOf(datum.getId()))
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        if (response.body() != null) {
                            // A successful toggle is silent; only a false value shows the server's
                            // message.
                            if (!response.body().getValue()) {
                                makeErrorToast(context, response.body().getMsg());
                            }
                        } else {
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));

                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable e) {
                        handleException(context, e);
                    }
                });
    }

    /**
     * Reports the ad, sending the fixed type "product" with its id. A blocking flip dialog stays
     * up until a callback runs.
     */
    @Override
    public void spamProduct(Datum datum) {
        showFlipDialog();

        RetroWeb.getClient().create(MainServices.class).spamProduct("Bearer " + sharedPrefManager.getUserDate()
                .getToken(), "product", String.valueOf(datum.getId()))
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        // Each callback dismisses the dialog first, so it closes on every outcome
                        // before any toast.
                        dismissFlipDialog();
                        if (response.body() != null) {
                            if (response.body().getValue()) {
                                // On success the toast text comes from the response's data field,
                                // not from its msg.
                                makeSuccessToast(context, response.body().getData());
                            } else {
                                makeErrorToast(context, response.body().getMsg());

                            }
                        } else {
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));

                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable e) {
                        dismissFlipDialog();
                        handleException(context, e);

                    }
                });
    }

    /**
     * Follows the ad, using the same dialog and toast pattern as spamProduct.
     */
    @Override
    public void followProduct(Datum datum) {
        showFlipDialog();

        RetroWeb.getClient().create(MainServices.class).follow_product("Bearer " + sharedPrefManager.getUserDate()
                .getToken(), String.valueOf(datum.getId()))
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        dismissFlipDialog();
                        if (response.body() != null) {
                            if (response.body().getValue()) {
                                makeSuccessToast(context, response.body().getData());
                            } else {
                                makeErrorToast(context, response.body().getMsg());

                            }
                        } else {
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));

                        }
                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable e) {
                        dismissFlipDialog();
                        handleException(context, e);

                    }
                });
    }

    /**
     * Sends a new comment and rebuilds the comment list from the server's reply.
     */
    @Override
    public void addComment(Datum datum, EditText etComment, ShimmerRecyclerView commentsRecycler) {
        // An empty field sets an error on the input and sends nothing. TextUtils.isEmpty checks
        // only for zero length, so a comment of spaces is still sent.
        if (TextUtils.isEmpty(etComment.getText().toString())) {
            etComment.setError(context.getString(R.string.pleaseEnterComment));
        } else {
            // The list is made visible again because fillData hides it when there were no
            // comments. A fresh adapter replaces the one from fillData.
            commentsRecycler.setVisibility(View.VISIBLE);
            CommentsAdapter mCommentsAdapter = new CommentsAdapter(context, commentsRecycler);
            RecyclerView.LayoutManager mCommentsLayoutManager =
                    new LinearLayoutManager(context,
                            LinearLayoutManager.VERTICAL, false);
            commentsRecycler.setLayoutManager(mCommentsLayoutManager);
            RetroWeb.getClient().create(MainServices.class).add_comment("Bearer " + sharedPrefManager.getUserDate()
                    .getToken(), String.valueOf(datum.getId()), etComment.getText().toString())
                    .enqueue(new Callback<AddCommentModel>() {
                        @Override
                        public void onResponse(Call<AddCommentModel> call, Response<AddCommentModel> response) {
                            if (response.body() != null) {
                                Log.e("responsePrevious", response.toString());
                                // Here value is compared as the string "true", whereas
                                // GeneralResponse exposes a boolean.
                                if (response.body().getValue().equals("true")) {
                                    commentsRecycler.hideShimmerAdapter();
                                    // On success the new adapter is filled with the comments list
                                    // carried in the response data.
                                    mCommentsAdapter.addAll(response.body().getData().getComments());
                                    mCommentsAdapter.notifyDataSetChanged();
                                    // The input is cleared only on success, so the typed text
                                    // stays for a retry after an error.
                                    etComment.setText("");
                                } else {
                                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                }
                            } else {

                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<AddCommentModel> call, Throwable e) {
                            // Unlike the other actions, a failure here shows the raw exception
                            // text instead of calling handleException.
                            Log.e("tBikeBrands", e.toString());
                            makeErrorToast(context, e.toString());
                            e.printStackTrace();

                        }
                    });
            // The empty adapter is attached right away; the callback fills it later.
            commentsRecycler.setAdapter(mCommentsAdapter);

        }
    }

    /**
     * Deletes the ad. On success it shows the server's data text and returns to the home screen.
     */
    @Override
    public void deleteProduct(Datum datum) {
        showFlipDialog();

        RetroWeb.getClient().create(MainServices.class).delete_product("Bearer " + sharedPrefManager.getUserDate()
                .getToken(), String.valueOf(datum.getId()))
                .enqueue(new Callback<GeneralResponse>() {
                    @Override
                    public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                        dismissFlipDialog();

                        if (response.body() != null) {
                            if (response.body().getValue()) {
                                makeSuccessToast(context, response.body().getData());
                                Intent intent = new Intent(context, HomeActivity.class);
                                // CLEAR_TASK takes effect only together with NEW_TASK. Together
                                // they clear the existing task, so back navigation cannot return
                                // to the deleted ad's screen.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                context.startActivity(intent);
                                // Applies the library's split transition animation to the activity
                                // change.
                                Bungee.split(context);

                            } else {
                                makeErrorToast(context, response.body().getMsg());

                            }
                        } else {
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));

                        }

                    }

                    @Override
                    public void onFailure(Call<GeneralResponse> call, Throwable e) {
                        dismissFlipDialog();
                        handleException(context, e);

                    }
                });

    }

    /**
     * Requests ads from the same category, sending the category id and this ad's id. It is called
     * from fillData and is not part of the presenter interface.
     */
    public void getSimilarAds(ShimmerRecyclerView recyclerView
            , Datum datum) {
        SimilarAdsAdapter similarAdsAdapter = new SimilarAdsAdapter(context, recyclerView);
        recyclerView.setLayoutManager(
                new LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false));
        RetroWeb.getClient().create(MainServices.class).similar_product("Bearer " + sharedPrefManager.getUserDate().getToken(),
                String.valueOf(datum.getCategoryId()), String.valueOf(datum.getId())).enqueue(new Callback<NewestAdsModel>() {
            @Override
            public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());
                    if (response.body().isValue()) {
                        // The shimmer placeholder is hidden only on a successful response. An
                        // empty list, a false value, a null body or a network failure all hide the
                        // recycler.
                        recyclerView.hideShimmerAdapter();
                        if (response.body().getData().size() != 0) {
                            similarAdsAdapter.addAll(response.body().getData());
                            similarAdsAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<NewestAdsModel> call, Throwable e) {
                Log.e("tBikeBrands", e.toString());
                makeErrorToast(context, e.toString());
                recyclerView.setVisibility(View.GONE);

                e.printStackTrace();

            }
        });
        // The adapter is set before the response arrives, and similarAdsAdapter is filled
        // later from the callback.
        recyclerView.setAdapter(similarAdsAdapter);

    }


}
