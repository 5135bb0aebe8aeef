package com.syrerio.swaqna.Main.Activities.CalculateCommission.Presenter;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Calculates the commission of the typed amount and shows it in the given views.
 */
public interface CalculateCommissionViewPresenter {
    void calcCommission(EditText etAmount, TextView tvCommission, RelativeLayout relativeResult);
}
