/*
 * Robolectric tests that drive the chat, conversation list and notification screens against the
 * API from api(), using two bearer tokens so the seller account creates messages and comments that
 * the demo user then sees. Each test calls loginAsDemo first, then either builds an activity
 * directly or reaches it through a click on Home or Profile followed by followNext. The screens
 * fill their views from network replies, so tests poll with waitFor before asserting. sellerWrites
 * creates or extends the single seller–demo room, and its returned id lets tests check that a chat
 * screen opened that same room. Where a test keeps an ActivityController, it uses pause and resume
 * to check that lists reload on resume and not only on creation.
 */
package com.syrerio.swaqna;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.Messages.View.MessagesActivity;
import com.syrerio.swaqna.Main.Activities.MesssagesDetails.View.MessagesDetailsActivity;
import com.syrerio.swaqna.Main.Activities.Notifications.View.NotificationsActivity;
import com.syrerio.swaqna.Main.Activities.ProductDetails.View.ProductDetailsActivity;
import com.syrerio.swaqna.Main.Activities.Profile.View.ProfileActivity;
import com.syrerio.swaqna.Models.NewestAdsModel.Datum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Conversations, rooms, notifications and Home's unread marks. */
public class MessagesTest extends AppTestBase {

    /** The seller (user 2) writes to the demo user through the API; returns the room id. */
    private static int sellerWrites(String body) throws Exception {
        // execute runs the call synchronously, so the message exists on the server before any
        // screen is opened. A second call for the same pair returns the room already used, which
        // emptyRoomHidesTheListAndAnEmptyMessageIsNotSent relies on.
        return api().sendMessage("Bearer seller-token", "1", "", body).execute().body().getRoomId();
    }

