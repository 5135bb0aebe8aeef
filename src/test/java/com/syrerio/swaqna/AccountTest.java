/*
 * These tests drive the account screens end to end under Robolectric, against the ApiServer that
 * RetroWeb's client reaches. Each test builds a screen, types and taps through the AppTestBase
 * helpers, and waits for the server's answers on the looper. It then checks three outcomes: field
 * errors and toasts, the next screen queued on the application, and what SharedPrefManager has
 * stored. The started helper only peeks at the queue of started intents, while followNext or
 * getNextStartedActivity consume them, so every checked screen must be consumed before the next
 * check. Passwords are also checked by calling the login endpoint directly.
 */
package com.syrerio.swaqna;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syrerio.swaqna.Authentication.ChangePassword.View.ChangePasswordActivity;
import com.syrerio.swaqna.Authentication.ForgetPassword.View.ForgetPasswordActivity;
import com.syrerio.swaqna.Authentication.LogIn.View.LoginActivity;
import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Authentication.NewPassord.View.NewPasswordActivity;
import com.syrerio.swaqna.Authentication.RegisterActivity.View.RegisterActivity;
import com.syrerio.swaqna.Authentication.VerifyMobile.View.VerificationCodeActivity;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Models.UserModel.Data;
import com.syrerio.swaqna.Splash.View.SplashActivity;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.syrerio.swaqna.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.api.ApiServer;

/** The start and login, registering, the forgotten password, password change, log out, language. */
public class AccountTest extends AppTestBase {

    /**
     * A fresh wrapper over the application context reads the same preferences file the app writes,
     * so each call sees the state stored most recently.
     */
    private static SharedPrefManager prefs() {
        return new SharedPrefManager(RuntimeEnvironment.getApplication());
    }

    /** Any toast of the test counts: other screens' answers may toast after the awaited one. */
    private static void expectToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Waits until the app starts a screen and checks which one. */
    private static void started(Class<? extends Activity> type) {
        waitFor(() -> {
            // Peeking leaves the intent in the queue, so the assertion below and the caller can
            // still read it.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // Location permission requests (from the login and register screens) are not screens.
            if (next != null && next.getComponent() == null) {
                // Consuming the permission intent lets the next poll peek at whatever was started
                // after it.
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        // The intent stays queued here; callers consume it with followNext or
        // getNextStartedActivity before they check for another screen.
        assertEquals(type.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }

    private static boolean signsIn(String email, String password) throws Exception {
        // This bypasses the screens and the stored user, so a password can be tested without
        // changing the app's login state. A true value means the server accepted the pair.
        return RetroWeb.getClient().create(AuthServices.class)
                .login(email, password, "android", "token", "0", "0").execute().body().isValue();
    }

    /** Starts the app and checks the screen the splash opens after its 3 s. */
    private static void splashThen(Class<? extends Activity> type) {
        // setup runs onCreate, so SplashActivity hands itself to SplashPresenter.go and its timer
        // starts now.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // At 2900 ms nothing may have started yet. Another 100 ms reaches the 3000 ms delay, and
        // only then must the next screen be queued.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        started(type);
        // Consuming the intent keeps the queue empty, so a later splashThen can assert that
        // nothing started before 2900 ms.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginWithoutStoredLoginAndHomeWithIt() throws Exception {
        // With nothing stored the splash goes to login. After loginAsDemo stores a login, the same
        // splash goes to home.
        splashThen(LoginActivity.class);
        loginAsDemo();
        splashThen(HomeActivity.class);
    }

    @Test
    public void loginStoresUserAndOpensHome() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tvEnter);
        // Both empty fields are flagged in the same tap, before any request is made.
        assertEquals(login.getString(R.string.enterEmail), error(login, R.id.etEmail));
        assertEquals(login.getString(R.string.enterPassword), error(login, R.id.etPassword));
        type(login, R.id.etEmail, "demo@swaqna.test");
        tap(login, R.id.tvEnter);
        // With only the email filled, the password check fails locally, so no loading dialog was
        // ever shown.
        assertNull(ShadowDialog.getLatestDialog());

        type(login, R.id.etPassword, "wrong");
        tap(login, R.id.tvEnter);
        expectToast("Wrong email or password");
        // The refused login leaves the stored status false; only an accepted answer stores it.
        assertFalse(prefs().getLoginStatus());

        type(login, R.id.etPassword, "123456");
        tap(login, R.id.tvEnter);
        started(HomeActivity.class);
        assertTrue(prefs().getLoginStatus());
        // The token comes from the data of the login answer, saved through setUserDate.
        assertEquals("demo-token", prefs().getUserDate().getToken());
    }

    @Test
    public void registerWithCountryAndCityStoresUserAndOpensHome() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.rlSignUp);
        started(RegisterActivity.class);
        Activity register = followNext();
        Spinner country = register.findViewById(R.id.spCountry), city = register.findViewById(R.id.spCity);
        // The condition waits until the countries answer has filled the adapter with 4 entries;
        // index 2 must be Egypt.
        waitFor(() -> country.getAdapter() != null && country.getAdapter().getCount() == 4);
        assertEquals("Egypt", country.getAdapter().getItem(2));
        // The user looks at the filled list (its first layout passes) before picking a country.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // Selecting entry 1 makes the screen load that country's cities. The city adapter then
        // fills with 4 entries, and entry 2 is Jeddah.
        country.setSelection(1);
        waitFor(() -> city.getAdapter() != null && city.getAdapter().getCount() == 4);
        assertEquals("Jeddah", city.getAdapter().getItem(2));
        // Entry 2 is Jeddah, whose id is 102; the last assertion of this test checks that id in
        // the stored user.
        city.setSelection(2);

        tap(register, R.id.tvEnter);
        // Only three of the field errors are asserted after the empty submit.
        assertEquals(register.getString(R.string.enterUserName), error(register, R.id.etUserName));
        assertEquals(register.getString(R.string.enterMobileNumber), error(register, R.id.etMobile));
        assertEquals(register.getString(R.string.enterPassword), error(register, R.id.etPasswordConfirmation));
        type(register, R.id.etUserName, "New User");
        type(register, R.id.etEmail, "demo@swaqna.test");
        type(register, R.id.etMobile, "0500000000");
        type(register, R.id.etPassword, "secret1");
        type(register, R.id.etPasswordConfirmation, "secret2");
        tap(register, R.id.tvEnter);
        // A mismatched confirmation is caught locally, so the next line finds no loading dialog.
        assertEquals(register.getString(R.string.passwordsDoseNotMatch), error(register, R.id.etPasswordConfirmation));
        assertNull(ShadowDialog.getLatestDialog());

        type(register, R.id.etPasswordConfirmation, "secret1");
        tap(register, R.id.tvEnter);
        // The server refuses an email that is already registered, and its message is toasted while
        // the screen stays.
        expectToast("This email is already taken");
        type(register, R.id.etEmail, "new@swaqna.test");
        tap(register, R.id.tvEnter);
        started(HomeActivity.class);
        assertTrue(prefs().getLoginStatus());
        assertEquals("new@swaqna.test", prefs().getUserDate().getEmail());
        // 102 is the Jeddah entry picked above, sent with the registration and returned in the
        // stored user.
        assertEquals(102, prefs().getUserDate().getCityId());
    }

