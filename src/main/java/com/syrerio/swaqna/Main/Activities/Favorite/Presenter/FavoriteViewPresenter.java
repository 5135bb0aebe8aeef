/*
 * Contract for a presenter that loads ad listings into a shimmer list in several modes: all ads,
 * ads by city, by category, by search word, by filter and favourites, plus a location lookup.
 * Every list call takes the list and the relativeThereIsNoBrands layout. All of them except
 * getFavourite also take a ProgressBar for pagination.
 */
package com.syrerio.swaqna.Main.Activities.Favorite.Presenter;

import android.content.Context;
import android.location.LocationManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public interface FavoriteViewPresenter {
    void getAllAds(ShimmerRecyclerView rvFavorite, RelativeLayout relativeThereIsNoBrands, ProgressBar pbPagination);
    void getAllAdsByCity(ShimmerRecyclerView rvFavorite, RelativeLayout relativeThereIsNoBrands, ProgressBar pbPagination);
    void getBrands(ShimmerRecyclerView rvFavorite, RelativeLayout relativeThereIsNoBrands, String grandCategory, String parentCategory, ProgressBar pbPagination);
    void getSearchResults(ShimmerRecyclerView rvFavorite, RelativeLayout relativeThereIsNoBrands, String word, ProgressBar pbPagination);
    void getFilterResults(ShimmerRecyclerView rvFavorite, RelativeLayout relativeThereIsNoBrands,String grandId,String parentId,String childrenId,String city,String typeLocation, ProgressBar pbPagination);
    void getLocation(Context context, LocationManager locationManager);
    void getFavourite(ShimmerRecyclerView rvFavorite, RelativeLayout relativeThereIsNoBrands);

}
