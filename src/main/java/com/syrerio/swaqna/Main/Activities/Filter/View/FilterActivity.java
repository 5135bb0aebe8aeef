/*
 * Builds the filter screen and has FilterPresenter fill the category and place spinners at start.
 * On Search, it passes the presenter's chosen ids and the location choice to FavoriteActivity as
 * string extras. The ids are read from the presenter only when Search is tapped, so they reflect
 * the latest picks.
 */
package com.syrerio.swaqna.Main.Activities.Filter.View;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syrerio.swaqna.Main.Activities.Favorite.View.FavoriteActivity;
import com.syrerio.swaqna.Main.Activities.Filter.Presenter.FilterPresenter;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

/**
 * Filter screen: the user picks the categories, optionally a city, and whether to search around
 * the current or the stored location; search opens FavoriteActivity with type "filter".
 */
public class FilterActivity extends ParentClass {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.spChooseHaraj)
    Spinner spChooseHaraj;
    @BindView(R.id.spChooseCategory)
    Spinner spChooseCategory;
    @BindView(R.id.spChooseSubcategory)
    Spinner spChooseSubcategory;
    @BindView(R.id.spCountry)
    Spinner spCountry;
    @BindView(R.id.spCity)
    Spinner spCity;
    @BindView(R.id.rbCurrentLocation)
    RadioButton rbCurrentLocation;
    FilterPresenter filterPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        ButterKnife.bind(this);
        initUi();
    }

    private void initUi() {
        filterPresenter = new FilterPresenter(this);
        // Both chains start at once and run independently; each spinner is filled when its own
        // reply arrives.
        filterPresenter.getGrands(spChooseHaraj, spChooseCategory, spChooseSubcategory);
        filterPresenter.getCountries(spCountry, spCity);
        if (getLang(this).equals("ar"))
            ivBack.setImageResource(R.mipmap.back);
        else
            ivBack.setImageResource(R.mipmap.left_back);
    }

    /**
     * This screen is not finished on Search, so it stays in the back stack beneath the results.
     */
    @OnClick(R.id.tvSearch)
    void tvSearch() {
        // FavoriteActivity reads "typeLocation": "current" uses the device's location, anything
        // else the stored user's.
        Intent intent = new Intent(this, FavoriteActivity.class);
        intent.putExtra("type", "filter");
        // Ids go as strings: a level still at 0 is sent as "0", and a search made before any reply
        // arrives sends "0" for all four.
        intent.putExtra("grand", String.valueOf(filterPresenter.grandId));
        intent.putExtra("parent", String.valueOf(filterPresenter.parentId));
        intent.putExtra("children", String.valueOf(filterPresenter.childrenId));
        intent.putExtra("city", String.valueOf(filterPresenter.cityId));
        intent.putExtra("typeLocation", rbCurrentLocation.isChecked() ? "current" : "stored");
        startActivity(intent);
        // The transition is applied after startActivity, so it covers opening the results screen.
        Bungee.split(this);
    }

    @OnClick(R.id.ivBack)
    void ivBack() {
        finish();
        Bungee.split(this);
    }
}
