/*
 * Screen that shows one of several ad listings, chosen by the type extra of its launching intent,
 * with a back button. For the full listing it also offers a toggle that narrows the list to the
 * user's city. On create it binds views and asks the presenter for the location when GPS is on. It
 * then tests the type against each known value; a match starts one presenter load and sets the
 * title. The city toggle switches between the city-only and full loads and restyles its own label.
 */
package com.syrerio.swaqna.Main.Activities.Favorite.View;

import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.Favorite.Presenter.FavoritePresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import spencerstudios.com.bungeelib.Bungee;

public class FavoriteActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvFavorite)
    TextView tvFavorite;
    @BindView(R.id.rvFavorite)
    ShimmerRecyclerView rvFavorite;
    @BindView(R.id.relativeThereIsNoBrands)
    RelativeLayout relativeThereIsNoBrands;
    FavoritePresenter favoritePresenter;
    @BindView(R.id.pbPagination)
    ProgressBar pbPagination;
    protected LocationManager locationManager;

    @BindView(R.id.tvMyCity)
    TextView tvMyCity;

    /**
     * Tracks whether the city-only listing is showing; it starts false so the first tap switches
     * to the city listing.
     */
    boolean city = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        favoritePresenter = new FavoritePresenter(this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // With GPS off the user is only prompted to enable it and no location is requested; the
        // listing below still loads.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, getString(R.string.openGps),
                    Toast.LENGTH_SHORT).show();
        }
        else {

            favoritePresenter.getLocation(this,locationManager);

        }
        // Type values are matched exactly and case-sensitively (for example Favourite with a
        // capital F). A value that matches none of the checks leaves the list unloaded and the
        // title unchanged.
        if (getIntent().getStringExtra("type").equals("more")) {
            favoritePresenter.getAllAds(rvFavorite, relativeThereIsNoBrands, pbPagination);
            tvFavorite.setText(getString(R.string.allAds));

            // Only the more listing shows the city toggle; every other type hides it.
            tvMyCity.setVisibility(View.VISIBLE);
        }
        if (getIntent().getStringExtra("type").equals("brand")) {
            // The grand and parent extras are passed as category ids; the filter case below also
            // reads children, city and typeLocation.
            favoritePresenter.getBrands(rvFavorite, relativeThereIsNoBrands, getIntent().getStringExtra("grand"), getIntent().getStringExtra("parent"), pbPagination);
            tvFavorite.setText(getString(R.string.brandsProduct));

            tvMyCity.setVisibility(View.GONE);
        }

        if (getIntent().getStringExtra("type").equals("search")) {
            favoritePresenter.getSearchResults(rvFavorite, relativeThereIsNoBrands, getIntent().getStringExtra("searchWord"), pbPagination);
            tvFavorite.setText(getString(R.string.searchResults));

            tvMyCity.setVisibility(View.GONE);
        }

        if (getIntent().getStringExtra("type").equals("Favourite")) {
            // Favourites load without the pagination bar.
            favoritePresenter.getFavourite(rvFavorite, relativeThereIsNoBrands);
            tvFavorite.setText(getString(R.string.favouriteAds));

            tvMyCity.setVisibility(View.GONE);
        }
        if (getIntent().getStringExtra("type").equals("filter")) {
            favoritePresenter.getFilterResults(rvFavorite, relativeThereIsNoBrands, getIntent().getStringExtra("grand"), getIntent().getStringExtra("parent"), getIntent().getStringExtra("children"), getIntent().getStringExtra("city"), getIntent().getStringExtra("typeLocation"), pbPagination);
            tvFavorite.setText(getString(R.string.searchResults));

            tvMyCity.setVisibility(View.GONE);
        }
        if (getLang(this).equals("ar")) {
            ivBack.setImageResource(R.mipmap.back);
        } else {
            ivBack.setImageResource(R.mipmap.left_back);
        }
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
        Bungee.split(this);
    }

    @OnClick(R.id.tvMyCity)
    void tvMyCity() {

        if (!city){
            city = true;
            // Selected style is white text on blue; the other branch restores blue text on a light
            // background.
            tvMyCity.setTextColor(Color.parseColor("#FFFFFF"));
            tvMyCity.setBackgroundColor(Color.parseColor("#1C9DEB"));
            // Each tap starts a new presenter load for the chosen mode.
            favoritePresenter.getAllAdsByCity(rvFavorite, relativeThereIsNoBrands, pbPagination);
        }
        else if (city){
            city = false;
            tvMyCity.setTextColor(Color.parseColor("#1C9DEB"));
            tvMyCity.setBackgroundColor(Color.parseColor("#FbFbFb"));
            favoritePresenter.getAllAds(rvFavorite, relativeThereIsNoBrands, pbPagination);
        }

    }


}
