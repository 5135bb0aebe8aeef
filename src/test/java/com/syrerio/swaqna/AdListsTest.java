/*
 * These tests check the ad list screens end to end against ApiServer: all ads, category, search,
 * favourites, special ads and the filter. The list and row helpers wait until the first answer has
 * replaced the shimmer placeholder, then lay the RecyclerView out large enough to bind every row.
 * scrollToEnd lays it out at phone size and swipes past its end, so the scroll listener can ask
 * for the next page. The waits on the Retrofit client's running calls and on the looper order each
 * check after the requests it depends on.
 */
package com.syrerio.swaqna;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.syrerio.swaqna.Main.Activities.Favorite.View.FavoriteActivity;
import com.syrerio.swaqna.Main.Activities.Filter.View.FilterActivity;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.SpecialAdvertisement.View.SpecialAdvertisesActivity;
import com.syrerio.swaqna.Models.UserModel.Data;
import com.syrerio.swaqna.Utils.RetroWeb;
import com.syrerio.swaqna.Utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import stubs.api.ApiServer;

/**
 * Each test signs in first, because every list request sends the stored user's token.
 */
public class AdListsTest extends AppTestBase {

    private static Activity favorite(String type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FavoriteActivity.class).putExtra("type", type);
        // Extras are read as key and value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(FavoriteActivity.class, intent).setup().get();
    }

    private static Activity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The screen's ad list: FavoriteActivity's or SpecialAdvertisesActivity's. */
    private static RecyclerView list(Activity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvFavorite);
        // FavoriteActivity has rvFavorite; when it is absent, the SpecialAdvertisesActivity list
        // is used.
        return rv != null ? rv : activity.findViewById(R.id.rvSpecialAdvertises);
    }

    /** Row pos once the list's first answer has come, laid out large so that every row is bound. */
    private static View row(RecyclerView rv, int pos) {
        // An adapter with no rows yet swaps the shimmer placeholder in when asked for its count.
        waitFor(() -> rv.getVisibility() != View.VISIBLE || rv.getAdapter().getItemCount() > 0
                && !rv.getAdapter().getClass().getSimpleName().equals("ShimmerAdapter"));
        // A hidden list means the no-data layout is shown, so there is no row to return.
        if (rv.getVisibility() != View.VISIBLE) return null;
        // The size is 100000 px on both axes, so every row gets a view holder. At a normal size,
        // rows off screen would have none, and findViewHolderForAdapterPosition would return null.
        int big = View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY);
        rv.measure(big, big);
        rv.layout(0, 0, 100_000, 100_000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The ad titles the screen's list shows; none when it shows the no-data layout. */
    private static List<String> titles(Activity activity) {
        RecyclerView rv = list(activity);
        List<String> titles = new ArrayList<>();
        // Each pass calls row(rv, 0), which waits and returns null for an empty list; that ends
        // the loop at once with no titles.
        for (int i = 0; row(rv, 0) != null && i < rv.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(rv, i).findViewById(R.id.tvProductName)).getText().toString());
        }
        // The no-data layout must be visible exactly when no title was read, and hidden otherwise.
        assertEquals(titles.isEmpty() ? View.VISIBLE : View.GONE, activity.findViewById(R.id.relativeThereIsNoBrands).getVisibility());
        return titles;
    }

    /** Scrolls the list to its end as a user's swipe does; true when that started a page request. */
    private static boolean scrollToEnd(Activity activity) {
        RecyclerView rv = list(activity);
        // A 360 by 500 window is smaller than the content, so the 100000 px scroll reaches the
        // last row and the pagination listener fires.
        rv.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 360, 500);
        rv.scrollBy(0, 100_000);
        // The pagination bar shows only while a page request runs, so false means the last page
        // was already loaded.
        return activity.findViewById(R.id.pbPagination).getVisibility() == View.VISIBLE;
    }

    private static void waitForRows(Activity activity, int rows) {
        // The count alone is not enough; the bar must also be gone so the page answer has been
        // fully handled.
        waitFor(() -> list(activity).getAdapter().getItemCount() == rows
                && activity.findViewById(R.id.pbPagination).getVisibility() == View.GONE);
    }

    /** Waits until every call the app made has been answered by the server. */
    private static void waitForServer() {
        // callFactory is the OkHttpClient that Retrofit builds by default, and its dispatcher
        // counts calls that are still in flight.
        waitFor(() -> ((OkHttpClient) RetroWeb.getClient().callFactory()).dispatcher().runningCallsCount() == 0);
    }

    /** Picks the named item of a spinner once it is filled, as a user's choice does. */
    private static void pick(Activity activity, int spinnerId, String name) {
        Spinner spinner = activity.findViewById(spinnerId);
        List<String> items = new ArrayList<>();
        waitFor(() -> {
            items.clear();
            // The list is rebuilt on every poll because the adapter may be replaced once its
            // answer arrives.
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) items.add(String.valueOf(spinner.getAdapter().getItem(i)));
            return items.contains(name);
        });
        spinner.setSelection(items.indexOf(name));
        // 100 ms lets the selection listener run. The wait and the idle then apply the answer that
        // the listener's request brings back.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        waitForServer();
        shadowOf(getMainLooper()).idle();
    }

    private static Activity follow(Activity activity, int id) throws ClassNotFoundException {
        tap(activity, id);
        return followNext();
    }

    @Test
    public void allAdsPageToTheLastPageAndSwitchToMyCity() throws Exception {
        loginAsDemo();
        // The "more" type opens All ads, the only list that offers the my-city switch.
        Activity activity = favorite("more");
        TextView tvMyCity = activity.findViewById(R.id.tvMyCity);
        assertEquals("All ads", ((TextView) activity.findViewById(R.id.tvFavorite)).getText().toString());
        assertEquals(View.VISIBLE, tvMyCity.getVisibility());
        assertEquals(List.of("Hyundai Elantra 2019", "Toyota Camry 2016 for sale", "Apartment for rent near the park",
                "Toyota Corolla wanted", "Gaming laptop"), titles(activity));
        // The first page holds 5 ads. Scrolling loads the second page of 4, giving 9 rows, and a
        // further scroll starts no request.
        assertTrue(scrollToEnd(activity));
        waitForRows(activity, 9);
        assertEquals(List.of("iPhone 11 128GB", "Office desk", "Samsung Galaxy S20", "Three-seat sofa"), titles(activity).subList(5, 9));
        assertFalse(scrollToEnd(activity));

        // The demo user lives in Riyadh (city 101).
        tvMyCity.performClick();
        // Only the 4 ads in city 101 remain, and the list starts again from its first page.
        assertEquals(List.of("Toyota Camry 2016 for sale", "Apartment for rent near the park", "Toyota Corolla wanted",
                "Office desk"), titles(activity));
        tvMyCity.performClick();
        // Switching back reloads the first page of 5, and paging to 9 works again.
        assertEquals(5, titles(activity).size());
        assertTrue(scrollToEnd(activity));
        waitForRows(activity, 9);
    }

    @Test
    public void categoryTileListsThatCategorysAds() throws Exception {
        loginAsDemo();
        Activity home = home();
        // Home's first tile is Toyota (category 11 under Cars).
        row(home.findViewById(R.id.rvBrands), 0).performClick();
        // The tap on the tile started the category list, which followNext opens.
        Activity activity = followNext();
        assertEquals("Category ads", ((TextView) activity.findViewById(R.id.tvFavorite)).getText().toString());
        // The my-city switch is hidden for category lists.
        assertEquals(View.GONE, activity.findViewById(R.id.tvMyCity).getVisibility());
        assertEquals(List.of("Toyota Camry 2016 for sale", "Toyota Corolla wanted"), titles(activity));
    }

    @Test
    public void searchListsAdsHoldingTheWordOrNoMatch() throws Exception {
        loginAsDemo();
        Activity home = home();
        EditText etSearch = home.findViewById(R.id.etSearch);
        home.findViewById(R.id.ivSearch).performClick();
        // An empty search word only sets an error and opens no screen.
        assertNotNull(etSearch.getError());
        etSearch.setText("toyota");
        Activity activity = follow(home, R.id.ivSearch);
        assertEquals("Search results", ((TextView) activity.findViewById(R.id.tvFavorite)).getText().toString());
        assertEquals(List.of("Toyota Camry 2016 for sale", "Toyota Corolla wanted"), titles(activity));
        etSearch.setText("bicycle");
        // A word with no match leaves the list empty and shows the no-data layout.
        assertEquals(List.of(), titles(follow(home, R.id.ivSearch)));
    }

    @Test
    public void filterSearchesByCategoryLocationAndCity() throws Exception {
        loginAsDemo();
        Activity filter = Robolectric.buildActivity(FilterActivity.class).setup().get();
        pick(filter, R.id.spChooseHaraj, "Cars");
        // Stored location: the demo user's (0, 0, as loginAsDemo sends), so the demo user's ad comes first.
        assertEquals(List.of("Toyota Camry 2016 for sale", "Hyundai Elantra 2019", "Toyota Corolla wanted"),
                titles(follow(filter, R.id.tvSearch)));

        // Current location: the device is in Jeddah, where the other seller's ads are.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The test sets a GPS fix in Jeddah as the last known location, which the current-location
        // option reads.
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location jeddah = new Location(LocationManager.GPS_PROVIDER);
        jeddah.setLatitude(21.4858);
        jeddah.setLongitude(39.1925);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, jeddah);
        filter.findViewById(R.id.rbCurrentLocation).performClick();
        assertEquals(List.of("Hyundai Elantra 2019", "Toyota Corolla wanted", "Toyota Camry 2016 for sale"),
                titles(follow(filter, R.id.tvSearch)));

        pick(filter, R.id.spCountry, "Saudi Arabia");
        pick(filter, R.id.spCity, "Jeddah");
        // Country and city narrow the Cars results to the single ad in Jeddah.
        assertEquals(List.of("Hyundai Elantra 2019"), titles(follow(filter, R.id.tvSearch)));
    }

    @Test
    public void likeFlipsTheHeartAndTheFavouritesFromTheDrawer() throws Exception {
        loginAsDemo();
        Activity home = home();
        // The demo account starts with no favourites.
        assertEquals(List.of(), titles(follow(home, R.id.rlFavouriteAds)));

        View elantra = row(list(favorite("more")), 0);
        elantra.findViewById(R.id.cvLike).performClick();
        // The heart turns red at once, before the server answers; waitForServer then makes sure
        // the like is stored before favourites are read.
        assertEquals(R.mipmap.like_red, shadowOf(((ImageView) elantra.findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId());
        waitForServer();
        Activity favourites = follow(home, R.id.rlFavouriteAds);
        assertEquals("Favourite ads", ((TextView) favourites.findViewById(R.id.tvFavorite)).getText().toString());
        assertEquals(List.of("Hyundai Elantra 2019"), titles(favourites));

        View liked = row(list(favourites), 0);
        liked.findViewById(R.id.cvLike).performClick();
        // Unliking turns the heart back at once, and after the server answers the favourites list
        // is empty again.
        assertEquals(R.mipmap.like, shadowOf(((ImageView) liked.findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId());
        waitForServer();
        assertEquals(List.of(), titles(follow(home, R.id.rlFavouriteAds)));
    }

    @Test
    public void specialAdsFromTheDrawerShowTheLikesAndStopAtTheLastPage() throws Exception {
        loginAsDemo();
        // The user likes the Elantra (first page) and the sofa (second page) from All ads.
        Activity all = favorite("more");
        // Row 0 is the Elantra. Row 8, which exists only after the second page loads, is the sofa.
        row(list(all), 0).findViewById(R.id.cvLike).performClick();
        scrollToEnd(all);
        waitForRows(all, 9);
        row(list(all), 8).findViewById(R.id.cvLike).performClick();
        waitForServer();

        Activity home = home();
        Activity special = follow(home, R.id.rlSpecialAds);
        // Five ads make up the first page of special ads, led by the liked Elantra.
        assertEquals(List.of("Hyundai Elantra 2019", "Toyota Camry 2016 for sale", "Gaming laptop", "iPhone 11 128GB",
                "Office desk"), titles(special));
        assertEquals(R.mipmap.like_red, shadowOf(((ImageView) row(list(special), 0).findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId());
        assertTrue(scrollToEnd(special));
        // The second page adds one row, giving 6, and the sofa at index 5 keeps its red heart.
        waitForRows(special, 6);
        assertEquals("Three-seat sofa", titles(special).get(5));
        assertEquals(R.mipmap.like_red, shadowOf(((ImageView) row(list(special), 5).findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId());
        // After the sixth row there is no further page, so scrolling starts no request.
        assertFalse(scrollToEnd(special));

        row(list(special), 0).findViewById(R.id.cvLike).performClick();
        // The heart flips back as soon as it is tapped, without waiting for the server.
        assertEquals(R.mipmap.like, shadowOf(((ImageView) row(list(special), 0).findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId());
        waitForServer();
        // Only the sofa stays in favourites after the Elantra is unliked.
        assertEquals(List.of("Three-seat sofa"), titles(follow(home, R.id.rlFavouriteAds)));
    }

    @Test
    public void rowOpensTheAdAndTheSellerOpensTheProfile() throws Exception {
        loginAsDemo();
        RecyclerView rv = list(favorite("more"));
        row(rv, 1).findViewById(R.id.tvSellerName).performClick();
        // Row 1 is the demo user's own Camry, so tapping its seller opens the user's own profile.
        assertEquals("myProfile", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("type"));
        row(rv, 0).findViewById(R.id.tvSellerName).performClick();
        Activity seller = followNext();
        // Another seller's name opens that seller's profile, whose name loads from the server.
        assertEquals("sellerProfile", seller.getIntent().getStringExtra("type"));
        TextView name = seller.findViewById(R.id.tvUserName);
        waitFor(() -> name.getText().toString().equals("Sara Ahmed"));

        row(rv, 0).performClick();
        Activity details = followNext();
        assertEquals("Hyundai Elantra 2019", ((TextView) details.findViewById(R.id.tvAdName)).getText().toString());
        // The ad's keyword (its category, Hyundai) lists that category's ads.
        row(details.findViewById(R.id.rvSearchWords), 0).performClick();
        // The follow-up list holds only the Hyundai category's one ad.
        assertEquals(List.of("Hyundai Elantra 2019"), titles(followNext()));
    }

    @Test
    public void errorAnswersAndLostServerShowNoDataOrKeepThePage() throws Exception {
        // A login the server no longer knows: it answers with value false.
        loginAsDemo();
        // The server answers this token with value false, so the search shows no data and a
        // generic toast.
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setUserDate(new Gson().fromJson("{id: 1, token: expired}", Data.class));
        assertEquals(List.of(), titles(favorite("search", "searchWord", "toyota")));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());

        loginAsDemo();
        Activity all = favorite("more");
        assertEquals(5, titles(all).size());
        // With the server stopped, the page request fails, the 5 rows already shown stay, and a
        // new special-ads screen shows no data.
        ApiServer.stop();
        assertTrue(scrollToEnd(all));
        waitForRows(all, 5);
        assertEquals(List.of(), titles(Robolectric.buildActivity(SpecialAdvertisesActivity.class).setup().get()));
    }
}
