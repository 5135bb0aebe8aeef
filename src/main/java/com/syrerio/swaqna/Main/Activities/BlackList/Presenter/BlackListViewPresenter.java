/*
 * Contract for searching the black list for an entered number and showing the outcome in the given
 * input, result panel, result text and no-result panel.
 */
package com.syrerio.swaqna.Main.Activities.BlackList.Presenter;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public interface BlackListViewPresenter {
    void searchInBlackList(EditText etMobile, RelativeLayout relativeResult, TextView tvResult, RelativeLayout relativeThereIsNoResult);
}
