/*
 * Exercises HomeActivity against the local API server: the category strip, the per-category tabs,
 * unread marks, paging, pull to refresh, drawer and header navigation, and error answers. Tests
 * first change server data through api() calls, such as sending a message or adding or deleting an
 * ad, because Home reads everything from the server as it opens. open waits for the loader to go.
 * tab and tabList poll until a fragment's view and rows exist. assertOpens takes the next started
 * intent and lets the main looper run, so ButterKnife accepts the following click.
 */
package com.syrerio.swaqna;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mxn.soul.flowingdrawer_core.FlowingDrawer;
import com.skydoves.androidveil.VeilLayout;
import com.syrerio.swaqna.Main.Activities.AddAdvertisement.View.AddAdvertisementActivity;
import com.syrerio.swaqna.Main.Activities.BannedAdsAndProductsList.View.BannedAdsAndProductsList;
import com.syrerio.swaqna.Main.Activities.BlackList.View.BlackListActivity;
import com.syrerio.swaqna.Main.Activities.CalculateCommission.View.CalculateCommissionAcctivity;
import com.syrerio.swaqna.Main.Activities.CarsExhibitionMembership.View.CarsExhibitionMembership;
import com.syrerio.swaqna.Main.Activities.ContactUs.View.ContactUsActivity;
import com.syrerio.swaqna.Main.Activities.EvaluationAndDiscount.View.EvaluationAndDiscountActivity;
import com.syrerio.swaqna.Main.Activities.Favorite.View.FavoriteActivity;
import com.syrerio.swaqna.Main.Activities.Filter.View.FilterActivity;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.MembershipsRegistirationAndLicensesAdditions.View.MembershipsRegistrationAndLicensesAdditionsActivity;
import com.syrerio.swaqna.Main.Activities.Messages.View.MessagesActivity;
import com.syrerio.swaqna.Main.Activities.MoreBrands.View.MoreBrandsActivity;
import com.syrerio.swaqna.Main.Activities.Notifications.View.NotificationsActivity;
import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Main.Activities.RepeatedServices.View.RepeatedServicesActivity;
import com.syrerio.swaqna.Main.Activities.SpecialAdvertisement.View.SpecialAdvertisesActivity;
import com.syrerio.swaqna.Main.Activities.UsageAgreement.View.UsageAgreementActivity;
import com.syrerio.swaqna.Main.Adapters.ViewPagerAdapter;
import com.syrerio.swaqna.Models.UserModel.Data;
import com.syrerio.swaqna.Utils.ParentClass;
import com.syrerio.swaqna.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.api.ApiServer;

public class HomeTest extends AppTestBase {

    /** Logs the demo user in and opens Home, waiting until its tabs are in. */
    private static HomeActivity openHome() throws Exception {
        // The stored login comes first, because open builds Home straight away. Tests that already
        // stored or altered the user call open directly.
        loginAsDemo();
        return open();
    }

