/*
 * Robolectric tests for ProfileActivity in its three modes, chosen by the "type" extra
 * ("myProfile", "myAds", "sellerProfile" with the seller's "id"), and for the rating and
 * change-detail screens it opens. Each test logs in, reaches a screen through HomeActivity's
 * drawer or a direct intent, and waits for the server's data before checking what is shown. Where
 * a test sends a change, it confirms the change by asking the server again through api().profile
 * or by reading SharedPrefManager. The CHANGES table lets the change tests loop over the name,
 * mobile and email screens with one index.
 */
package com.syrerio.swaqna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Authentication.Network.AuthServices;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.MesssagesDetails.View.MessagesDetailsActivity;
import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Main.Activities.RateUser.View.RateUserActivity;
import com.syrerio.swaqna.Models.ProfileModel.Data;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.syrerio.swaqna.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile screens, following and rating sellers, and changing the account's details. */
public class ProfileTest extends AppTestBase {

    /**
     * The own-profile modes pass a null id, so only the seller profile gets an "id" extra; setup()
     * drives the activity through create, start and resume, so its views exist on return.
     */
    private static Activity profile(String type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("type", type);
        if (id != null) intent.putExtra("id", id);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    /** Opens ProfileActivity from the home screen's drawer row. */
    private static Activity fromDrawer(int row) throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clears the record of started activities, so the next intent recorded is the one the
        // drawer tap starts, not one HomeActivity started while being set up.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(home.findViewById(row));
        return followNext();
    }

