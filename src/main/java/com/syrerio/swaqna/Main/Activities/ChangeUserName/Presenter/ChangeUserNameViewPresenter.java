/*
 * Single action: check and send the new user name typed in the field.
 */
package com.syrerio.swaqna.Main.Activities.ChangeUserName.Presenter;

import android.widget.EditText;

public interface ChangeUserNameViewPresenter {
    void changeUserName(EditText etUserName);
}
