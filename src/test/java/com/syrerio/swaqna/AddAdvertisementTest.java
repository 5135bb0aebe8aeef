/*
 * Drives AddAdvertisementActivity under Robolectric against the API server each test starts
 * locally. Each test logs in, opens the form, and works its cascading spinners, toggle images and
 * text fields. choose sets a spinner and lets the main looper run until the dependent spinner is
 * refilled, so later assertions see loaded data. A filled form is checked by the screen that
 * follows and by reading the newest ad back through souqna_home. An empty form is checked by its
 * field errors and toasts, and by the fact that nothing starts.
 */
package com.syrerio.swaqna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.darsh.multipleimageselect.activities.AlbumSelectActivity;
import com.darsh.multipleimageselect.models.Image;
import com.syrerio.swaqna.Main.Activities.AddAdvertisement.View.AddAdvertisementActivity;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Posting an ad from AddAdvertisementActivity. */
public class AddAdvertisementTest extends AppTestBase {

    /**
     * Bytes written into every picked photo file, and later compared with what the server serves
     * for the first uploaded image, so the upload is shown to reach the server unchanged.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg==");

    /**
     * Set only by open; v, count, item, choose and image all read it, so every test calls open
     * before any of them.
     */
    private AddAdvertisementActivity screen;

    /**
     * loginAsDemo stores the user and the login flag in SharedPrefManager before the activity
     * exists, so the screen starts as a signed-in user.
     */
    private AddAdvertisementActivity open() throws Exception {
        loginAsDemo();
        // Location was allowed before; without it the screen asks for it first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // setup() takes the activity through create, start and resume; the country and category
        // lists then arrive later through Retrofit callbacks, which is why the next step polls.
        screen = Robolectric.buildActivity(AddAdvertisementActivity.class).setup().get();
        // Countries and grand categories load; the grand prompt also loads its (prompt) children.
        waitFor(() -> count(R.id.spCountry) == 4 && count(R.id.spChooseHaraj) == 5
                && ((Spinner) v(R.id.spChooseSubcategory)).getAdapter() != null);
        return screen;
    }

    private View v(int id) {
        return screen.findViewById(id);
    }

    /**
     * Returns 0 while the spinner has no adapter, so waitFor conditions can be polled before the
     * first answer arrives without throwing.
     */
    private int count(int spinner) {
        Spinner s = (Spinner) v(spinner);
        return s.getAdapter() == null ? 0 : s.getAdapter().getCount();
    }

    private String item(int spinner, int position) {
        Spinner s = (Spinner) v(spinner);
        // An empty string stands for no adapter or a position past the end. As a result,
        // item(next, 1).equals(expected) stays false until the list holds at least two entries.
        return s.getAdapter() == null || s.getAdapter().getCount() <= position ? "" : (String) s.getAdapter().getItem(position);
    }

    /**
     * Picks an entry and waits until the next spinner shows the expected entry at position 1. A new
     * category list also reloads the sub-categories (for its prompt): that is waited for too.
     */
    private void choose(int spinner, int position, int next, String expected) {
        // The subcategory adapter is captured before the selection. For spChooseHaraj, the wait
        // then also needs a different adapter object, which proves the sub-categories were
        // reloaded and not just left over.
        Object sub = ((Spinner) v(R.id.spChooseSubcategory)).getAdapter();
        // The two-argument form: the spinner tells its listener on layout, as on a device.
        ((Spinner) v(spinner)).setSelection(position, false);
        // With next == 0 only the grand-category clause can hold the wait back. For example,
        // choose(spCountry, 3, 0, null) returns after one check, and the caller waits separately
        // for its own condition.
        waitFor(() -> (next == 0 || item(next, 1).equals(expected))
                && (spinner != R.id.spChooseHaraj || ((Spinner) v(R.id.spChooseSubcategory)).getAdapter() != sub));
    }