    /**
     * Gives View.VISIBLE, INVISIBLE or GONE; an id missing from the layout makes findViewById
     * return null and this throws.
     */
    private static int shown(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    /** The row at position, laid out, once the adapter holds data (it shows 10 shimmer rows before). */
    private static View row(RecyclerView list, int position) {
        // Forces a measure and layout at a fixed 360x2000 size so view holders get created; 2000
        // pixels leaves room for the positions these tests ask for, up to index 3.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);
        // A position not laid out, or not yet in the adapter, gives null, which the waitFor
        // conditions treat as not ready yet.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Reads the profile straight from the server, with no screen involved, to check what a tap
     * changed there; execute() is synchronous, and a failed call has a null body, so this throws.
     */
    private static Data serverProfile(String token, int id) throws Exception {
        return api().profile("Bearer " + token, String.valueOf(id))
                .execute().body().getData();
    }

    @Test
    public void myProfileShowsTheUserAndSwitchesPanes() throws Exception {
        loginAsDemo();
        Activity p = fromDrawer(R.id.rlProfile);
        // Own profile opens on the personal details pane; the name only appears once the server's
        // profile has arrived, so the pane checks run on loaded data.
        waitFor(() -> text(p, R.id.tvUserName).equals("Demo User"));
        assertEquals("2020-01-15", text(p, R.id.tvMemberSince));
        assertEquals(View.VISIBLE, shown(p, R.id.llPersonalDetails));
        assertEquals(View.GONE, shown(p, R.id.rvUserProducts));
        assertEquals(View.GONE, shown(p, R.id.rlContactDetails));
        // The two pane rows toggle each other: My Ads shows the product list and hides personal
        // details, and Personal Details reverses both.
        tap(p.findViewById(R.id.rlMyAds));
        assertEquals(View.VISIBLE, shown(p, R.id.rvUserProducts));
        assertEquals(View.GONE, shown(p, R.id.llPersonalDetails));
        assertEquals(4, ((RecyclerView) p.findViewById(R.id.rvUserProducts)).getAdapter().getItemCount());
        tap(p.findViewById(R.id.rlPersonalDetails));
        assertEquals(View.VISIBLE, shown(p, R.id.llPersonalDetails));
        assertEquals(View.GONE, shown(p, R.id.rvUserProducts));
    }

    @Test
    public void myAdsListsTheUsersAdsAndRefreshesOne() throws Exception {
        loginAsDemo();
        Activity p = fromDrawer(R.id.rlMyAds);
        RecyclerView list = p.findViewById(R.id.rvUserProducts);
        // A non-null row 3 alone is not enough, because while loading the list holds 10
        // placeholder rows; the count of 4 proves the real adapter is in place.
        waitFor(() -> row(list, 3) != null && list.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, shown(p, R.id.relativeThereIsNoBrands));
        assertEquals(View.GONE, shown(p, R.id.llPersonalDetails));
        // Before the refresh the desk ad sits at position 3 of 4, and afterwards the server lists
        // it first, so the refresh moved it to the top.
        View desk = row(list, 3);
        assertEquals("Office desk", ((TextView) desk.findViewById(R.id.tvProductName)).getText().toString());
        TextView refresh = desk.findViewById(R.id.tvRefresh);
        // On one's own ads the refresh control is visible; on a seller's profile the same row
        // hides it.
        assertEquals(View.VISIBLE, refresh.getVisibility());
        tap(refresh);
        waitForToast(p.getString(R.string.refreshed));
        assertEquals("Office desk", serverProfile("demo-token", 1).getProducts().get(0).getTitle());
    }

    @Test
    public void myAdsShowsThePlaceholderWithoutAds() throws Exception {
        // Registers a fresh account directly through AuthServices instead of the demo login, so
        // the user owns no ads; the returned user is then stored and marked logged in by hand.
        com.syrerio.swaqna.Models.UserModel.Data user = RetroWeb.getClient().create(AuthServices.class)
                .register("New Member", "new@swaqna.test", "0501234567", "123456", "123456", "101", "android", "token", "0", "0")
                .execute().body().getData();
        SharedPrefManager prefs = new SharedPrefManager(RuntimeEnvironment.getApplication());
        prefs.setUserDate(user);
        prefs.setLoginStatus(true);
        // Opening in "myAds" mode with no ads shows the empty placeholder and hides the list,
        // while the header still shows the new user's name.
        Activity p = profile("myAds", null);
        waitFor(() -> shown(p, R.id.relativeThereIsNoBrands) == View.VISIBLE);
        assertEquals(View.GONE, shown(p, R.id.rvUserProducts));
        assertEquals("New Member", text(p, R.id.tvUserName));
    }

    @Test
    public void sellerProfileFollowsAndOpensMessages() throws Exception {
        loginAsDemo();
        Activity p = profile("sellerProfile", "2");
        RecyclerView list = p.findViewById(R.id.rvUserProducts);
        // Waits for both the name and a laid-out first row, so the five counted items are the
        // seller's products and not placeholder rows.
        waitFor(() -> text(p, R.id.tvUserName).equals("Sara Ahmed") && row(list, 0) != null);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvRefresh).getVisibility());
        // On another user's profile the rate and follow controls show and the personal details
        // pane stays hidden.
        assertEquals(View.VISIBLE, shown(p, R.id.rlRate));
        assertEquals(View.GONE, shown(p, R.id.llPersonalDetails));
        assertEquals(View.VISIBLE, shown(p, R.id.rlFollow));
        assertEquals(View.GONE, shown(p, R.id.rlUnFollow));

        tap(p.findViewById(R.id.rlFollow));
        // Checked right after the tap, before the toast: the buttons swap at once, and the
        // server's confirmation arrives later as the toast.
        assertEquals(View.VISIBLE, shown(p, R.id.rlUnFollow));
        waitForToast("You follow Sara Ahmed");
        // Opened again, the profile shows the server's follow state.
        Activity again = profile("sellerProfile", "2");
        waitFor(() -> shown(again, R.id.rlUnFollow) == View.VISIBLE && shown(again, R.id.rlFollow) == View.GONE);
        tap(again.findViewById(R.id.rlUnFollow));
        assertEquals(View.VISIBLE, shown(again, R.id.rlFollow));
        waitForToast("You unfollowed Sara Ahmed");
        // The server keeps the follow status as the string "false", not a boolean.
        assertEquals("false", serverProfile("demo-token", 2).getFollowStatus());

        tap(again.findViewById(R.id.rlQuickMessage));
        // peek leaves the intent queued, so followNext can still start the chat screen, which then
        // shows the seller's name.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(MessagesDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("2", chat.getStringExtra("id"));
        assertEquals("Sara Ahmed", text(followNext(), R.id.tvMessengerName));
    }

