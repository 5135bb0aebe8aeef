package com.syrerio.swaqna;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Models.UserModel.Data;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.syrerio.swaqna.Utils.SharedPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.api.ApiServer;

/**
 * The host's part for every test: a fresh stand-in API server on 127.0.0.1 per test, Retrofit in
 * its Android mode, and the steps a device would take (starting the next screen, passing time).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public abstract class AppTestBase {

    static {
        // Retrofit delivers callbacks on the main looper only on a "Dalvik" VM, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startServer() throws Exception {
        System.setProperty("swaqna.baseUrl", ApiServer.start(0));
    }

    @After
    public void stopServer() {
        // Runs what the last tap left posted, such as ButterKnife re-enabling its click listeners.
        shadowOf(getMainLooper()).idle();
        ApiServer.stop();
    }

    /** Lets the main looper run, in small real and virtual steps, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Builds the activity that the app started last, as the system would. */
    protected static Activity followNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Signs the demo user in through the API and stores the login, as LogInPresenter does. */
    protected static Data loginAsDemo() throws Exception {
        Data user = RetroWeb.getClient().create(AuthServices.class)
                .login("demo@swaqna.test", "123456", "android", "token", "0", "0").execute().body().getData();
        SharedPrefManager prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
        prefs.setUserDate(user);
        prefs.setLoginStatus(true);
        return user;
    }

    /** The texts of the visible TextViews (and EditTexts) under the view, in layout order. */
    protected static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
