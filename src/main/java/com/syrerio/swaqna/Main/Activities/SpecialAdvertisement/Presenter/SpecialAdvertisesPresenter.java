/*
 * Fills a shimmer list of ads page by page from the network. getNewestAds builds an adapter and a
 * vertical layout manager, registers a scroll listener, queues the first request and then attaches
 * the adapter. Each response appends its items to that one adapter and stores the next-page link
 * in nextUrl. The loading flag is shared by the first callback, the scroll listener and the page
 * callbacks, and it decides whether another page may be requested; a page is fetched only when the
 * user scrolls down to the last item while the flag is set.
 */
package com.syrerio.swaqna.Main.Activities.SpecialAdvertisement.Presenter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class SpecialAdvertisesPresenter extends ParentClass implements SpecialAdvertisesViewPresenter {
    /**
     * Scroll metrics refreshed on each downward scroll and compared in the listener to detect the
     * end of the list.
     */
    int visibleItemCount;
    /**
     * True only while a next-page link is known and no page request is in flight; it starts false,
     * so no paging can happen before the first response arrives.
     */
    boolean loading = false;
    int totalItemCount;
    int pastVisiblesItems;
    /**
     * Passed as the second argument of the first request, in the place where later requests pass
     * nextUrl.
     */
    String special_products = "special_products";
    /**
     * Next-page link from the latest response, or the text "null" when there is none, because
     * String.valueOf turns a null link into that text.
     */
    String nextUrl;
    Context context;

    public SpecialAdvertisesPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getNewestAds(ShimmerRecyclerView rvAds, RelativeLayout relativeThereIsNoData, ProgressBar pbPagination) {
        NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context, rvAds);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        rvAds.setLayoutManager(linearLayoutManager);

        rvAds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("dx", String.valueOf(dx));
                Log.e("dy", String.valueOf(dy));
                //check for scroll down
                if (dy > 0) {
                    // Reached only for downward scrolls with a positive dy; upward and zero moves
                    // never trigger paging.
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    Log.e("LOOOAAAD", String.valueOf(nextUrl));
                    if (loading) {
                        // The end is reached when the visible rows plus the rows above them cover
                        // the whole list: with 5 visible, the first at position 15 and 20 items, 5
                        // + 15 >= 20 fires the request.
                        if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                            // Cleared before the request so that further scroll events cannot
                            // queue the same page twice; only a successful response can set it
                            // again.
                            loading = false;
                            Log.e("...", "Last Item Wow !");

                            pbPagination.setVisibility(View.VISIBLE);

                            // Requests the page named by nextUrl using the saved user token
                            // prefixed by "Bearer ", and shows the spinner at the foot of the list
                            // until a callback hides it.
                            RetroWeb.getClient().create(MainServices.class).special_products("Bearer " + sharedPrefManager.getUserDate().getToken(), nextUrl).enqueue(new Callback<NewestAdsModel>() {
                                @Override
                                public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                                    // Hidden first, so the spinner goes away on every response,
                                    // error replies included.
                                    pbPagination.setVisibility(View.GONE);

                                    if (response.body() != null) {
                                        Log.e("responsePrevious", response.toString());

                                        if (response.body().isValue()) {
                                            // An empty page adds nothing, but nextUrl is still
                                            // updated below.
                                            if (response.body().getData().size() != 0) {
                                                newestAdsAdapter.addAll(response.body().getData());
                                                newestAdsAdapter.notifyDataSetChanged();

                                            }

                                            nextUrl = String.valueOf(response.body().getLinks().getNext());
                                            try {
                                                // Paging stays on only when the server returned a
                                                // next link; the text "null" switches it off.
                                                loading = !nextUrl.equals("null");
                                            } catch (Exception e) {
                                            }

                                        } else {
                                            // After a rejected or empty page, loading stays false,
                                            // so this list requests no more pages.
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


        // First page request; enqueue returns at once, so the adapter below is attached before
        // this callback runs.
        RetroWeb.getClient().create(MainServices.class).special_products("Bearer " + sharedPrefManager.getUserDate().getToken(), special_products).enqueue(new Callback<NewestAdsModel>() {
            @Override
            public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                if (response.body() != null) {
                    Log.e("responsePrevious", response.toString());
                    if (response.body().isValue()) {

                        // The shimmer placeholder is removed only on a successful reply; the error
                        // paths hide the whole list instead.
                        rvAds.hideShimmerAdapter();

                        if (response.body().getData().size() != 0) {
                            newestAdsAdapter.addAll(response.body().getData());
                            newestAdsAdapter.notifyDataSetChanged();
                            relativeThereIsNoData.setVisibility(View.GONE);
                        } else {
                            // An empty first page hides the list and shows the no-data panel,
                            // leaving only the link check below.
                            rvAds.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);
                        }

                        // Same end-of-pages rule as in the paging callback: paging turns on only
                        // when a next link came back.
                        nextUrl = String.valueOf(response.body().getLinks().getNext());
                        try {
                            loading = !nextUrl.equals("null");
                        } catch (Exception e) {
                        }


                    } else {
                        rvAds.setVisibility(View.GONE);
                        relativeThereIsNoData.setVisibility(View.VISIBLE);
                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                    }
                } else {
                    rvAds.setVisibility(View.GONE);
                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                }
            }

            @Override
            public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                Log.e("tBikeBrands", t.toString());
                makeErrorToast(context, t.toString());
                // A network failure hides the list, shows the no-data panel and puts the error
                // text in a toast.
                rvAds.setVisibility(View.GONE);
                relativeThereIsNoData.setVisibility(View.VISIBLE);
                t.printStackTrace();
            }
        });

        // The same adapter instance that the callbacks fill is the one attached here, so rows
        // appear as soon as a response is added.
        rvAds.setAdapter(newestAdsAdapter);
    }
}
