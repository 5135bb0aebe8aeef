/*
 * Loads the filter screen's spinners from the server and records the ids the user picks in public
 * fields that FilterActivity reads when searching. Each pick on one level starts the request for
 * the next level: a grand category loads its sub-categories, a parent loads its children, and a
 * country loads its cities. Both callback builders turn a reply into a list of names and ids and
 * hand it to fillSpinner. fillSpinner puts a prompt first and forwards each chosen id to that
 * spinner's OnPicked action.
 */
package com.syrerio.swaqna.Main.Activities.Filter.Presenter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Main.Network.MainServices;
import com.syrerio.swaqna.Models.BrandsModel.BrandsModel;
import com.syrerio.swaqna.Models.GeneralSpinnner;
import com.syrerio.swaqna.Models.SpinnerModel.SpinnerModel;
import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the filter screen. Grand, parent and child category spinners are chained as in
 * AddAdvertisementPresenter, and so are the country and city spinners. Index 0 of every spinner is
 * a prompt with id 0, so an unchosen level keeps id 0 ("0" for no city).
 */
public class FilterPresenter extends ParentClass implements FilterViewPresenter {
    /**
     * These ids stay 0 while nothing real is picked. Spinner callbacks overwrite them, and the
     * activity reads them later.
     */
    public int grandId = 0;
    public int parentId = 0;
    public int childrenId = 0;
    public int cityId = 0;
    Context context;

    /**
     * A single-method callback, so each spinner's reaction can be written as a lambda.
     */
    interface OnPicked {
        void picked(int id);
    }

    public FilterPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getGrands(Spinner spChooseHaraj, Spinner spChooseCategory, Spinner spChooseSubcategory) {
        // Example: picking a grand with id 4 stores grandId 4 and requests sub_categories("4") to
        // fill the category spinner.
        RetroWeb.getClient().create(MainServices.class).categories_parent().enqueue(categoriesCallback(spChooseHaraj, R.string.chooseHaraj, id -> {
            grandId = id;
            getParents(spChooseCategory, spChooseSubcategory, String.valueOf(id));
        }));
    }

    void getParents(Spinner spChooseCategory, Spinner spChooseSubcategory, String id) {
        // Parents and children use the same sub_categories endpoint; only the id sent and the
        // spinner filled differ.
        RetroWeb.getClient().create(MainServices.class).sub_categories(id).enqueue(categoriesCallback(spChooseCategory, R.string.chooseCategory, parent -> {
            parentId = parent;
            getChildren(spChooseSubcategory, String.valueOf(parent));
        }));
    }

    void getChildren(Spinner spChooseSubcategory, String id) {
        RetroWeb.getClient().create(MainServices.class).sub_categories(id).enqueue(categoriesCallback(spChooseSubcategory, R.string.chooseSubcategory, children -> childrenId = children));
    }

    @Override
    public void getCountries(Spinner spCountry, Spinner spCity) {
        // A country pick resets only cityId. The country id itself is not stored; it only chooses
        // which cities load.
        RetroWeb.getClient().create(AuthServices.class).countries().enqueue(placesCallback(spCountry, R.string.countriesName, id -> {
            cityId = 0;
            getCities(spCity, String.valueOf(id));
        }));
    }

    void getCities(Spinner spCity, String id) {
        RetroWeb.getClient().create(AuthServices.class).cities(id).enqueue(placesCallback(spCity, R.string.citiesName, city -> cityId = city));
    }

    /**
     * Builds the reply handler for one category level. On a false value or an empty body, the
     * spinner still gets only its prompt, which replaces any old choices.
     */
    private Callback<BrandsModel> categoriesCallback(Spinner spinner, int prompt, OnPicked onPicked) {
        return new Callback<BrandsModel>() {
            @Override
            public void onResponse(@NotNull Call<BrandsModel> call, @NotNull Response<BrandsModel> response) {
                List<GeneralSpinnner> items = new ArrayList<>();
                if (response.body() != null && response.body().isValue()) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                        generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                        generalSpinnner.setName(response.body().getData().get(i).getName());
                        items.add(generalSpinnner);
                    }
                }
                fillSpinner(spinner, context.getString(prompt), items, onPicked);
            }

            @Override
            public void onFailure(@NotNull Call<BrandsModel> call, @NotNull Throwable t) {
                // On failure, the spinner keeps its current adapter and no next level is
                // requested.
                handleException(context, t);
            }
        };
    }

    /**
     * Same shape as categoriesCallback, but for the SpinnerModel replies from AuthServices.
     */
    private Callback<SpinnerModel> placesCallback(Spinner spinner, int prompt, OnPicked onPicked) {
        return new Callback<SpinnerModel>() {
            @Override
            public void onResponse(@NotNull Call<SpinnerModel> call, @NotNull Response<SpinnerModel> response) {
                List<GeneralSpinnner> items = new ArrayList<>();
                if (response.body() != null && response.body().isValue()) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        GeneralSpinnner generalSpinnner = new GeneralSpinnner();
                        generalSpinnner.setId(String.valueOf(response.body().getData().get(i).getId()));
                        generalSpinnner.setName(response.body().getData().get(i).getName());
                        items.add(generalSpinnner);
                    }
                }
                fillSpinner(spinner, context.getString(prompt), items, onPicked);
            }

            @Override
            public void onFailure(@NotNull Call<SpinnerModel> call, @NotNull Throwable t) {
                handleException(context, t);
            }
        };
    }

    /**
     * The prompt sits at position 0 with id 0 and cannot be picked from the dropdown.
     */
    private void fillSpinner(Spinner spinner, String prompt, List<GeneralSpinnner> items, OnPicked onPicked) {
        // names and ids are parallel lists, so a spinner position indexes both. Example: items A
        // (id 5) and B (id 9) give names [prompt, A, B] and ids [0, 5, 9], and choosing B passes
        // 9.
        List<String> names = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        names.add(prompt);
        ids.add(0);
        for (GeneralSpinnner item : items) {
            names.add(item.getName());
            // The ids were built with String.valueOf in the callbacks and are parsed back to int
            // here.
            ids.add(Integer.valueOf(item.getId()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.text_spinner, names) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };
        adapter.setDropDownViewResource(R.layout.text_spinner);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Any reported position reaches onPicked, including 0. At the grand level, id 0
                // leads to a sub_categories("0") request.
                onPicked.picked(ids.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }
}
