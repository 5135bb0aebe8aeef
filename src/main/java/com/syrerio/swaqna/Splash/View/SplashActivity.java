package com.syrerio.swaqna.Splash.View;

import android.os.Bundle;

import com.syrerio.swaqna.R;
import com.syrerio.swaqna.Splash.Presenter.SplashPresenter;
import com.syrerio.swaqna.Utils.ParentClass;

/**
 * The launcher screen: shows the logo while SplashPresenter waits, then hands on to login or home.
 */
public class SplashActivity extends ParentClass {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new SplashPresenter().go(this);
    }
}
