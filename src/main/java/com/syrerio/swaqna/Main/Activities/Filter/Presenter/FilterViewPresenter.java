package com.syrerio.swaqna.Main.Activities.Filter.Presenter;

import android.widget.Spinner;

/**
 * Fills the filter screen's chained spinners and keeps the chosen ids.
 */
public interface FilterViewPresenter {
    void getGrands(Spinner Grand, Spinner parent, Spinner children);

    void getCountries(Spinner Country, Spinner City);
}