    private static HomeActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The loader view going GONE is taken as the sign that the category tabs are in place.
        waitFor(() -> home.findViewById(R.id.ViewLoader).getVisibility() == View.GONE);
        return home;
    }

    /** The view of the tab at index, once it is made. */
    private static View tab(HomeActivity home, int index) {
        Fragment tab = ((ViewPagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter()).getItem(index);
        // The pager creates a fragment's view only once it builds that page, so the view is polled
        // for rather than read at once.
        waitFor(() -> tab.getView() != null);
        return tab.getView();
    }

    /** The list of the tab at index, once it shows that many rows (the shimmer shows 10). */
    private static RecyclerView tabList(HomeActivity home, int index, int rows) {
        RecyclerView list = tab(home, index).findViewById(R.id.rvNewestAds);
        // Waiting for an exact row count skips the 10 shimmer placeholders, unless rows is 10.
        // Requiring children makes sure rows are laid out and can be read.
        waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    /** Taps the view and checks the screen it starts and that screen's "type". */
    private static Intent assertOpens(View view, Class<? extends Activity> screen, String type) {
        view.performClick();
        // next() removes the intent from the started list, so each call consumes exactly one
        // started screen.
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        // ButterKnife lets the next tap through only after the main looper has run.
        shadowOf(getMainLooper()).idle();
        return intent;
    }

    private static void addCarAd(String title) throws Exception {
        // Each call adds one car ad under the seller's login. The scroll test shows the latest one
        // listed first in the Cars tab.
        api().addProductWithoutImage("Bearer seller-token", title, "101", "0", "", "", "", "", "", "", "", "",
                "A car", "", "", "", "", "1", "12", "").execute();
    }

    /**
     * Drags a finger down the screen's content, as a user pulls to refresh, then ends the spinner's
     * animation: on a device a drawing pass tells the spinner view so, which Robolectric never runs.
     */
    private static void pull(HomeActivity home) throws Exception {
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshLayout);
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // The finger goes down at y=10, then moves in ten steps of 50 px to y=510 and lifts there.
        // This is a 500 px pull, which the assertion below confirms started a refresh.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, 10 + i * 50, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, 510, 0));
        assertTrue(swipe.isRefreshing());
        // onAnimationEnd is protected in View, so it is reached through reflection. It is called
        // on each ImageView child, where SwipeRefreshLayout keeps its spinner.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof ImageView) {
                animationEnd.invoke(swipe.getChildAt(i));
            }
        }
    }

    @Test
    public void homeShowsCategoriesTabsAndUnreadMarks() throws Exception {
        // A message from the seller gives the demo user an unread message, which is why both
        // unread marks are expected to be visible below.
        api().sendMessage("Bearer seller-token", "1", "", "Is it still for sale?").execute();
        HomeActivity home = openHome();

        RecyclerView brands = home.findViewById(R.id.rvBrands);
        waitFor(() -> brands.getAdapter().getItemCount() == 6 && brands.getChildCount() > 0);
        assertEquals("Toyota", texts(brands.findViewHolderForAdapterPosition(0).itemView).get(0));

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        ViewPager pager = home.findViewById(R.id.viewPager);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(texts(tabs.getTabAt(i).getCustomView()).get(0));
            // Each tab's fragment gets an "id" argument one above its position, e.g. tab 0 gets
            // "1".
            assertEquals(String.valueOf(i + 1), ((ViewPagerAdapter) pager.getAdapter()).getItem(i).getArguments().getString("id"));
        }
        assertEquals(Arrays.asList("Cars", "Real Estate", "Electronics", "Furniture"), names);
        assertFalse(((VeilLayout) home.findViewById(R.id.veilLayout)).isVeiled());

        // Three rows are the three seeded car ads; the count also means the shimmer has been
        // replaced.
        List<String> cars = texts(tabList(home, 0, 3));
        assertTrue(cars.containsAll(Arrays.asList("Hyundai Elantra 2019", "Toyota Camry 2016 for sale", "Toyota Corolla wanted")));
        assertEquals(View.VISIBLE, home.cvMsg.getVisibility());
        assertEquals(View.VISIBLE, home.cvNotification.getVisibility());
    }

    @Test
    public void anEmptyCategoryShowsItsPlaceholderAndNoUnreadMarks() throws Exception {
        // The first ad of category page 2 (the Real Estate tab, index 1) is deleted, leaving that
        // category empty.
        int flat = api().souqna_home("Bearer demo-token", "souqna_home/2").execute().body().getData().get(0).getId();
        api().delete_product("Bearer demo-token", String.valueOf(flat)).execute();
        HomeActivity home = openHome();
        View realEstate = tab(home, 1);
        waitFor(() -> realEstate.findViewById(R.id.relativeThereIsNoBrands).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, realEstate.findViewById(R.id.rvNewestAds).getVisibility());
        // No message was sent in this test, so both unread marks stay hidden.
        assertEquals(View.GONE, home.cvMsg.getVisibility());
        assertEquals(View.GONE, home.cvNotification.getVisibility());
        // Only the Arabic pager is turned, so only there does the box turn back to stand upright.
        assertEquals(180f, realEstate.findViewById(R.id.relativeThereIsNoBrands).getRotation(), 0f);
        // Storing English takes effect in the Home that is opened next, whose empty box is not
        // rotated.
        ParentClass.storeLang("en", home);
        View english = tab(open(), 1);
        waitFor(() -> english.findViewById(R.id.relativeThereIsNoBrands).getVisibility() == View.VISIBLE);
        assertEquals(0f, english.findViewById(R.id.relativeThereIsNoBrands).getRotation(), 0f);
    }

    @Test
    public void errorAnswersShowThePlaceholdersAndWarn() throws Exception {
        // A refused answer: the stored token is no longer known to the server.
        loginAsDemo();
        // The stored user is replaced by one with an unknown token, while the login flag stays
        // set. As a result, every request Home makes is refused.
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setUserDate(new Gson().fromJson("{\"id\":1,\"token\":\"old\"}", Data.class));
        HomeActivity home = open();
        View cars = tab(home, 0);
        waitFor(() -> cars.findViewById(R.id.relativeThereIsNoBrands).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, cars.findViewById(R.id.rvNewestAds).getVisibility());
        assertEquals(home.getString(R.string.somethingWentWrong), ShadowToast.getTextOfLatestToast());

        // No answer at all: the server is gone when the user refreshes and opens all categories.
        ApiServer.stop();
        // Cleared so that the check below sees only the toast caused by the refresh.
        ShadowToast.reset();
        pull(home);
        // Once the refresh fails, the category strip is hidden and its placeholder shown instead.
        waitFor(() -> home.findViewById(R.id.rvBrands).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.relativeThereIsNoBrands).getVisibility());
        assertEquals(home.getString(R.string.somethingWentWrong), ShadowToast.getTextOfLatestToast());
        // Built directly, MoreBrandsActivity also falls back to its placeholder when there is no
        // server.
        Activity more = Robolectric.buildActivity(MoreBrandsActivity.class).setup().get();
        waitFor(() -> more.findViewById(R.id.relativeThereIsNoBrands).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, more.findViewById(R.id.rvBrands).getVisibility());
    }

    @Test
    public void scrollingATabToItsEndAppendsPagesUntilTheLast() throws Exception {
        for (String title : new String[]{"Hyundai Sonata 2021", "Hyundai Accent 2015", "Hyundai Tucson 2018"}) {
            addCarAd(title);
        }
        HomeActivity home = openHome();
        // With three ads added there are six cars. The first page shows five of them, the newest
        // first.
        RecyclerView cars = tabList(home, 0, 5);
        View more = tab(home, 0).findViewById(R.id.pbPagination);
        assertEquals("Hyundai Tucson 2018", texts(cars.findViewHolderForAdapterPosition(0).itemView).get(0));
        // Scrolling far past the end asks for the next page and shows the progress bar straight
        // away.
        cars.scrollBy(0, 10_000);
        assertEquals(View.VISIBLE, more.getVisibility());
        // The second page brings the sixth row and hides the progress bar again.
        waitFor(() -> cars.getAdapter().getItemCount() == 6 && more.getVisibility() == View.GONE);
        cars.scrollBy(0, 10_000);
        waitFor(() -> cars.findViewHolderForAdapterPosition(5) != null);
        // The oldest seeded ad ends up at position 5, on the second page.
        assertTrue(texts(cars.findViewHolderForAdapterPosition(5).itemView).contains("Toyota Corolla wanted"));

        // The second page was the last: scrolling on asks for nothing more.
        cars.scrollBy(0, -10_000);
        cars.scrollBy(0, 10_000);
        assertEquals(View.GONE, more.getVisibility());
    }

    @Test
    public void pullToRefreshReloadsCategoriesAndTabs() throws Exception {
        HomeActivity home = openHome();
        tabList(home, 0, 3);
        RecyclerView brands = home.findViewById(R.id.rvBrands);
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Adapter identities are kept because a refresh installs new adapters, which the wait
        // below compares by reference.
        Object oldBrands = brands.getAdapter(), oldTabs = pager.getAdapter();
        addCarAd("Hyundai Sonata 2021");
        pull(home);
        waitFor(() -> brands.getAdapter() != oldBrands && brands.getAdapter().getItemCount() == 6 && pager.getAdapter() != oldTabs);
        // The ad added before the pull now makes four rows in the Cars tab.
        assertTrue(texts(tabList(home, 0, 4)).contains("Hyundai Sonata 2021"));
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipeRefreshLayout)).isRefreshing());
    }

    @Test
    public void theDrawerOpensAndEachRowOpensItsScreen() throws Exception {
        HomeActivity home = openHome();
        FlowingDrawer drawer = home.findViewById(R.id.drawerlayout);
        home.findViewById(R.id.ivMenu).performClick();
        assertTrue(drawer.isMenuVisible());
        // The drawer shows the signed-in user's name, taken from the stored login.
        assertTrue(texts(drawer).contains("Demo User"));

        // Each row holds the drawer item id, the screen it should start, and its expected "type"
        // extra, where null means none.
        Object[][] rows = {
                {R.id.rlAddAd, AddAdvertisementActivity.class, null},
                {R.id.rlProfile, ProfileActivity.class, "myProfile"},
                {R.id.rlFavouriteAds, FavoriteActivity.class, "Favourite"},
                {R.id.rlMyAds, ProfileActivity.class, "myAds"},
                {R.id.rlContactUs, ContactUsActivity.class, null},
                {R.id.rlBlackList, BlackListActivity.class, null},
                {R.id.rlUsageAgreement, UsageAgreementActivity.class, null},
                {R.id.rlSpecialAds, SpecialAdvertisesActivity.class, null},
                {R.id.rlEvaluation, EvaluationAndDiscountActivity.class, null},
                {R.id.rlRepeatedServices, RepeatedServicesActivity.class, null},
                {R.id.rlMembership, MembershipsRegistrationAndLicensesAdditionsActivity.class, null},
                {R.id.rlCarsExhibition, CarsExhibitionMembership.class, null},
                {R.id.rlPayCommission, CalculateCommissionAcctivity.class, null},
                {R.id.rlBannedServices, BannedAdsAndProductsList.class, null}};
        for (Object[] row : rows) {
            assertOpens(drawer.findViewById((int) row[0]), (Class<? extends Activity>) row[1], (String) row[2]);
        }
        // This row opens a web address with ACTION_VIEW instead of starting an app screen.
        drawer.findViewById(R.id.rlAd).performClick();
        Intent link = next();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://vendor.example/", link.getDataString());

        // Back closes the open drawer first; only then does it leave Home.
        home.onBackPressed();
        assertFalse(drawer.isMenuVisible());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void headerButtonsOpenTheirScreensAndMoreBrandsOpensACategory() throws Exception {
        HomeActivity home = openHome();
        assertOpens(home.findViewById(R.id.tvMoreNewestAds), FavoriteActivity.class, "more");
        assertOpens(home.findViewById(R.id.floating_action_button), AddAdvertisementActivity.class, null);
        assertOpens(home.findViewById(R.id.ivNotification), NotificationsActivity.class, "normal");
        assertOpens(home.findViewById(R.id.ivMessages), MessagesActivity.class, null);
        assertOpens(home.findViewById(R.id.relativeFilter), FilterActivity.class, null);

        // More brands is followed with followNext so the category grid can actually be built and
        // read.
        home.findViewById(R.id.tvMoreBrands).performClick();
        Activity more = followNext();
        assertEquals(MoreBrandsActivity.class, more.getClass());
        RecyclerView grid = more.findViewById(R.id.rvBrands);
        // Both the adapter count and the laid-out children must reach 6, so that texts(grid)
        // returns all six names.
        waitFor(() -> grid.getAdapter().getItemCount() == 6 && grid.getChildCount() == 6);
        assertEquals(Arrays.asList("Toyota", "Hyundai", "Apartments", "Mobiles", "Laptops", "Office furniture"), texts(grid));
        // Tapping Hyundai at position 1 opens FavoriteActivity with type "brand", and its category
        // ids are checked as grand and parent.
        Intent hyundai = assertOpens(grid.findViewHolderForAdapterPosition(1).itemView, FavoriteActivity.class, "brand");
        assertEquals("1", hyundai.getStringExtra("grand"));
        assertEquals("12", hyundai.getStringExtra("parent"));
    }
}
