package com.syrerio.swaqna.Main.Activities.ContactUs.Presenter;

import android.widget.EditText;

/**
 * Takes the fields themselves so the presenter can set their errors and clear them.
 */
public interface ContactUsViewPresenter {
    void contactUs(EditText etEmail, EditText etReason, EditText etMobile, EditText etBody);
}
