/*
 * Loads lists of ads from the server into a ShimmerRecyclerView through a NewestAdsAdapter, for
 * the home feed, the user's city, the favorites, a brand, a filter and a text search, and reads
 * the device's last known location for the filter. Every list method builds a fresh adapter and a
 * vertical layout manager, sends one Retrofit request carrying a Bearer token read from
 * sharedPrefManager, and on the reply either appends the ads or swaps the list for an empty-data
 * view with an error toast. Every list method except getFavourite also adds a scroll listener.
 * That listener requests the page named by the previous reply's next link. The instance fields
 * nextUrl and loading hold the paging state that these listeners and callbacks read and write.
 * getLocation must succeed before getFilterResults with typeLocation "current" for the filter to
 * send real coordinates.
 */
package com.syrerio.swaqna.Main.Activities.Favorite.Presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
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

/**
 * Implements FavoriteViewPresenter. One instance has only one nextUrl and one loading flag, and
 * every paged method on it reads and writes them. The last reply to arrive decides which next link
 * any attached scroll listener will follow.
 */
public class FavoritePresenter extends ParentClass implements FavoriteViewPresenter {
    /**
     * Used to build each adapter and layout manager, to raise error toasts and to read string
     * resources. getLocation takes its own context argument and does not use this one.
     */
    Context context;
 /**
  * Set by getLocation as the String.valueOf of the fix's coordinates. Read by getFilterResults
  * when typeLocation is "current".
  */
 public   String latitude = "";
    /**
     * Starts empty, like latitude. If getLocation finds no cached location from any provider, both
     * fields keep whatever they held before, so a "current" filter can still send two empty
     * strings.
     */
    public   String longitude = "";
    /**
     * Scratch values that every scroll listener overwrites on each downward step: the number of
     * attached rows, the adapter size, and the position of the first visible row.
     */
    int totalItemCount, visibleItemCount, pastVisiblesItems;

    /**
     * nextUrl holds, as text, the next link from the latest page reply; a missing link becomes
     * "null". The other two are path prefixes for the first home request and the first city
     * request.
     */
    String nextUrl,souqna_home = "souqna_home",city_products = "city_products";
    /**
     * True only while the server has reported a next page and no page request is running. Each
     * first-page reply sets it, it is cleared just before a page request, and only a valid page
     * reply sets it again. After a failed or rejected page request it stays false, and scrolling
     * loads nothing more on this instance.
     */
    boolean loading = false;
    /**
     * Passed as the last argument of the first brand request and the first filter request, where
     * later pages pass nextUrl.
     */
    String advanced_search = "advanced_search";
    /**
     * Passed as the last argument of the first search request, where later pages pass nextUrl.
     */
    String search = "search";
    /**
     * Request code sent with the location permission request. The user's answer is delivered to
     * the Activity's permission callback, not to this class.
     */
    private static final int REQUEST_LOCATION = 1;
    /**
     * Stores only the context. Every request later reads its token through
     * sharedPrefManager.getUserDate(), so the user data must be in place before any list method is
     * called.
     */
    public FavoritePresenter(Context context) {
        this.context = context;
    }