    @Test
    public void forgottenPasswordIsResetWithTheEmailedCode() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tvForgetPassword);
        started(ForgetPasswordActivity.class);
        Activity forget = followNext();
        type(forget, R.id.etEmail, "nobody@swaqna.test");
        tap(forget, R.id.tvEnter);
        // An unknown email is refused, and the app stays on the same screen.
        expectToast("No account uses this email");
        type(forget, R.id.etEmail, "demo@swaqna.test");
        tap(forget, R.id.tvEnter);
        started(VerificationCodeActivity.class);
        Activity verify = followNext();

        // The code is saved before the resend. The wait below holds until the server has issued a
        // new one, so the old code must then be refused.
        String first = ApiServer.codeFor("demo@swaqna.test");
        tap(verify, R.id.tvResendCode);
        waitFor(() -> !first.equals(ApiServer.codeFor("demo@swaqna.test")));
        typePin(verify, first);
        tap(verify, R.id.tvSend);
        expectToast("Wrong code");
        // Only the latest code issued for the account opens the new-password screen.
        typePin(verify, ApiServer.codeFor("demo@swaqna.test"));
        tap(verify, R.id.tvSend);
        started(NewPasswordActivity.class);
        Activity newPassword = followNext();

        type(newPassword, R.id.etPassword, "654321");
        type(newPassword, R.id.etConfirmPassword, "654320");
        tap(newPassword, R.id.tvSave);
        // The mismatch is caught locally, and no request is sent.
        assertEquals(newPassword.getString(R.string.passwordsDoseNotMatch), error(newPassword, R.id.etConfirmPassword));
        type(newPassword, R.id.etConfirmPassword, "654321");
        tap(newPassword, R.id.tvSave);
        // A successful reset returns to login. The old password 123456 is then refused and 654321
        // is accepted.
        started(LoginActivity.class);
        login = followNext();

        type(login, R.id.etEmail, "demo@swaqna.test");
        type(login, R.id.etPassword, "123456");
        tap(login, R.id.tvEnter);
        expectToast("Wrong email or password");
        type(login, R.id.etPassword, "654321");
        tap(login, R.id.tvEnter);
        started(HomeActivity.class);
    }

    private static void typePin(Activity screen, String code) {
        // Each child EditText of the pin view takes one character. The code must be at least as
        // long as the number of children, or substring throws.
        ViewGroup pin = screen.findViewById(R.id.pinview);
        for (int i = 0; i < pin.getChildCount(); i++) {
            ((EditText) pin.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void changePasswordFromProfile() throws Exception {
        loginAsDemo();
        // The "myProfile" extra opens the user's own profile, which offers the password change.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("type", "myProfile");
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        tap(profile, R.id.rlChangePassword);
        started(ChangePasswordActivity.class);
        Activity change = followNext();

        tap(change, R.id.tvSave);
        // With every field empty, the current password is flagged first.
        assertEquals(change.getString(R.string.enterPassword), error(change, R.id.etCurrentPassword));
        type(change, R.id.etCurrentPassword, "123456");
        type(change, R.id.etNewPassword, "abcdef");
        type(change, R.id.etConfirmPassword, "abcdeg");
        tap(change, R.id.tvSave);
        assertEquals(change.getString(R.string.passwordsDoseNotMatch), error(change, R.id.etConfirmPassword));
        type(change, R.id.etNewPassword, "123456");
        type(change, R.id.etConfirmPassword, "123456");
        tap(change, R.id.tvSave);
        // A new password equal to the current one (123456) is rejected with enterNewPass.
        assertEquals(change.getString(R.string.enterNewPass), error(change, R.id.etNewPassword));
        // The three checks above are all local, so no loading dialog has appeared yet.
        assertNull(ShadowDialog.getLatestDialog());

        // A wrong current password is refused and the password stays.
        type(change, R.id.etCurrentPassword, "654321");
        type(change, R.id.etNewPassword, "abcdef");
        type(change, R.id.etConfirmPassword, "abcdef");
        tap(change, R.id.tvSave);
        expectToast("The current password is wrong");
        // The failed attempt must not have changed the password, so abcdef still fails to sign in.
        assertFalse(signsIn("demo@swaqna.test", "abcdef"));

        type(change, R.id.etCurrentPassword, "123456");
        type(change, R.id.etNewPassword, "abcdef");
        type(change, R.id.etConfirmPassword, "abcdef");
        tap(change, R.id.tvSave);
        expectToast(change.getString(R.string.doneSuccessfully));
        // On success the fields are cleared and the stored token stays the same; the server then
        // accepts only the new password.
        assertEquals("", ((EditText) change.findViewById(R.id.etNewPassword)).getText().toString());
        assertEquals("demo-token", prefs().getUserDate().getToken());
        assertTrue(signsIn("demo@swaqna.test", "abcdef"));
        assertFalse(signsIn("demo@swaqna.test", "123456"));
    }

    @Test
    public void logoutClearsTheLoginAndOpensLogin() throws Exception {
        // A stored login whose token the server does not know makes the logout request fail.
        prefs().setUserDate(new Gson().fromJson("{\"token\":\"unknown\"}", Data.class));
        prefs().setLoginStatus(true);
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.rlLogout);
        expectToast("Unauthenticated: please sign in again");
        // The logout was refused, so the stored login is kept.
        assertTrue(prefs().getLoginStatus());

        loginAsDemo();
        tap(home, R.id.rlLogout);
        started(LoginActivity.class);
        assertFalse(prefs().getLoginStatus());
        // Logout removed the user key, so getUserDate parses "{}" and the token is null.
        assertNull(prefs().getUserDate().getToken());
        // The login intent is consumed so that splashThen starts from an empty queue.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        splashThen(LoginActivity.class);
    }

    @Test
    public void changeLanguageRestartsTheAppInTheOtherLanguage() throws Exception {
        loginAsDemo();
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // In Arabic the drawer sits on the right and offers English, drawn with the default
        // pattern.
        assertDrawer(home, Gravity.RIGHT, R.string.english, R.drawable.pattern);

        tap(home, R.id.rlChangeLanguage);
        // The new language is stored before the app restarts from the splash.
        assertEquals("en", ParentClass.getLang(home));
        started(SplashActivity.class);
        followNext();
        // Three seconds covers the splash delay; the stored login then leads to home.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        started(HomeActivity.class);
        home = followNext();
        // In English the drawer moves to the left, offers Arabic and uses pattern_en.
        assertDrawer(home, Gravity.LEFT, R.string.arabic, R.drawable.pattern_en);

        tap(home, R.id.rlChangeLanguage);
        assertEquals("ar", ParentClass.getLang(home));
        started(SplashActivity.class);
    }

    /** The drawer's side (set by the chosen home layout), its language label and its pattern. */
    private static void assertDrawer(Activity home, int side, int label, int pattern) {
        // The drawer container's gravity comes from the layout the home screen chose for the
        // language.
        assertEquals(side, ((FrameLayout.LayoutParams) home.findViewById(R.id.id_container_menu).getLayoutParams()).gravity);
        assertEquals(home.getString(label), ((TextView) home.findViewById(R.id.tvLang)).getText().toString());
        // getCreatedFromResId gives the drawable resource the ImageView was given, so a wrong
        // pattern shows up as a different id.
        assertEquals(pattern, shadowOf(((ImageView) home.findViewById(R.id.ivShape)).getDrawable()).getCreatedFromResId());
    }
}