    @Test
    public void rateSellerSendsTheReviewOnlyWithOne() throws Exception {
        loginAsDemo();
        Activity p = profile("sellerProfile", "2");
        waitFor(() -> text(p, R.id.tvUserName).equals("Sara Ahmed"));
        tap(p.findViewById(R.id.rlRate));
        Activity rate = followNext();
        assertTrue(rate instanceof RateUserActivity);
        assertEquals("Sara Ahmed", text(rate, R.id.tvUsername));
        // Tapping the negative choices marks each with the btnnn image and clears the opposite
        // choice to the empty image.
        tap(rate.findViewById(R.id.rlNotRecommend));
        tap(rate.findViewById(R.id.rlNotBought));
        assertEquals(R.mipmap.btnnn, image(rate, R.id.ivNotRecommend));
        assertEquals(R.mipmap.empty, image(rate, R.id.ivIRecommend));
        assertEquals(R.mipmap.btnnn, image(rate, R.id.ivNotBought));
        assertEquals(R.mipmap.empty, image(rate, R.id.ivIBought));
        // Without a review nothing is sent (the progress dialog shows only with a request).
        EditText review = rate.findViewById(R.id.etAddReview);
        tap(rate.findViewById(R.id.tvSendReview));
        assertEquals(rate.getString(R.string.enterDescription), review.getError().toString());
        // No dialog at all proves no request left for the empty review, since the progress dialog
        // only appears with a request.
        assertNull(ShadowDialog.getLatestDialog());
        review.setText("Slow replies.");
        tap(rate.findViewById(R.id.tvSendReview));
        waitForToast("Thank you for your rating");
        // A successful rating sends the user to HomeActivity.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static int image(Activity a, int id) {
        // Compares by the resource id the drawable was built from, so the test needs no pixel
        // comparison.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Rows of the personal details pane, their screens' current-value and new-value fields. */
    private static final int[][] CHANGES = {
            {R.id.rlChangeUserName, R.id.tvCurrentUserName, R.id.etNewUserName, R.string.enterUserName},
            {R.id.rlChangeMobile, R.id.tvCurrentMobile, R.id.etNewMobile, R.string.enterMobileNumber},
            {R.id.rlChangeEmail, R.id.tvCurrentEmail, R.id.etNewEmail, R.string.enterEmail}};

    /**
     * Opens a new myProfile screen each call, so the current value shown reflects whatever was
     * saved last, then taps row i and follows to its change screen.
     */
    private static Activity openChange(int i) throws Exception {
        Activity p = profile("myProfile", null);
        tap(p.findViewById(CHANGES[i][0]));
        return followNext();
    }

    @Test
    public void changeNameMobileAndEmail() throws Exception {
        loginAsDemo();
        // before and after are indexed like CHANGES: 0 name, 1 mobile, 2 email.
        String[] before = {"Demo User", "0500000001", "demo@swaqna.test"};
        String[] after = {"Demo Renamed", "0509999999", "renamed@swaqna.test"};
        for (int i = 0; i < CHANGES.length; i++) {
            Activity screen = openChange(i);
            assertEquals(before[i], text(screen, CHANGES[i][1]));
            ((EditText) screen.findViewById(CHANGES[i][2])).setText(after[i]);
            tap(screen.findViewById(R.id.tvSave));
            // Copied to a local because the lambda below needs a value that does not change, and i
            // does.
            int field = CHANGES[i][2];
            // The new-value field is cleared on success, which is the signal to check the toast
            // and reopen.
            waitFor(() -> text(screen, field).isEmpty());
            assertEquals(screen.getString(R.string.doneSuccessfully), ShadowToast.getTextOfLatestToast());
            assertEquals(after[i], text(openChange(i), CHANGES[i][1]));
        }
        // The saved changes also reach the stored user, which the profile header then reads.
        com.syrerio.swaqna.Models.UserModel.Data stored = new SharedPrefManager(RuntimeEnvironment.getApplication()).getUserDate();
        assertEquals("Demo Renamed", stored.getName());
        assertEquals("0509999999", stored.getMobile());
        assertEquals("renamed@swaqna.test", stored.getEmail());
        Activity p = profile("myProfile", null);
        waitFor(() -> text(p, R.id.tvUserName).equals("Demo Renamed"));
    }

    @Test
    public void changeScreensRefuseEmptyAndTakenValues() throws Exception {
        loginAsDemo();
        for (int i = 0; i < CHANGES.length; i++) {
            Activity screen = openChange(i);
            // Saving with an empty field sets that row's own error text from column 3 of CHANGES
            // and opens no progress dialog, so nothing is sent.
            tap(screen.findViewById(R.id.tvSave));
            EditText field = screen.findViewById(CHANGES[i][2]);
            assertEquals(screen.getString(CHANGES[i][3]), field.getError().toString());
            assertNull(ShadowDialog.getLatestDialog());
        }
        Activity email = openChange(2);
        ((EditText) email.findViewById(R.id.etNewEmail)).setText("seller@swaqna.test");
        tap(email.findViewById(R.id.tvSave));
        waitForToast("This email is already taken");
        assertEquals("demo@swaqna.test", new SharedPrefManager(email).getUserDate().getEmail());
    }
}