    /**
     * Shows the home feed. The first request asks for souqna_home/0, and later pages follow the
     * next link. pbPagination is visible only while a later page loads. relativeThereIsNoData
     * replaces the list when the first page is empty, rejected or fails.
     */
    @Override
    public void getAllAds(ShimmerRecyclerView shimmerRecyclerView, RelativeLayout relativeThereIsNoData,ProgressBar pbPagination) {
        // A new adapter on each call, so calling again starts from an empty list instead of adding
        // to the adapter shown before.
        NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context, shimmerRecyclerView);
        // Kept in a local so the scroll listener reads its child and item counts from the same
        // manager that is set on the list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        shimmerRecyclerView.setLayoutManager(linearLayoutManager);
         // Runs on every scroll step. dy is the vertical change in pixels and is positive while
         // the user moves toward the end of the list.
         shimmerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("dx", String.valueOf(dx));
                Log.e("dy", String.valueOf(dy));
                if (dy > 0) //check for scroll down
                {
                    // Number of rows laid out right now, for example 6 when six ad cards fit on
                    // screen.
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    // Adapter position of the topmost visible row, read from the recycler's own
                    // layout manager.
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.e("LOOOAAAD", String.valueOf(nextUrl));
                    // Stops a second request for the same page while one is running, and stops
                    // paging for good once a reply reports no next link.
                    if (loading) {
                            // Fires when the last row is on screen. For example, 6 visible rows
                            // starting at position 4 with 10 items loaded gives 6 + 4 = 10, which
                            // is not less than 10, so the next page is requested.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                // Cleared before enqueueing because onScrolled keeps firing while
                                // the request runs. Without this, every further step at the bottom
                                // would send another request for the same nextUrl and append the
                                // same page twice.
                                loading = false;
                                Log.e("...", "Last Item Wow !");
                                // Visible for the length of the page request. Both callbacks hide
                                // it again.
                                pbPagination.setVisibility(View.VISIBLE);

                                // Same endpoint as the first page. The last argument is now the
                                // next link from the previous reply instead of souqna_home/0.
                                RetroWeb.getClient().create(MainServices.class)
                                        .souqna_home("Bearer "+ sharedPrefManager.getUserDate().getToken(),nextUrl)
                                        .enqueue(new Callback<NewestAdsModel>() {
                                            @Override
                                            public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                                                // Hidden before any check, so the spinner goes away
                                                // whatever the outcome below.
                                                pbPagination.setVisibility(View.GONE);
                                                // Retrofit gives a null body for an unsuccessful
                                                // HTTP status, so such replies take the else branch
                                                // and only raise a toast. The rows already loaded
                                                // stay on screen.
                                                if (response.body() != null) {
                                                    Log.e("responsePrevious", response.toString());
                                                    // isValue is the success flag inside the body. When
                                                    // it is false the page is dropped and loading stays
                                                    // false, so no further pages are requested.
                                                    if (response.body().isValue()) {
                                                        // An empty but valid page appends nothing but still
                                                        // updates the next link below.
                                                        if (response.body().getData().size() != 0) {
                                                            newestAdsAdapter.addAll(response.body().getData());
                                                            // Full refresh after appending, so every row is
                                                            // rebound and not only the new range.
                                                            newestAdsAdapter.notifyDataSetChanged();
                                                        }
                                                            // String.valueOf turns a null next link into the
                                                            // text "null", which the next line treats as the end
                                                            // of the list.
                                                            nextUrl = String.valueOf(response.body().getLinks().getNext());
                                                            try {
                                                                // loading becomes true only when another page
                                                                // exists. A link to page 3 keeps paging on, while
                                                                // "null" ends it.
                                                                loading = !nextUrl.equals("null");
                                                            } catch (Exception e) {
                                                            }

                                                    } else {
                                                        // The server marked the page as failed. Only a toast
                                                        // is shown, and earlier rows stay visible.
                                                        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                                    }
                                                } else {
                                                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                                }
                                            }

                                            // Transport or conversion failure on a later page. The
                                            // throwable's text becomes the toast, the spinner is
                                            // hidden, and loading stays false, so scrolling no
                                            // longer requests pages.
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
        // First page, sent after the listener is attached. The path is souqna_home + "/" + "0",
        // that is souqna_home/0.
        RetroWeb.getClient().create(MainServices.class)
                .souqna_home("Bearer "+ sharedPrefManager.getUserDate().getToken(),souqna_home+"/"+"0")
                .enqueue(new Callback<NewestAdsModel>() {
                    @Override
                    public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                        // Unlike the page callback, every failure branch here hides the whole list
                        // and shows relativeThereIsNoData, because no earlier rows exist to keep.
                        if (response.body() != null) {
                            Log.e("responsePrevious", response.toString());
                            if (response.body().isValue()) {
                                // Shimmer placeholders are removed only on a valid reply. In the
                                // failure branches the recycler itself is hidden instead.
                                shimmerRecyclerView.hideShimmerAdapter();
                                if (response.body().getData().size() != 0) {
                                    newestAdsAdapter.addAll(response.body().getData());
                                    newestAdsAdapter.notifyDataSetChanged();
                                    // Hidden explicitly in case an earlier call on the same views
                                    // left the no-data view showing.
                                    relativeThereIsNoData.setVisibility(View.GONE);
                                } else {
                                    // A valid but empty first page is shown as the no-data view
                                    // without a toast.
                                    shimmerRecyclerView.setVisibility(View.GONE);
                                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                                }
                                // Seeds nextUrl and loading for the scroll listener. Until this
                                // reply arrives, the listener works with whatever values the
                                // fields already hold.
                                nextUrl = String.valueOf(response.body().getLinks().getNext());
                                try {
                                    loading = !nextUrl.equals("null");
                                } catch (Exception e) {
                                }

                            } else {
                                // Server rejected the first page: the list is hidden, the no-data
                                // view is shown and a generic toast is raised, while loading keeps
                                // its earlier value.
                                shimmerRecyclerView.setVisibility(View.GONE);
                                relativeThereIsNoData.setVisibility(View.VISIBLE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    // Transport failure on the first page. The raw throwable text becomes the
                    // toast, and the no-data view replaces the list.
                    @Override
                    public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        makeErrorToast(context, t.toString());
                        shimmerRecyclerView.setVisibility(View.GONE);
                        relativeThereIsNoData.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                    }
                });
        // Attached after the request is enqueued. Retrofit delivers callbacks later on the main
        // thread, so the adapter is already in place when the data arrives.
        shimmerRecyclerView.setAdapter(newestAdsAdapter);
    }

    /**
     * Same flow as getAllAds, against city_products. The first path is built from the city id
     * stored with the user, and later pages follow the next link.
     */
    @Override
    public void getAllAdsByCity(ShimmerRecyclerView shimmerRecyclerView,RelativeLayout relativeThereIsNoData,ProgressBar pbPagination) {
        NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context, shimmerRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        shimmerRecyclerView.setLayoutManager(linearLayoutManager);
        shimmerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("dx", String.valueOf(dx));
                Log.e("dy", String.valueOf(dy));
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // Logs the cursor the listener is about to follow. It may be "null" once the
                    // last page has arrived.
                    Log.e("LOOOAAAD", String.valueOf(nextUrl));
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            // Cleared before the request so that further scroll events at the
                            // bottom do not enqueue the same page again.
                            loading = false;
                            Log.e("...", "Last Item Wow !");
                            pbPagination.setVisibility(View.VISIBLE);

                            // The city id is sent only in the first path. Later requests pass
                            // nothing but the token and the next link.
                            RetroWeb.getClient().create(MainServices.class)
                                    .city_products("Bearer "+ sharedPrefManager.getUserDate().getToken(),nextUrl)
                                    .enqueue(new Callback<NewestAdsModel>() {
                                        @Override
                                        public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                                            // Spinner hidden before the body checks, so it never
                                            // stays visible after a reply.
                                            pbPagination.setVisibility(View.GONE);
                                            if (response.body() != null) {
                                                Log.e("responsePrevious", response.toString());
                                                if (response.body().isValue()) {
                                                    if (response.body().getData().size() != 0) {
                                                        newestAdsAdapter.addAll(response.body().getData());
                                                        newestAdsAdapter.notifyDataSetChanged();
                                                    }
                                                    // Same cursor update as the home feed: a null link
                                                    // becomes "null" and ends paging.
                                                    nextUrl = String.valueOf(response.body().getLinks().getNext());
                                                    try {
                                                        loading = !nextUrl.equals("null");
                                                    } catch (Exception e) {
                                                    }

                                                } else {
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
        // First city page. With a stored city id of 7, the path is city_products/7.
        RetroWeb.getClient().create(MainServices.class)
                .city_products("Bearer "+ sharedPrefManager.getUserDate().getToken(),city_products+"/"+sharedPrefManager.getUserDate().getCityId())
                .enqueue(new Callback<NewestAdsModel>() {
                    @Override
                    public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                        if (response.body() != null) {
                            Log.e("responsePrevious", response.toString());
                            if (response.body().isValue()) {
                                // Placeholders cleared only when the server flag is true.
                                shimmerRecyclerView.hideShimmerAdapter();
                                if (response.body().getData().size() != 0) {
                                    newestAdsAdapter.addAll(response.body().getData());
                                    newestAdsAdapter.notifyDataSetChanged();
                                    relativeThereIsNoData.setVisibility(View.GONE);
                                } else {
                                    shimmerRecyclerView.setVisibility(View.GONE);
                                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                                }
                                // Seeds the shared cursor from the city reply, replacing any value
                                // left by another list on this instance.
                                nextUrl = String.valueOf(response.body().getLinks().getNext());
                                try {
                                    loading = !nextUrl.equals("null");
                                } catch (Exception e) {
                                }

                            } else {
                                // Rejected first page: list hidden, no-data view shown, generic
                                // toast.
                                shimmerRecyclerView.setVisibility(View.GONE);
                                relativeThereIsNoData.setVisibility(View.VISIBLE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    // Transport failure on the first city page: the throwable text is shown, and
                    // the no-data view replaces the list.
                    @Override
                    public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        makeErrorToast(context, t.toString());
                        shimmerRecyclerView.setVisibility(View.GONE);
                        relativeThereIsNoData.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                    }
                });
        // Adapter attached right after enqueueing, before any callback can run.
        shimmerRecyclerView.setAdapter(newestAdsAdapter);
    }

    /**
     * Loads the user's favorite ads in a single request with no scroll listener. Only what that
     * one reply holds is shown, and nextUrl and loading are never touched. relativeLayout serves
     * as the empty-data view.
     */
    @Override
    public void getFavourite(ShimmerRecyclerView shimmerRecyclerView,RelativeLayout relativeLayout) {
        // A fresh adapter on each call, so a repeated call shows only the latest reply and does
        // not add to the earlier list.
        NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context,shimmerRecyclerView);
        shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        // Only the token is sent, with no path or page argument.
        RetroWeb.getClient().create(MainServices.class)
                .my_favorite("Bearer "+sharedPrefManager.getUserDate().getToken())
                .enqueue(new Callback<NewestAdsModel>() {
                    @Override
                    public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                        if (response.body() != null) {
                            Log.e("responsePrevious", response.toString());
                            if (response.body().isValue()) {
                                    // Shimmer cleared only on a valid flag. A valid empty list
                                    // then shows relativeLayout without a toast.
                                    shimmerRecyclerView.hideShimmerAdapter();
                                if (response.body().getData().size() != 0) {
                                    newestAdsAdapter.addAll(response.body().getData());
                                    newestAdsAdapter.notifyDataSetChanged();
                                    relativeLayout.setVisibility(View.GONE);
                                } else {
                                    shimmerRecyclerView.setVisibility(View.GONE);
                                    relativeLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Rejected reply: the list is hidden and the empty view shown with
                                // a generic toast.
                                shimmerRecyclerView.setVisibility(View.GONE);
                                relativeLayout.setVisibility(View.VISIBLE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeLayout.setVisibility(View.VISIBLE);

                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    // Transport failure: the throwable text is shown, and the empty view takes the
                    // list's place.
                    @Override
                    public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        makeErrorToast(context, t.toString());
                        shimmerRecyclerView.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                    }
                });
        // Adapter set after enqueueing, before the reply can arrive.
        shimmerRecyclerView.setAdapter(newestAdsAdapter);
    }

    /**
     * Lists ads for a brand selection. grad and parent are passed through unchanged, the third
     * argument is fixed at "0", and the first request uses the advanced_search path. Paging then
     * follows the next link as in getAllAds.
     */
    @Override
    public void getBrands(ShimmerRecyclerView shimmerRecyclerView,RelativeLayout relativeThereIsNoData,String grad,String parent,ProgressBar pbPagination) {
        NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context, shimmerRecyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        shimmerRecyclerView.setLayoutManager(linearLayoutManager);
        shimmerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("dx", String.valueOf(dx));
                Log.e("dy", String.valueOf(dy));
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.e("LOOOAAAD", String.valueOf(nextUrl));
                    // Pages only while the last reply reported a next link and no page request is
                    // running.
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            Log.e("...", "Last Item Wow !");
                            pbPagination.setVisibility(View.VISIBLE);

                            // Each later page sends grad, parent and "0" again, together with the
                            // next link.
                            RetroWeb.getClient().create(MainServices.class)
                                    .brandOpener("Bearer "+ sharedPrefManager.getUserDate().getToken(),
                                            grad,
                                            parent,
                                            "0",
                                            nextUrl)
                                    .enqueue(new Callback<NewestAdsModel>() {
                                        @Override
                                        public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                                            // Hidden first so the spinner clears on every reply.
                                            pbPagination.setVisibility(View.GONE);
                                            if (response.body() != null) {
                                                Log.e("responsePrevious", response.toString());
                                                if (response.body().isValue()) {
                                                    if (response.body().getData().size() != 0) {
                                                        newestAdsAdapter.addAll(response.body().getData());
                                                        newestAdsAdapter.notifyDataSetChanged();
                                                    }
                                                    // A null next link becomes "null", and the next line
                                                    // turns that into loading false.
                                                    nextUrl = String.valueOf(response.body().getLinks().getNext());
                                                    try {
                                                        loading = !nextUrl.equals("null");
                                                    } catch (Exception e) {
                                                    }

                                                } else {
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
        // First brand page. The last argument is the advanced_search path, where later requests
        // pass nextUrl.
        RetroWeb.getClient().create(MainServices.class)
                .brandOpener("Bearer "+ sharedPrefManager.getUserDate().getToken(),

                        grad,
                        parent,
                        "0",
                        advanced_search)
                .enqueue(new Callback<NewestAdsModel>() {
                    @Override
                    public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                        if (response.body() != null) {
                            Log.e("responsePrevious", response.toString());
                            if (response.body().isValue()) {
                                // Placeholders removed only when isValue is true.
                                shimmerRecyclerView.hideShimmerAdapter();
                                if (response.body().getData().size() != 0) {
                                    newestAdsAdapter.addAll(response.body().getData());
                                    newestAdsAdapter.notifyDataSetChanged();
                                    relativeThereIsNoData.setVisibility(View.GONE);
                                } else {
                                    shimmerRecyclerView.setVisibility(View.GONE);
                                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                                }
                                // Seeds the cursor the brand listener follows.
                                nextUrl = String.valueOf(response.body().getLinks().getNext());
                                try {
                                    loading = !nextUrl.equals("null");
                                } catch (Exception e) {
                                }

                            } else {
                                // Rejected first page: no-data view and generic toast; loading is
                                // left as it was.
                                shimmerRecyclerView.setVisibility(View.GONE);
                                relativeThereIsNoData.setVisibility(View.VISIBLE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        } else {
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);

                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    // Transport failure: the throwable text is shown and the list is replaced by
                    // the no-data view.
                    @Override
                    public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        makeErrorToast(context, t.toString());
                        shimmerRecyclerView.setVisibility(View.GONE);
                        relativeThereIsNoData.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                    }
                });
        // Attached after enqueueing, so it is in place before the callback runs.
        shimmerRecyclerView.setAdapter(newestAdsAdapter);
    }

    /**
     * Paged filter results. typeLocation must not be null: "current" uses latitude and longitude as last
     * set by getLocation, and any other value uses the location stored with the user. city must
     * not be null: "0" selects FilterWithOutCity, and any other value is sent as the city to
     * FilterWithCity. Both branches start from the advanced_search path.
     */
    @Override
    public void getFilterResults(ShimmerRecyclerView shimmerRecyclerView, RelativeLayout relativeThereIsNoData, String grad, String parent, String children,String city,String typeLocation,ProgressBar pbPagination) {

        // Both are always overwritten by one of the two branches below.
        String lat = "";
        String lng = "";
        // Exact, case-sensitive match. "Current" or "" takes the stored-user branch.
        if (typeLocation.equals("current")){
            // Copied now, so a later getLocation call does not change the coordinates this listing
            // sends, not even on later pages.
            lat = latitude;
            lng = longitude;
        }else {
            // Stored user coordinates turned into text. They are used whenever typeLocation is
            // anything other than "current".
            lat = String.valueOf(sharedPrefManager.getUserDate().getLat());
            lng = String.valueOf(sharedPrefManager.getUserDate().getLng());
        }

        // Each branch builds its own adapter, listener and first request. The branches differ only
        // in the endpoint and in whether city is sent.
        if (city.equals("0")) {
            NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context, shimmerRecyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            shimmerRecyclerView.setLayoutManager(linearLayoutManager);
            // Separate copies because lat and lng are assigned more than once above, and the
            // anonymous listener may only capture effectively final locals.
            String finalLat = lat;
            String finalLng = lng;
            shimmerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    Log.e("dx", String.valueOf(dx));
                    Log.e("dy", String.valueOf(dy));
                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        Log.e("LOOOAAAD", String.valueOf(nextUrl));
                        if (loading) {
                            // Same bottom-reached test as the other lists: visible rows plus first
                            // visible position must reach the item count.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;
                                Log.e("...", "Last Item Wow !");
                                pbPagination.setVisibility(View.VISIBLE);

                                // Later pages send every filter value and the captured coordinates
                                // again, together with the next link.
                                RetroWeb.getClient().create(MainServices.class)
                                        .FilterWithOutCity("Bearer "+ sharedPrefManager.getUserDate().getToken(),
                                                grad,
                                                parent,
                                                children,
                                                finalLat, finalLng,nextUrl)
                                        .enqueue(new Callback<NewestAdsModel>() {
                                            @Override
                                            public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                                                // Spinner hidden before the body is examined.
                                                pbPagination.setVisibility(View.GONE);
                                                if (response.body() != null) {
                                                    Log.e("responsePrevious", response.toString());
                                                    if (response.body().isValue()) {
                                                        if (response.body().getData().size() != 0) {
                                                            newestAdsAdapter.addAll(response.body().getData());
                                                            newestAdsAdapter.notifyDataSetChanged();
                                                        }
                                                        // Updates the shared cursor; a missing link stops
                                                        // paging.
                                                        nextUrl = String.valueOf(response.body().getLinks().getNext());
                                                        try {
                                                            loading = !nextUrl.equals("null");
                                                        } catch (Exception e) {
                                                        }

                                                    } else {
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
            // First filtered page without a city, using the coordinates chosen above and the
            // advanced_search path.
            RetroWeb.getClient().create(MainServices.class)
                    .FilterWithOutCity("Bearer "+ sharedPrefManager.getUserDate().getToken(),
                            grad,
                            parent,
                            children,
                            lat, lng,advanced_search)
                    .enqueue(new Callback<NewestAdsModel>() {
                        @Override
                        public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                            if (response.body() != null) {
                                Log.e("responsePrevious", response.toString());
                                if (response.body().isValue()) {
                                    // Placeholders cleared only on a valid reply.
                                    shimmerRecyclerView.hideShimmerAdapter();
                                    if (response.body().getData().size() != 0) {
                                        newestAdsAdapter.addAll(response.body().getData());
                                        newestAdsAdapter.notifyDataSetChanged();
                                        relativeThereIsNoData.setVisibility(View.GONE);
                                    } else {
                                        shimmerRecyclerView.setVisibility(View.GONE);
                                        relativeThereIsNoData.setVisibility(View.VISIBLE);
                                    }
                                    // Seeds the cursor that the listener above follows.
                                    nextUrl = String.valueOf(response.body().getLinks().getNext());
                                    try {
                                        loading = !nextUrl.equals("null");
                                    } catch (Exception e) {
                                    }

                                } else {
                                    // Rejected first page: the no-data view is shown with a
                                    // generic toast.
                                    shimmerRecyclerView.setVisibility(View.GONE);
                                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                }
                            } else {
                                shimmerRecyclerView.setVisibility(View.GONE);
                                relativeThereIsNoData.setVisibility(View.VISIBLE);

                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                            Log.e("tBikeBrands", t.toString());
                            makeErrorToast(context, t.toString());
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);
                            t.printStackTrace();
                        }
                    });
            // Attached right after enqueueing.
            shimmerRecyclerView.setAdapter(newestAdsAdapter);
        }else {
            // Any city other than "0", including an empty string, lands here and is sent
            // unchanged.
            NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context, shimmerRecyclerView);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            shimmerRecyclerView.setLayoutManager(linearLayoutManager);
            // Effectively final copies for capture by the listener, as in the branch above.
            String finalLat = lat;
            String finalLng = lng;
            shimmerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    Log.e("dx", String.valueOf(dx));
                    Log.e("dy", String.valueOf(dy));
                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        Log.e("LOOOAAAD", String.valueOf(nextUrl));
                        if (loading) {
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;
                                Log.e("...", "Last Item Wow !");
                                pbPagination.setVisibility(View.VISIBLE);

                                // Later pages send the filters, the captured coordinates and city
                                // again, together with the next link.
                                RetroWeb.getClient().create(MainServices.class)
                                        .FilterWithCity("Bearer "+ sharedPrefManager.getUserDate().getToken(),
                                                grad,
                                                parent,
                                                children,
                                                finalLat, finalLng,
                                                city,nextUrl)
                                        .enqueue(new Callback<NewestAdsModel>() {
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
                                                        // A null next link becomes "null", which ends paging
                                                        // for this list.
                                                        nextUrl = String.valueOf(response.body().getLinks().getNext());
                                                        try {
                                                            loading = !nextUrl.equals("null");
                                                        } catch (Exception e) {
                                                        }

                                                    } else {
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
            // First page with a city, using the advanced_search path.
            RetroWeb.getClient().create(MainServices.class)
                    .FilterWithCity("Bearer "+ sharedPrefManager.getUserDate().getToken(),
                            grad,
                            parent,
                            children,
                            lat, lng,
                            city,advanced_search)
                    .enqueue(new Callback<NewestAdsModel>() {
                        @Override
                        public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                            if (response.body() != null) {
                                Log.e("responsePrevious", response.toString());
                                if (response.body().isValue()) {
                                    // Placeholders removed only when isValue is true.
                                    shimmerRecyclerView.hideShimmerAdapter();
                                    if (response.body().getData().size() != 0) {
                                        newestAdsAdapter.addAll(response.body().getData());
                                        newestAdsAdapter.notifyDataSetChanged();
                                        relativeThereIsNoData.setVisibility(View.GONE);
                                    } else {
                                        shimmerRecyclerView.setVisibility(View.GONE);
                                        relativeThereIsNoData.setVisibility(View.VISIBLE);
                                    }
                                    // Seeds the shared cursor for the city filter listener.
                                    nextUrl = String.valueOf(response.body().getLinks().getNext());
                                    try {
                                        loading = !nextUrl.equals("null");
                                    } catch (Exception e) {
                                    }

                                } else {
                                    // Rejected first page: list hidden, no-data view shown,
                                    // generic toast.
                                    shimmerRecyclerView.setVisibility(View.GONE);
                                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                                    makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                                }
                            } else {
                                shimmerRecyclerView.setVisibility(View.GONE);
                                relativeThereIsNoData.setVisibility(View.VISIBLE);

                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        }

                        @Override
                        public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                            Log.e("tBikeBrands", t.toString());
                            makeErrorToast(context, t.toString());
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);
                            t.printStackTrace();
                        }
                    });
            // Adapter set after enqueueing, before any callback runs.
            shimmerRecyclerView.setAdapter(newestAdsAdapter);
        }
    }

    /**
     * Searches ads for searchWord. The first request uses the search path, and later pages follow
     * the next link while sending searchWord again each time. A valid empty result shows the
     * no-data view without a toast.
     */
    @Override
    public void getSearchResults(ShimmerRecyclerView shimmerRecyclerView, RelativeLayout relativeThereIsNoData, String searchWord,ProgressBar pbPagination) {
        NewestAdsAdapter newestAdsAdapter = new NewestAdsAdapter(context, shimmerRecyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        shimmerRecyclerView.setLayoutManager(linearLayoutManager);
        shimmerRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                Log.e("dx", String.valueOf(dx));
                Log.e("dy", String.valueOf(dy));
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    pastVisiblesItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    Log.e("LOOOAAAD", String.valueOf(nextUrl));
                    // Paging gate shared with every other list on this instance.
                    if (loading) {
                        if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                            loading = false;
                            Log.e("...", "Last Item Wow !");
                            pbPagination.setVisibility(View.VISIBLE);

                            // Each later page sends searchWord together with the next link.
                            RetroWeb.getClient().create(MainServices.class)
                                    .search("Bearer "+ sharedPrefManager.getUserDate().getToken(),
                                            searchWord,nextUrl)
                                    .enqueue(new Callback<NewestAdsModel>() {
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
                                                    // Cursor update: a null next link becomes "null",
                                                    // and loading then stays false.
                                                    nextUrl = String.valueOf(response.body().getLinks().getNext());
                                                    try {
                                                        loading = !nextUrl.equals("null");
                                                    } catch (Exception e) {
                                                    }

                                                } else {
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
        // First search page, with the search path as the last argument.
        RetroWeb.getClient().create(MainServices.class)
                .search("Bearer "+ sharedPrefManager.getUserDate().getToken(),
                        searchWord,search)
                .enqueue(new Callback<NewestAdsModel>() {
                    @Override
                    public void onResponse(Call<NewestAdsModel> call, Response<NewestAdsModel> response) {
                        if (response.body() != null) {
                            Log.e("responsePrevious", response.toString());
                            if (response.body().isValue()) {
                                // Shimmer cleared only when the server flag is true.
                                shimmerRecyclerView.hideShimmerAdapter();
                                if (response.body().getData().size() != 0) {
                                    newestAdsAdapter.addAll(response.body().getData());
                                    newestAdsAdapter.notifyDataSetChanged();
                                    relativeThereIsNoData.setVisibility(View.GONE);
                                } else {
                                    shimmerRecyclerView.setVisibility(View.GONE);
                                    relativeThereIsNoData.setVisibility(View.VISIBLE);
                                }
                                // Seeds the cursor that the search listener follows.
                                nextUrl = String.valueOf(response.body().getLinks().getNext());
                                try {
                                    loading = !nextUrl.equals("null");
                                } catch (Exception e) {
                                }

                            } else {
                                // Rejected first page: the no-data view is shown with a generic
                                // toast.
                                shimmerRecyclerView.setVisibility(View.GONE);
                                relativeThereIsNoData.setVisibility(View.VISIBLE);
                                makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                            }
                        }else {
                            shimmerRecyclerView.setVisibility(View.GONE);
                            relativeThereIsNoData.setVisibility(View.VISIBLE);
                            makeErrorToast(context, context.getString(R.string.somethingWentWrong));
                        }
                    }

                    // Transport failure: the throwable text is shown, and the no-data view
                    // replaces the list.
                    @Override
                    public void onFailure(Call<NewestAdsModel> call, Throwable t) {
                        Log.e("tBikeBrands", t.toString());
                        makeErrorToast(context, t.toString());
                        shimmerRecyclerView.setVisibility(View.GONE);
                        relativeThereIsNoData.setVisibility(View.VISIBLE);
                        t.printStackTrace();
                    }
                });
        // Attached after enqueueing, before the reply arrives.
        shimmerRecyclerView.setAdapter(newestAdsAdapter);
    }

    /**
     * Fills latitude and longitude from cached provider locations, without asking for a new
     * reading. The context must be an Activity, because the permission request casts it.
     */
    @Override
    public void getLocation(Context context,LocationManager locationManager) {
        // The request branch runs only when both fine and coarse location are denied. Holding
        // either one skips the request and reads the cached locations.
        if (ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(context,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Asks only for fine location. The answer goes to the Activity with REQUEST_LOCATION,
            // and this call returns without setting any coordinates, so getLocation has to be
            // called again after the user grants access.
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        } else {
            // getLastKnownLocation returns a cached location or null and does not wait for a new
            // one.
            Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location passiveLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);

            // Preference order is network, then GPS, then passive. The first non-null one is used
            // even if another provider holds a newer location.
            if (networkLocation != null) {
                // Stored as text for the filter request, for example a latitude of 33.51 becomes
                // "33.51".
                latitude = String.valueOf(networkLocation.getLatitude());
                longitude = String.valueOf(networkLocation.getLongitude());
                Log.e("latitude1", latitude);
                Log.e("longitude1", longitude);
            } else if (gpsLocation != null) {
                latitude = String.valueOf(gpsLocation.getLatitude());
                longitude = String.valueOf(gpsLocation.getLongitude());
                Log.e("latitude2", latitude);
                Log.e("longitude2", longitude);
            } else if (passiveLocation != null) {
                latitude = String.valueOf(passiveLocation.getLatitude());
                longitude = String.valueOf(passiveLocation.getLongitude());
                Log.e("latitude3", latitude);
                Log.e("longitude3", longitude);
            }
        }

    }

}
