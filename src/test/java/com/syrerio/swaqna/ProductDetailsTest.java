/*
 * Robolectric tests of the ad details screen, fed with ads taken from the home list through api().
 * open signs in the demo user, builds ProductDetailsActivity with the type "Home" and the ad as
 * its "object" extra, then waits until the similar-ads reply is applied. Tests then check which
 * views show the ad's fields, tap controls with tap, and inspect either the started intents
 * through next() or toasts through waitForToast. Some tests first change server state with the
 * seller token, adding a comment or deleting the ad, so the screen meets that state. The Camry
 * belongs to the demo user and shows owner-only controls, while the Elantra and laptop belong to
 * the seller with id 2.
 */
package com.syrerio.swaqna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.syrerio.swaqna.Main.Activities.Favorite.View.FavoriteActivity;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.MesssagesDetails.View.MessagesDetailsActivity;
import com.syrerio.swaqna.Main.Activities.ProductDetails.View.ProductDetailsActivity;
import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Main.Adapters.CommentsAdapter;
import com.syrerio.swaqna.Main.Adapters.SimilarAdsAdapter;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The ad details screen, opened as NewestAdsAdapter opens it, against the stand-in server. */
public class ProductDetailsTest extends AppTestBase {

    /**
     * The Camry is the demo user's own ad, with a delete card and a myProfile link. The Elantra
     * belongs to the seller with id 2.
     */
    private static final String CAMRY = "Toyota Camry 2016 for sale", ELANTRA = "Hyundai Elantra 2019";

    /** The ad of the home list (its first two pages) with this title, as the demo user gets it. */
    private static Datum ad(String title) throws Exception {
        // Only the first two home pages are searched. A null result means the title is absent,
        // which deletingTheOwnAdGoesHomeWithoutIt uses to prove the deletion, and open would then
        // pass null as the "object" extra.
        for (String page : new String[]{"souqna_home/0", "souqna_home/0?page=2"}) {
            for (Datum d : api().souqna_home("Bearer demo-token", page).execute().body().getData()) {
                if (d.getTitle().equals(title)) return d;
            }
        }
        return null;
    }

