/*
 * Loads the home feed of newest ads page by page and drives the screen's list, empty-state view
 * and pagination spinner. getNewestAds creates a NewestAdsAdapter and a vertical layout manager,
 * attaches a scroll listener for further pages, starts the first request for souqna_home/page, and
 * sets the adapter. Both requests send the stored user's token as a Bearer header. Each response's
 * next link is kept in nextUrl and in the loading flag, which together decide whether the scroll
 * listener may fetch another page. The first response also toggles the message and notification
 * badges on HomeActivity.
 */
package com.syrerio.swaqna.Main.Fragments.NewestAds.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Adapters.NewestAdsAdapter;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.NewestAdsModel.NewestAdsModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewestAdsPresenter extends ParentClass implements NewestAdsViewPresenter {
    Context context;

    /**
     * Link to the next page, taken from the last response; it holds the string "null" once the
     * server reports no next page.
     */
    String   nextUrl;
    /**
     * True only while a next page exists and no page request is in flight; the scroll listener
     * clears it before requesting.
     */
    boolean loading = false;  String souqna_home = "souqna_home";

    /**
     * Scratch values that the scroll listener refreshes on each downward scroll.
     */
    int pastVisiblesItems, visibleItemCount, totalItemCount;


    public NewestAdsPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getNewestAds(ShimmerRecyclerView recyclerView, String page, RelativeLayout relativeThereIsNoData, ProgressBar pbPagination) {

        // An empty page means the first page, so the first request path becomes souqna_home/0.
        if (page.equals(""))
            page = "0";
        // A new adapter is made on each call; the scroll callback and both response handlers all
        // write to this instance.
        NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context,recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Log.e("dx",String.valueOf(dx));
                Log.e("dy",String.valueOf(dy));
                // Only downward scrolling (positive dy) can trigger the next page.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.e("LOOOAAAD",String.valueOf(nextUrl));

                    if (loading) {
                        // Fires once the last item is on screen: for example, 5 visible rows
                        // starting at position 15 in a list of 20 gives 5 + 15 >= 20.
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared before the request so further scroll events do not start a
                            // second request for the same page.
                            loading = false;
                            Log.e("...", "Last Item Wow !");

                            pbPagination.setVisibility(View.VISIBLE);

                            // The next page is requested by the full nextUrl rather than by page
                            // number.
                            RetroWeb.getClient().create(MainServices.class).souqna_home("Bearer " + sharedPrefManager.getUserDate().getToken(),
                                    nextUrl).enqueue(new Callback<NewestAdsModel>() {
                                @Override
                                public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                                    pbPagination.setVisibility(View.GONE);

                                    if (response.body() != null) {
                                        Log.e("responsePrevious", response.toString());
                                        if (response.body().isValue()) {

                                            if (response.body().getData().size() != 0) {
                                                newestAdsAdapter.addAll(response.body().getData());
                                                newestAdsAdapter.notifyDataSetChanged();

                                            }
                                            // String.valueOf turns a null next link into the text
                                            // "null", which the following line maps to loading
                                            // false, ending pagination.
                                            nextUrl = String.valueOf(response.body().getLinks().getNext());
                                            try {
                                                loading = !nextUrl.equals("null");
                                            } catch (Exception e) {
                                            }




                                        }
                                        else {
                                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                        }


                                    } else {

                                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                    }
                                }

                                @Override
                                public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                                    Log.e("tBikeBrands", t.toString());
                                    makeErrorToast(context, t.toString());

                                    pbPagination.setVisibility(View.GONE);
                                    t.printStackTrace();
                                }
                            });

                        }
                    }
                }
            }
        });

        // enqueue returns at once and Retrofit delivers the callbacks on the main thread later, so
        // the adapter set at the end is already attached when data arrives.
        RetroWeb.getClient().create(MainServices.class).souqna_home("Bearer " + sharedPrefManager.getUserDate().getToken(),
                souqna_home + "/" + page).enqueue(new Callback<NewestAdsModel>() {
            @Override
            public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());
                    if (response.body().isValue()) {
                        // Any successful response replaces the shimmer placeholder, even when it
                        // holds no ads.
                        recyclerView.hideShimmerAdapter();
                        if (response.body().getData().size() != 0) {
                            newestAdsAdapter.addAll(response.body().getData());
                            relativeThereIsNoData.setVisibility(View.GONE);
                            newestAdsAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);
                            // In Arabic the empty-state view is rotated 180 degrees.
                            if (getLang(context).equals("ar")) {
                                relativeThereIsNoData.setRotation(180);
                            }
                        }
                        nextUrl = String.valueOf(response.body().getLinks().getNext());
                        try {
                            loading = !nextUrl.equals("null");
                        } catch (Exception e) {
                        }


                        // context must be a HomeActivity, since these casts reach its cvMsg and
                        // cvNotification badges; the server's messages and notification flags set
                        // their visibility.
                        if (response.body().isMessages()){
                            ((HomeActivity)context).cvMsg.setVisibility(View.VISIBLE);
                        } else {
                            ((HomeActivity)context).cvMsg.setVisibility(View.GONE);
                        }

                        if (response.body().isNotification()){
                            ((HomeActivity)context).cvNotification.setVisibility(View.VISIBLE);
                        } else {
                            ((HomeActivity)context).cvNotification.setVisibility(View.GONE);
                        }


                    }
                    else {
                        // A response with value false is handled like a failed call: the list is
                        // hidden and the empty state is shown with an error toast.
                        recyclerView.setVisibility(View.GONE);
                        relativeThereIsNoData.setVisibility(View.VISIBLE);
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }


                } else {
                    recyclerView.setVisibility(View.GONE);
                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            // Network or parsing failures show the throwable's text in a toast and switch to the
            // empty state.
            @Override
            public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                makeErrorToast(context, t.toString());
                recyclerView.setVisibility(View.GONE);
                relativeThereIsNoData.setVisibility(View.VISIBLE);
                t.printStackTrace();
            }
        });

        recyclerView.setAdapter(newestAdsAdapter);

    }
}
