/*
 * After go is called, waits three seconds and then opens the home screen if the stored login
 * status is true, or the login screen otherwise. Both branches start the target in a cleared task
 * and play Bungee's split transition.
 */
package com.syrerio.swaqna.Splash.Presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.syrerio.swaqna.Authentication.LogIn.View.LoginActivity;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Utils.ParentClass;

import spencerstudios.com.bungeelib.Bungee;

public class SplashPresenter extends ParentClass implements SplashViewPresenter {

    @Override
    public void go(Context context) {
        // The no-argument Handler posts to the calling thread's looper, so go must be called from
        // a thread that has one, such as the main thread. The context must be an Activity, or the
        // cast in run fails; 3000 ms is how long the splash stays up.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // A splash the user already left with Back opens nothing.
                if (((Activity) context).isFinishing()) {
                    return;
                }
                // Login status comes from the sharedPrefManager inherited from ParentClass.
                if (sharedPrefManager.getLoginStatus()) {
                    Intent intent = new Intent(context, HomeActivity.class);
                    // NEW_TASK together with CLEAR_TASK discards every activity already in the
                    // task, the splash included, so Back from the target leaves the app.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);
                    Bungee.split(context);

                }else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(intent);
                    Bungee.split(context);

                }
             }
        },3000);
    }
}
