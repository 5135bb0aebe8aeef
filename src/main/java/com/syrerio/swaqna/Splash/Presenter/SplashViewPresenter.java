/*
 * Contract the splash screen calls to start its timed navigation.
 */
package com.syrerio.swaqna.Splash.Presenter;

import android.content.Context;

public interface SplashViewPresenter {

    void go(Context context);
}