    /** Signs the demo user in and opens the ad as a tap on its home row does; waits for the similar ads. */
    private static ProductDetailsActivity open(String title) throws Exception {
        loginAsDemo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("type", "Home");
        intent.putExtra("object", ad(title));
        ProductDetailsActivity screen = Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
        // Either exit of the wait below means the similar-ads reply has been applied. The list is
        // GONE for an ad alone in its section, as the laptop is, or it has a SimilarAdsAdapter
        // with at least one row.
        RecyclerView similar = screen.findViewById(R.id.rvSimilarAds);
        // Laid out before the answer, the list shows the placeholder rows; the answer brings back its own adapter.
        waitFor(() -> similar.getVisibility() == View.GONE
                || similar.getAdapter() instanceof SimilarAdsAdapter && !rows(similar).isEmpty());
        return screen;
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both give false.
     */
    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void showsTheAdWithItsKeywordsSimilarAdsAndComments() throws Exception {
        Datum camry = ad(CAMRY);
        // The comment is added before the screen opens, so the comments list loaded by open
        // already contains it.
        api().add_comment("Bearer seller-token", String.valueOf(camry.getId()), "Is it still available?").execute();
        ProductDetailsActivity screen = open(CAMRY);

        assertEquals(CAMRY, text(screen, R.id.tvAdName));
        assertEquals("2 hours ago", text(screen, R.id.tvAdTime));
        assertEquals("Clean Camry, one owner, full service history.", text(screen, R.id.tvAdDescription));
        assertEquals("Demo User", text(screen, R.id.toUserName));
        assertEquals("Riyadh", text(screen, R.id.toLocation));
        assertEquals("0500000001", text(screen, R.id.tvNumber2));
        assertTrue(shown(screen, R.id.relativePhone2));
        assertTrue(shown(screen, R.id.relativeCarInfo));
        // The six car fields are joined with spaces and compared in one assertion. The mileage is
        // followed by the km string resource.
        assertEquals("sell automatic gasoline 2016 used 85000 " + screen.getString(R.string.km),
                String.join(" ", text(screen, R.id.tvAdType), text(screen, R.id.tvGearType), text(screen, R.id.tvFuelType),
                        text(screen, R.id.tvYear), text(screen, R.id.tvCarStatus), text(screen, R.id.tvCounter)));
        SliderLayout slider = screen.findViewById(R.id.slider);
        ViewPagerEx pager = slider.findViewById(R.id.daimajia_slider_viewpager);
        // getRealCount counts the ad's images without the infinite adapter's repeated pages, so
        // the Camry has two slides.
        assertEquals(2, ((InfinitePagerAdapter) pager.getAdapter()).getRealCount());
        assertFalse(shown(screen, R.id.relativeNoImage));
        assertEquals(List.of("Toyota"), rows(screen.findViewById(R.id.rvSearchWords)));
        assertEquals(List.of("Toyota Corolla wanted"), rows(screen.findViewById(R.id.rvSimilarAds)));
        List<String> comments = rows(screen.findViewById(R.id.rvComments));
        assertTrue(comments.toString(), comments.containsAll(List.of("Sara Ahmed", "Is it still available?")));
        // The delete card shows because the demo user owns the Camry.
        assertTrue(shown(screen, R.id.cvDelete));
    }

    @Test
    public void hidesWhatTheAdDoesNotHave() throws Exception {
        // A seller's ad with its mobile hidden, outside the car section, alone in its section, with no comments.
        ProductDetailsActivity laptop = open("Gaming laptop");
        assertFalse(shown(laptop, R.id.relativePhone2));
        assertFalse(shown(laptop, R.id.relativeCarInfo));
        assertFalse(shown(laptop, R.id.rvSimilarAds));
        assertFalse(shown(laptop, R.id.rvComments));
        assertFalse(shown(laptop, R.id.cvDelete));
        // The laptop still has images, so its slider stays visible even though every other section
        // is hidden.
        assertTrue(shown(laptop, R.id.slider));

        ProductDetailsActivity corolla = open("Toyota Corolla wanted");
        // The Corolla has no images, so the no-image view replaces the slider.
        assertTrue(shown(corolla, R.id.relativeNoImage));
        assertFalse(shown(corolla, R.id.slider));
    }

    @Test
    public void tappingASlideShowsItFullScreenUntilCancelled() throws Exception {
        ProductDetailsActivity screen = open(CAMRY);
        SliderLayout slider = screen.findViewById(R.id.slider);
        // Moving to slide 1 without animation makes the current slide known at once, and the
        // full-screen pager must then open on that same index.
        slider.setCurrentPosition(1, false);
        // The view the slider's pager shows for its current slide, with the slide's click listener.
        slider.getCurrentSlider().getView().performClick();

        assertTrue(shown(screen, R.id.relativeShowImages1));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.rvImages1)).getCurrentItem());
        assertFalse(shown(screen, R.id.floating_action_button));
        // Full-screen mode both hides the floating button and sets FLAG_FULLSCREEN on the window,
        // and cancelling reverts both.
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        tap(screen, R.id.ivCancel1);
        assertFalse(shown(screen, R.id.relativeShowImages1));
        assertTrue(shown(screen, R.id.floating_action_button));
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void likeAddsTheAdToFavourites() throws Exception {
        ProductDetailsActivity screen = open(ELANTRA);
        tap(screen, R.id.cvLike);
        // The red like icon is checked right after the tap, before any server reply, through the
        // resource id the drawable was created from.
        assertEquals(R.mipmap.like_red, shadowOf(((ImageView) screen.findViewById(R.id.ivLike)).getDrawable()).getCreatedFromResId());
        waitFor(() -> {
            try {
                return api().my_favorite("Bearer demo-token").execute().body().getData().size() == 1;
            } catch (Exception e) {
                // The favourites call's checked exception is rethrown as an AssertionError, so a
                // failing call ends the test as a failure.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void reportSendsTheAdAsSpam() throws Exception {
        tap(open(ELANTRA), R.id.cvReport);
        waitForToast("Thank you, your report was received");
    }

    @Test
    public void followAnswersWithTheServersMessage() throws Exception {
        ProductDetailsActivity screen = open(ELANTRA);
        tap(screen, R.id.relativeFollow);
        // Follow toggles, and each toast shows the text the server returns for that state.
        waitForToast("You will be told about this ad");
        tap(screen, R.id.relativeFollow);
        waitForToast("You no longer follow this ad");
    }

    @Test
    public void actionsOnAnAdDeletedMeanwhileShowTheServersError() throws Exception {
        ProductDetailsActivity screen = open(ELANTRA);
        // The seller deletes the Elantra while the screen still shows it, so every later action
        // reaches the server for a missing ad.
        api().delete_product("Bearer seller-token", String.valueOf(ad(ELANTRA).getId())).execute();
        tap(screen, R.id.cvLike);
        waitForToast("This ad no longer exists");
        tap(screen, R.id.cvReport);
        waitForToast("Nothing to report");
        // The follow error repeats the like error's text, so the toasts are reset first and the
        // next wait cannot be met by the earlier toast.
        ShadowToast.reset();
        tap(screen, R.id.relativeFollow);
        waitForToast("This ad no longer exists");
        EditText comment = screen.findViewById(R.id.etComment);
        comment.setText("Still there?");
        tap(screen, R.id.ivSend);
        waitForToast(screen.getString(R.string.somethingWentWrong));
        // A failed comment shows the generic error and keeps the typed text in the field.
        assertEquals("Still there?", comment.getText().toString());
    }

    @Test
    public void sendingACommentShowsItButAnEmptyOneIsNotSent() throws Exception {
        ProductDetailsActivity screen = open(ELANTRA);
        EditText comment = screen.findViewById(R.id.etComment);
        tap(screen, R.id.ivSend);
        // An empty comment only sets the field error. The server's ad still has no comments, and
        // the comments list stays hidden.
        assertEquals(screen.getString(R.string.pleaseEnterComment), comment.getError());
        assertTrue(ad(ELANTRA).getComments().isEmpty());
        assertFalse(shown(screen, R.id.rvComments));

        comment.setText("Is the price negotiable?");
        tap(screen, R.id.ivSend);
        waitFor(() -> comment.getText().length() == 0);
        RecyclerView comments = screen.findViewById(R.id.rvComments);
        // After a successful send, the hidden list gets a CommentsAdapter showing the author's
        // name and the new text.
        assertTrue(comments.getAdapter() instanceof CommentsAdapter);
        assertTrue(rows(comments).containsAll(List.of("Demo User", "Is the price negotiable?")));
    }

    @Test
    public void deletingTheOwnAdGoesHomeWithoutIt() throws Exception {
        ProductDetailsActivity screen = open(CAMRY);
        tap(screen, R.id.cvDelete);
        waitForToast("Ad deleted");
        // After deletion the screen starts HomeActivity, and the ad is no longer on the home
        // pages.
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        assertNull(ad(CAMRY));
    }

    @Test
    public void callAndWhatsappStartOnlyWhenAllowedAndInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProductDetailsActivity screen = open(ELANTRA);
        for (int id : new int[]{R.id.relativePhone, R.id.relativePhone2, R.id.relativeWhatsapp}) {
            tap(screen, id);
        }
        // Without the CALL_PHONE permission and with no app that can open the WhatsApp view
        // intent, none of the three taps starts an activity.
        assertNull(next());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // Registering a com.whatsapp activity with a VIEW filter for https data, in the DEFAULT
        // category, lets the WhatsApp intent resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsapp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        tap(screen, R.id.relativePhone);
        Intent call = next();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0500000002", call.getDataString());
        tap(screen, R.id.relativePhone2);
        // Both phone views dial the seller's number with ACTION_CALL once the permission is
        // granted.
        assertEquals("tel:0500000002", next().getDataString());
        tap(screen, R.id.relativeWhatsapp);
        Intent chat = next();
        assertEquals("com.whatsapp", chat.getPackage());
        // The WhatsApp intent is bound to the com.whatsapp package and puts the seller's number in
        // its phone query parameter.
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=0500000002&text="));
    }

    @Test
    public void sellerNameOpensTheProfileAndChatButtonTheChat() throws Exception {
        ProductDetailsActivity screen = open(ELANTRA);
        tap(screen, R.id.toUserName);
        Intent profile = next();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("sellerProfile", profile.getStringExtra("type"));
        // The seller's name opens the seller's profile by id, while the floating button opens a
        // chat with that seller's name and id.
        assertEquals("2", profile.getStringExtra("id"));
        tap(screen, R.id.floating_action_button);
        Intent chat = next();
        assertEquals(MessagesDetailsActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("Sara Ahmed", chat.getStringExtra("name"));
        assertEquals("2", chat.getStringExtra("id"));

        tap(open(CAMRY), R.id.toUserName);
        // On the demo user's own ad, the same name opens the user's own profile.
        assertEquals("myProfile", next().getStringExtra("type"));
    }

    @Test
    public void keywordOpensItsBrandAndASimilarAdItsOwnDetails() throws Exception {
        ProductDetailsActivity screen = open(CAMRY);
        RecyclerView words = screen.findViewById(R.id.rvSearchWords);
        // rows is called first so the list has bound child views for getChildAt(0) to click.
        rows(words);
        words.getChildAt(0).performClick();
        Intent brand = next();
        assertEquals(FavoriteActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("brand", brand.getStringExtra("type"));
        assertEquals("1", brand.getStringExtra("grand"));
        // A keyword opens FavoriteActivity in brand mode, with the keyword's grand and parent ids
        // as string extras.
        assertEquals("11", brand.getStringExtra("parent"));

        RecyclerView similar = screen.findViewById(R.id.rvSimilarAds);
        rows(similar);
        similar.getChildAt(0).performClick();
        Activity other = followNext();
        assertEquals("Toyota Corolla wanted", text(other, R.id.tvAdName));
        tap(other, R.id.ivBack);
        // Back on a details screen opened from a similar ad simply finishes it.
        assertTrue(other.isFinishing());

        tap(screen, R.id.ivBack);
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
        // Back on a screen opened with type "Home" starts HomeActivity instead of finishing.
        assertFalse(screen.isFinishing());
    }
}