    private int image(int id) {
        // getCreatedFromResId gives the resource id the drawable was built from, so it can be
        // compared directly with the R.mipmap ids the tests use as on and off.
        return shadowOf(((ImageView) v(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The first entry of page 0 is taken as the ad just sent, which the tests rely on being listed
     * first.
     */
    private static Datum newest() throws Exception {
        return api().souqna_home("Bearer demo-token", "souqna_home/0")
                .execute().body().getData().get(0);
    }

    /** The next screen started; a started intent that names no screen (a system request) is passed over. */
    private static Intent peekNext() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Started intents with no component are taken off the list, and the first real screen is
        // only peeked. This leaves it in place, so followNext can still build it.
        while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) {
            app.getNextStartedActivity();
        }
        return app.peekNextStartedActivity();
    }

    @Test
    public void spinnersFollowTheChoices() throws Exception {
        open();
        // Bahrain sits at position 3 of the four country entries that open waited for.
        assertEquals("Bahrain", item(R.id.spCountry, 3));
        choose(R.id.spCountry, 1, R.id.spCity, "Riyadh");
        assertEquals(View.VISIBLE, v(R.id.spCity).getVisibility());
        assertEquals(4, count(R.id.spCity));
        // Bahrain has no city list to wait on, so next is 0, and the city spinner's disappearance
        // is polled on its own.
        choose(R.id.spCountry, 3, 0, null);
        waitFor(() -> v(R.id.spCity).getVisibility() == View.GONE);

        assertEquals("Cars", item(R.id.spChooseHaraj, 1));
        // Choosing Cars both fills the category spinner and shows the car-details block, which
        // choosing Real Estate (position 2) hides again.
        choose(R.id.spChooseHaraj, 1, R.id.spChooseCategory, "Toyota");
        assertEquals(4, count(R.id.spChooseCategory));
        assertEquals(View.VISIBLE, v(R.id.relativeCarInfo).getVisibility());
        choose(R.id.spChooseCategory, 2, R.id.spChooseSubcategory, "Elantra");
        assertEquals("Sonata", item(R.id.spChooseSubcategory, 2));
        choose(R.id.spChooseHaraj, 2, R.id.spChooseCategory, "Apartments");
        assertEquals(View.GONE, v(R.id.relativeCarInfo).getVisibility());
    }

    @Test
    public void choicesSetTheirValuesAndImages() throws Exception {
        open();
        choose(R.id.spChooseHaraj, 1, R.id.spChooseCategory, "Toyota");
        // The mipmap ids an image shows when its option is selected (on) and when it is not (off).
        int on = R.mipmap.btnnn, off = R.mipmap.empty;
        // Show-mobile and show-price: tapped row, its image, the other image, the part it shows or hides.
        int[][] pairs = {{R.id.rlNoShowMobile, R.id.ivNoShowMobile, R.id.ivYesShowMobile, R.id.rlAdMobile, View.GONE},
                {R.id.rlYesShowMobile, R.id.ivYesShowMobile, R.id.ivNoShowMobile, R.id.rlAdMobile, View.VISIBLE},
                {R.id.rlNo, R.id.ivNo, R.id.ivYes, R.id.rlPrice, View.GONE}, {R.id.rlYes, R.id.ivYes, R.id.ivNo, R.id.rlPrice, View.VISIBLE}};
        // Each row taps p[0], then expects p[1] on, p[2] off, and the part p[3] at visibility
        // p[4]. Because No comes before Yes, both the mobile and price parts end visible.
        for (int[] p : pairs) {
            tap(screen, p[0]);
            assertEquals(on, image(p[1]));
            assertEquals(off, image(p[2]));
            assertEquals(p[4], v(p[3]).getVisibility());
        }

        int[][] groups = {{R.id.ivSelling, R.id.ivWaive, R.id.ivSell}, {R.id.ivUsed, R.id.ivNew, R.id.ivAccident},
                {R.id.ivAutomatic, R.id.ivManual}, {R.id.ivGas, R.id.ivDiesel, R.id.ivHybrid}, {R.id.ivDoubleGas, R.id.ivDoubleDiesel}};
        // Row g holds the values the matching static field takes, index for index with groups,
        // e.g. ivDoubleDiesel at index 1 gives "false".
        String[][] values = {{"buy", "waiver", "sell"}, {"used", "new", "accident"}, {"automatic", "manual"},
                {"gasoline", "diesel", "hybrid"}, {"true", "false"}};
        for (int g = 0; g < groups.length; g++) {
            // Taps go from the last image to the first, so within each group every option is
            // selected once and the first one ends selected.
            for (int i = groups[g].length - 1; i >= 0; i--) {
                tap(screen, groups[g][i]);
                // The static fields are read in the same order as groups, so now[g] is the field
                // that group g sets.
                String[] now = {AddAdvertisementActivity.adType, AddAdvertisementActivity.carStatus,
                        AddAdvertisementActivity.gearType, AddAdvertisementActivity.fuelType, AddAdvertisementActivity.doubleType};
                assertEquals(values[g][i], now[g]);
                for (int j = 0; j < groups[g].length; j++) {
                    // Exactly one image per group shows on: the one just tapped.
                    assertEquals(j == i ? on : off, image(groups[g][j]));
                }
            }
        }
    }

    @Test
    public void sendWithoutImagesStoresTheAdAndOpensHome() throws Exception {
        open();
        choose(R.id.spCountry, 1, R.id.spCity, "Riyadh");
        // City position 2 of the Saudi list is what the server later stores as Jeddah.
        choose(R.id.spCity, 2, 0, null);
        choose(R.id.spChooseHaraj, 1, R.id.spChooseCategory, "Toyota");
        choose(R.id.spChooseCategory, 1, R.id.spChooseSubcategory, "Camry");
        choose(R.id.spChooseSubcategory, 2, 0, null);
        tap(screen, R.id.ivSell);
        tap(screen, R.id.ivNew);
        tap(screen, R.id.ivManual);
        tap(screen, R.id.ivDiesel);
        tap(screen, R.id.ivDoubleDiesel);
        type(screen, R.id.etAdTitle, "Corolla 2021 like new");
        type(screen, R.id.etYear, "2021");
        type(screen, R.id.etCounter, "12000");
        type(screen, R.id.etAdMobile, "0555123456");
        type(screen, R.id.etAdDescription, "Full options, agency maintained.");
        type(screen, R.id.etPrice, "70000");
        tap(screen, R.id.tvSendAdd);
        // The request runs asynchronously, so the test waits for a started screen rather than
        // checking at once.
        waitFor(() -> peekNext() != null);
        assertEquals("Your ad was added", ShadowToast.getTextOfLatestToast());
        Activity home = followNext();
        assertTrue(home instanceof HomeActivity);

        Datum ad = newest();
        // Traced from the taps: ivSell gives sell, ivNew gives new, ivManual gives the fetis value
        // manual, and ivDiesel gives diesel. ivDoubleDiesel gives "false". Neither show-mobile row
        // was tapped, so hideMobile is stored as false.
        assertEquals("Corolla 2021 like new|Full options, agency maintained.|Jeddah|0555123456|false|sell|2021|new|manual|diesel|false|12000|11|true",
                String.join("|", ad.getTitle(), ad.getDetail(), ad.getCityName(), ad.getMobile(), ad.getHideMobile(), ad.getAdType(),
                        ad.getYear(), ad.getCarStatus(), ad.getFetis(), ad.getFuel(), ad.getDouble(), ad.getKm(),
                        String.valueOf(ad.getCategoryId()), ad.getCategoryCarOption()));
        // No images were picked, so the ad is stored with an empty image list.
        assertTrue(ad.getImage().isEmpty());

        // The home list shows the new ad first.
        RecyclerView list = home.findViewById(R.id.rvNewestAds);
        // Robolectric does not lay the list out by itself, so it is measured and laid out on every
        // poll. This makes row 0 exist; 360x640 px matches the w360dp-h640dp mdpi qualifiers.
        waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 360, 640);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
            // While the list loads, its rows are the shimmer's placeholders, which have no name.
            TextView name = row == null ? null : row.itemView.findViewById(R.id.tvProductName);
            return name != null && "Corolla 2021 like new".equals(name.getText().toString());
        });
    }

    @Test
    public void sendWithImagesUploadsThem() throws Exception {
        open();
        tap(screen, R.id.rvSelectImage);
        // Tapping the image strip starts AlbumSelectActivity for a result. Its limit extra caps a
        // pick at 10 images.
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(AlbumSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(10, pick.getIntExtra("limit", 0));
        Activity picker = followNext();
        String permission = shadowOf(picker).getLastRequestedPermission().requestedPermissions[0];
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        // The picker asked for a permission on start; granting it and delivering a granted result
        // lets the picker go on as after a user's approval.
        picker.onRequestPermissionsResult(1, new String[]{permission}, new int[]{PackageManager.PERMISSION_GRANTED});

        ArrayList<Image> picked = new ArrayList<>();
        // Nine files are written into the cache directory, each holding the PNG bytes.
        for (int i = 0; i < 9; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            Files.write(file.toPath(), PNG);
            picked.add(new Image(file.getName(), file.getPath()));
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("images", new ArrayList<>(picked.subList(0, 2))));
        assertEquals(2, ((RecyclerView) v(R.id.rvAddPhoto)).getAdapter().getItemCount());
        // A second pick that would pass 10 images in all is dropped.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", picked));
        // The second pick would bring the total to 2 + 9 = 11, above the limit of 10, so the count
        // is still 2.
        assertEquals(2, ((RecyclerView) v(R.id.rvAddPhoto)).getAdapter().getItemCount());

        // Bahrain has no city list, so the ad is stored with the country name as its city, as
        // checked below.
        choose(R.id.spCountry, 3, 0, null);
        choose(R.id.spChooseHaraj, 4, R.id.spChooseCategory, "Home furniture");
        tap(screen, R.id.rlNoShowMobile);
        // Hiding the mobile number and the price means neither field is required, unlike in the
        // empty-form test.
        tap(screen, R.id.rlNo);
        type(screen, R.id.etAdTitle, "Dining table");
        type(screen, R.id.etAdDescription, "Six chairs included.");
        tap(screen, R.id.tvSendAdd);
        waitFor(() -> peekNext() != null);
        assertEquals(HomeActivity.class.getName(), peekNext().getComponent().getClassName());

        Datum ad = newest();
        assertEquals("Dining table", ad.getTitle());
        assertEquals("Bahrain", ad.getCityName());
        assertEquals("true", ad.getHideMobile());
        assertEquals(2, ad.getImage().size());
        // The first image URL is fetched with a plain OkHttp client, outside Retrofit.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(ad.getImage().get(0).getImage()).build())
                .execute().body().bytes();
        assertTrue(java.util.Arrays.equals(PNG, served));
    }

    @Test
    public void emptyFieldsAreMarkedAndNothingIsSent() throws Exception {
        open();
        tap(screen, R.id.tvSendAdd);
        // Without a car category, title, description, mobile and price are marked, but year is
        // not; the missing country shows as a toast.
        assertEquals(screen.getString(R.string.adTitle), error(screen, R.id.etAdTitle));
        assertEquals(screen.getString(R.string.adDetails), error(screen, R.id.etAdDescription));
        assertEquals(screen.getString(R.string.mobileNumber), error(screen, R.id.etAdMobile));
        assertEquals(screen.getString(R.string.addPrice), error(screen, R.id.etPrice));
        assertNull(error(screen, R.id.etYear));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.countriesName)));

        // The toast record is cleared so that the second check sees only toasts from the next tap.
        ShadowToast.reset();
        choose(R.id.spCountry, 1, R.id.spCity, "Riyadh");
        choose(R.id.spChooseHaraj, 1, R.id.spChooseCategory, "Toyota");
        type(screen, R.id.etAdTitle, "Corolla");
        type(screen, R.id.etAdDescription, "Clean.");
        tap(screen, R.id.tvSendAdd);
        // With Cars chosen, year and kilometres become required. With a country chosen but no
        // city, the city toast replaces the country one.
        assertEquals(screen.getString(R.string.year), error(screen, R.id.etYear));
        assertEquals(screen.getString(R.string.enterKiloMeters), error(screen, R.id.etCounter));
        assertTrue(ShadowToast.showedToast(screen.getString(R.string.citiesName)));
        // No request was started: its loading dialog never showed, and the form stays.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(peekNext());
    }
}