    /**
     * Only the notifications test uses this helper, with the notifications icon's id.
     */
    private static Activity home(int tap) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tap).performClick();
        return followNext();
    }

    @Test
    public void quickMessageShowsTheRoomAndSends() throws Exception {
        loginAsDemo();
        int room = sellerWrites("Is it still for sale?");
        // The wait on the user name makes sure the profile reply has arrived before the
        // quick-message click, and its text is later compared with the chat header.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent()
                .putExtra("type", "sellerProfile").putExtra("id", "2")).setup().get();
        TextView name = profile.findViewById(R.id.tvUserName);
        waitFor(() -> name.length() > 0);
        profile.findViewById(R.id.rlQuickMessage).performClick();
        Activity chat = followNext();
        TextView roomId = chat.findViewById(R.id.tvRoomId);
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        waitFor(() -> roomId.length() > 0);
        // The room id on the chat screen must equal the one sellerWrites returned, so the quick
        // message reopened the existing room instead of starting a new one.
        assertEquals(String.valueOf(room), roomId.getText().toString());
        assertEquals(name.getText().toString(), ((TextView) chat.findViewById(R.id.tvMessengerName)).getText().toString());
        assertEquals(List.of("Is it still for sale?"), rows(list));

        EditText field = chat.findViewById(R.id.etWriteYourMsg);
        field.setText("Yes, come and see it");
        chat.findViewById(R.id.ivSend).performClick();
        // The field is cleared only once sending completes, so an empty field is the signal that
        // the reply has come back and the list holds both messages in send order.
        waitFor(() -> field.length() == 0);
        assertEquals(List.of("Is it still for sale?", "Yes, come and see it"), rows(list));
    }

    @Test
    public void emptyRoomHidesTheListAndAnEmptyMessageIsNotSent() throws Exception {
        loginAsDemo();
        // No message has been exchanged yet, but the screen still obtains a room id, which the
        // wait below depends on.
        Activity chat = Robolectric.buildActivity(MessagesDetailsActivity.class, new Intent()
                .putExtra("name", "Seller").putExtra("id", "2")).setup().get();
        TextView roomId = chat.findViewById(R.id.tvRoomId);
        RecyclerView list = chat.findViewById(R.id.rvMessages);
        waitFor(() -> roomId.length() > 0);
        assertEquals(View.GONE, list.getVisibility());
        // The room id is only read, never shown; the message bar stays at the bottom of the screen.
        assertEquals(View.GONE, roomId.getVisibility());
        EditText field = chat.findViewById(R.id.etWriteYourMsg);
        // The field's parent is the message bar and the bar's parent is the screen root. Measuring
        // and laying out that root at exactly 360 by 640 and finding the bar's bottom at 640
        // checks the bar's position while the list is GONE.
        View bar = (View) field.getParent();
        View screen = (View) bar.getParent();
        screen.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 360, 640);
        assertEquals(640, bar.getBottom());

        chat.findViewById(R.id.ivSend).performClick();
        // Idling the main looper runs any posted work, so a send that had been started would show
        // up. Instead, the field only gets the pleaseEnterMsg error.
        shadowOf(getMainLooper()).idle();
        assertEquals(chat.getString(R.string.pleaseEnterMsg), field.getError().toString());

        field.setText("First words");
        chat.findViewById(R.id.ivSend).performClick();
        // The first message turns the hidden list VISIBLE, and the field clears in the same step.
        waitFor(() -> list.getVisibility() == View.VISIBLE && field.length() == 0);
        assertEquals(List.of("First words"), rows(list));
        // A null latest toast shows the send reported no error.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.parseInt(roomId.getText().toString()), sellerWrites("Got it"));
    }

    @Test
    public void messagesListsRoomsOnResumeAndOpensOne() throws Exception {
        loginAsDemo();
        sellerWrites("Hello from the seller");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivMessages).performClick();
        // The started intent is taken directly instead of through followNext, so the test builds
        // MessagesActivity itself and keeps the controller for pause and resume.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<MessagesActivity> controller = Robolectric.buildActivity(MessagesActivity.class, next).setup();
        RecyclerView list = controller.get().findViewById(R.id.rvMessages);
        waitFor(() -> rows(list).contains("Hello from the seller"));
        // A room row shows the other user's name followed by the room's last message.
        assertEquals(List.of("Sara Ahmed", "Hello from the seller"), rows(list));

        // The message is sent while the screen is paused, so it can only appear through a reload
        // on resume.
        controller.pause();
        sellerWrites("Are you there?");
        controller.resume();
        waitFor(() -> rows(list).contains("Are you there?"));

        // Tapping the first room opens the chat. That room holds two messages, the one sent before
        // the list loaded and the one sent during the pause.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity chat = followNext();
        assertEquals("Sara Ahmed", ((TextView) chat.findViewById(R.id.tvMessengerName)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.rvMessages);
        waitFor(() -> rows(messages).size() == 2);
    }

    @Test
    public void noRoomsShowsTheEmptyStateUntilARoomComes() throws Exception {
        loginAsDemo();
        ActivityController<MessagesActivity> controller = Robolectric.buildActivity(MessagesActivity.class).setup();
        View empty = controller.get().findViewById(R.id.relativeThereIsNoBrands);
        RecyclerView list = controller.get().findViewById(R.id.rvMessages);
        // relativeThereIsNoBrands serves as the empty state here. It is VISIBLE while the list is
        // GONE, and the two swap once a room exists after resume.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        controller.pause();
        sellerWrites("Hello from the seller");
        controller.resume();
        waitFor(() -> empty.getVisibility() == View.GONE);
        assertEquals(List.of("Sara Ahmed", "Hello from the seller"), rows(list));
    }

    @Test
    public void notificationOpensItsAd() throws Exception {
        loginAsDemo();
        // The ad is the first product on the demo user's own profile, so the seller's comment on
        // it produces a notification for the demo user.
        Datum ad = api().profile("Bearer demo-token", "1").execute().body().getData().getProducts().get(0);
        api().add_comment("Bearer seller-token", String.valueOf(ad.getId()), "Nice one").execute();
        Activity notifications = home(R.id.ivNotification);
        // Opened from Home, the notifications screen gets the type extra "normal".
        assertEquals("normal", notifications.getIntent().getStringExtra("type"));
        RecyclerView list = notifications.findViewById(R.id.rvNotifications);
        waitFor(() -> rows(list).contains("Sara Ahmed commented on " + ad.getTitle()));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = followNext();
        assertTrue(details instanceof ProductDetailsActivity);
        // The row tap passes the ad as the parcelable "object" extra, and its id must match the
        // commented ad.
        assertEquals(ad.getId(), ((Datum) details.getIntent().getParcelableExtra("object")).getId());

        // Opened from a push, the list opens the first notification's ad once, however often its rows bind.
        api().add_comment("Bearer seller-token", String.valueOf(ad.getId()), "Still for sale?").execute();
        Activity push = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent().putExtra("type", "push")).setup().get();
        RecyclerView pushed = push.findViewById(R.id.rvNotifications);
        waitFor(() -> rows(pushed).size() == 4);
        // Notifying the adapter and reading the rows again forces the rows to bind once more.
        // followNext then takes the single started activity, and next() returning null proves that
        // no second one was started.
        pushed.getAdapter().notifyDataSetChanged();
        rows(pushed);
        assertEquals(ad.getId(), ((Datum) followNext().getIntent().getParcelableExtra("object")).getId());
        assertNull(next());
    }

    @Test
    public void noNotificationsShowsTheEmptyStateAndMessageNoticesOpenNothing() throws Exception {
        loginAsDemo();
        Activity none = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent().putExtra("type", "normal")).setup().get();
        View empty = none.findViewById(R.id.relativeThereIsNoBrands);
        // With no notifications yet, only the empty state appears.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        sellerWrites("Hi");
        Activity one = Robolectric.buildActivity(NotificationsActivity.class,
                new Intent().putExtra("type", "normal")).setup().get();
        RecyclerView list = one.findViewById(R.id.rvNotifications);
        waitFor(() -> rows(list).contains("Sara Ahmed sent you a message: Hi"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A message notification's row is clickable but starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
