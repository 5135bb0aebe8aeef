/*
 * Robolectric tests for the drawer's information pages and paid services: question lists, the
 * black list search, contact, document upload, the cars exhibition subscription and commission
 * payments. Screens are reached through one HomeActivity that each test creates on its first
 * drawer call, or built directly from an intent. Test stubs.api.ApiServer.kept(name) gives the
 * records the server kept for a request kind. The tests check those records to prove what a screen
 * sent, or that it sent nothing. Image uploads are faked by pickImage, which answers the screen's
 * gallery request with a PNG, and verified by served, which downloads the stored file so its bytes
 * can be compared.
 */
package com.syrerio.swaqna;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrerio.swaqna.Main.Activities.DocumentUpload.View.DocumentUploadActivity;
import com.syrerio.swaqna.Main.Activities.Home.View.HomeActivity;
import com.syrerio.swaqna.Main.Activities.Payment.View.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import stubs.api.ApiServer;

/** The drawer's info pages and paid services. */
public class ServicesTest extends AppTestBase {

    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /**
     * JUnit 4 makes a new instance for each test method, so every test starts with no home screen
     * and logs in again on its first drawer call.
     */
    private HomeActivity home;

    /** Taps a row of Home's drawer and returns the screen it opens. */
    private Activity drawer(int row) throws Exception {
        // The login comes before HomeActivity is built, so the home screen starts as the demo
        // user.
        if (home == null) {
            loginAsDemo();
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        }
        // Runs every task queued on the main looper before the click.
        shadowOf(getMainLooper()).idle();
        home.findViewById(row).performClick();
        return followNext();
    }

    /**
     * Depth-first search through the view tree for the first RecyclerView; gives null when there
     * is none, and the loop body never runs for a view that is not a ViewGroup.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the screen's list rows, after a layout pass. */
    private static List<String> rows(Activity screen) {
        // Searches from the window's decor view, so whichever list the screen holds is found
        // without knowing its id.
        return rows(list(screen.getWindow().getDecorView()));
    }

    /** Answers the gallery the screen opened with a PNG the content resolver can find by its path. */
    private static void pickImage(Activity screen) throws Exception {
        // The PNG is written to a real file because the cursor below answers with this file's
        // path.
        File file = new File(screen.getCacheDir(), "picked.png");
        Files.write(file.toPath(), PNG);
        Uri uri = Uri.parse("content://gallery.test/images/7");
        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        // The cursor answers any column name with index 0, has one row, and returns the file path
        // for every column, so code that reads a path column from the uri finds the file.
        resolver.setCursor(uri, new BaseCursor() {
            @Override
            public int getColumnIndexOrThrow(String column) {
                return 0;
            }

            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public String getString(int column) {
                return file.getPath();
            }

            @Override
            public void close() {
            }
        });
        // Also serves the bytes for code that opens the uri as a stream; a FileInputStream can be
        // read through only once.
        resolver.registerInputStream(uri, new FileInputStream(file));
        // Precondition: the screen has just started the gallery pick, since this takes the next
        // started intent and requires ACTION_PICK.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
    }

    private static byte[] served(String name) throws Exception {
        // Downloads the stored upload from the server's images/ path under the swaqna.baseUrl
        // system property, so a test can compare its bytes with PNG.
        try (var in = new URL(System.getProperty("swaqna.baseUrl") + "images/" + name).openStream()) {
            return in.readAllBytes();
        }
    }

    private static boolean sameImage(ImageView view, int res) {
        // Drawables loaded from the same resource share one ConstantState, so identity tells
        // whether the view shows res.
        return view.getDrawable().getConstantState() == view.getContext().getDrawable(res).getConstantState();
    }

    @Test
    public void drawerPagesListTheirQuestionsAndToggleAnswers() throws Exception {
        // Map.of gives no defined order, so which page ends up in page varies; the toggle checks
        // below hold on any of them.
        Map<Integer, String> firstQuestion = Map.of(R.id.rlUsageAgreement, "Terms of use",
                R.id.rlEvaluation, "How does the discount work?",
                R.id.rlRepeatedServices, "Can I post the same ad twice?",
                R.id.rlBannedServices, "Which ads are not allowed?");
        Activity page = null;
        for (Map.Entry<Integer, String> row : firstQuestion.entrySet()) {
            // Copied to screen because page is reassigned and the lambda needs a value that does
            // not change.
            Activity screen = page = drawer(row.getKey());
            waitFor(() -> rows(screen).contains(row.getValue()));
            assertEquals(2, list(screen.getWindow().getDecorView()).getAdapter().getItemCount());
        }
        // Holder 0 exists because rows() has just done a layout pass inside waitFor.
        View item = list(page.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView;
        View answer = item.findViewById(R.id.relativeAnswer);
        ImageView sign = item.findViewById(R.id.ivPlusOrMinus);
        // One click on the question opens the answer and turns the sign to minus; a second click
        // hides it and puts back the plus.
        item.findViewById(R.id.relativeQuestion).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(((TextView) item.findViewById(R.id.tvAnswer)).length() > 0);
        assertTrue(sameImage(sign, R.mipmap.minus));
        item.findViewById(R.id.relativeQuestion).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertTrue(sameImage(sign, R.mipmap.add));
    }

    @Test
    public void blackListFindsANumber() throws Exception {
        Activity screen = drawer(R.id.rlBlackList);
        type(screen, R.id.etMobile, "0555000111");
        tap(screen, R.id.ivSearch);
        // A number the server lists fills the result panel with the name it holds.
        waitFor(() -> screen.findViewById(R.id.relativeResult).getVisibility() == View.VISIBLE);
        assertEquals("Fraud Trader", ((TextView) screen.findViewById(R.id.tvResult)).getText().toString());
    }

    @Test
    public void blackListEmptyFieldAndNoResult() throws Exception {
        Activity screen = drawer(R.id.rlBlackList);
        // An empty search sets the field error from R.string.accountNumber; a number the server
        // lacks shows the noResult toast and keeps the result panel hidden.
        tap(screen, R.id.ivSearch);
        assertEquals(screen.getString(R.string.accountNumber), error(screen, R.id.etMobile).toString());
        type(screen, R.id.etMobile, "0500000000");
        tap(screen, R.id.ivSearch);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.noResult), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.relativeResult).getVisibility());
    }

    @Test
    public void contactUsSendsTheMessage() throws Exception {
        Activity screen = drawer(R.id.rlContactUs);
        // Sending with all four fields empty puts an error on each of them.
        tap(screen, R.id.tvSend);
        for (int id : new int[]{R.id.etEmail, R.id.etReason, R.id.etMobile, R.id.etBody}) {
            assertTrue(error(screen, id).length() > 0);
        }
        type(screen, R.id.etEmail, "demo@swaqna.test");
        type(screen, R.id.etReason, "Question");
        type(screen, R.id.etMobile, "0500000001");
        type(screen, R.id.etBody, "How do I pay?");
        tap(screen, R.id.tvSend);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your message was sent", ShadowToast.getTextOfLatestToast());
        // Exactly one contact record proves the empty attempt above sent nothing.
        List<Map<String, String>> sent = ApiServer.kept("contact");
        assertEquals(1, sent.size());
        assertEquals("How do I pay?", sent.get(0).get("body"));
    }

    @Test
    public void documentsUploadWithTheirType() throws Exception {
        Activity menu = drawer(R.id.rlMembership);
        int[] rows = {R.id.relativeCommercialLog, R.id.relativeProfessionalLicense,
                R.id.relativeMunicipalityLicense, R.id.relativeAnotherDocument};
        // Matches rows by index: each row opens DocumentUploadActivity with its type string.
        String[] types = {"commercial", "professional", "licence", "other"};
        Activity upload = null;
        for (int i = 0; i < rows.length; i++) {
            tap(menu, rows[i]);
            upload = followNext();
            assertTrue(upload instanceof DocumentUploadActivity);
            assertEquals(types[i], upload.getIntent().getStringExtra("type"));
        }
        // Only the last upload screen, with type "other", is filled in and sent.
        type(upload, R.id.etName, "Trade register");
        type(upload, R.id.etNumber, "77");
        type(upload, R.id.etDetails, "Shop");
        tap(upload, R.id.rlDocumentPhoto);
        pickImage(upload);
        tap(upload, R.id.tvSend);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your document was received", ShadowToast.getTextOfLatestToast());
        // Documents of every type are kept under "licence"; the record carries the type, the name
        // and the stored file's name.
        Map<String, String> kept = ApiServer.kept("licence").get(0);
        assertEquals("other", kept.get("type"));
        assertEquals("Trade register", kept.get("name"));
        assertArrayEquals(PNG, served(kept.get("file")));
    }

    @Test
    public void documentWithoutFieldsOrFileIsNotSent() throws Exception {
        loginAsDemo();
        Activity upload = Robolectric.buildActivity(DocumentUploadActivity.class,
                new Intent().putExtra("type", "commercial")).setup().get();
        tap(upload, R.id.tvSend);
        assertEquals(upload.getString(R.string.enterDocumentName), error(upload, R.id.etName).toString());
        assertTrue(error(upload, R.id.etNumber).length() > 0 && error(upload, R.id.etDetails).length() > 0);
        // With every field empty and no photo, each field gets an error and a toast asks for the
        // photo, and no record is kept.
        assertEquals(upload.getString(R.string.chooseDocumentPhoto), ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.kept("licence").isEmpty());
    }

    @Test
    public void carsExhibitionSubscriptionNeedsABankAndAPhoto() throws Exception {
        Activity about = drawer(R.id.rlCarsExhibition);
        tap(about, R.id.tvSubscribe);
        Activity pay = followNext();
        // The subscribe button opens PaymentActivity with type "car"; the bank list comes from the
        // server.
        assertEquals("car", pay.getIntent().getStringExtra("type"));
        waitFor(() -> rows(pay).contains("First National Bank") && rows(pay).contains("Coastal Savings Bank"));

        tap(pay, R.id.tvSend);
        // With neither photo nor bank, two toasts show: the photo one first, then the bank one as
        // the latest.
        assertTrue(ShadowToast.showedToast(pay.getString(R.string.transferPhoto)));
        assertEquals(pay.getString(R.string.chooseBank), ShadowToast.getTextOfLatestToast());
        tap(pay, R.id.rlDocumentPhoto);
        pickImage(pay);
        tap(pay, R.id.tvSend);
        // Three toasts in all means the second send added only the bank toast, so the photo check
        // now passes.
        assertEquals(3, ShadowToast.shownToastCount());
        assertEquals(pay.getString(R.string.chooseBank), ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.kept("subscription").isEmpty());

        // Clicking row 0 chooses the first bank, which the server record shows as bank_id "1".
        list(pay.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(pay, R.id.tvSend);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        Map<String, String> kept = ApiServer.kept("subscription").get(0);
        assertEquals("1", kept.get("bank_id"));
        // full_name is the logged-in user's name, which the test never typed.
        assertEquals("Demo User", kept.get("full_name"));
        assertArrayEquals(PNG, served(kept.get("image")));

        // A later payment screen in the same run starts with no photo of its own.
        Activity again = Robolectric.buildActivity(PaymentActivity.class, new Intent().putExtra("type", "car")).setup().get();
        waitFor(() -> rows(again).contains("First National Bank"));
        list(again.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(again, R.id.tvSend);
        assertEquals(again.getString(R.string.transferPhoto), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ApiServer.kept("subscription").size());
    }

    @Test
    public void payCommissionTransfersTheCalculatedAmount() throws Exception {
        Activity calc = drawer(R.id.rlPayCommission);
        // An amount of 2500 gives 25 on the payment screen, 1 percent of it, and that 25 is also
        // the amount sent.
        type(calc, R.id.etAmount, "2500");
        tap(calc, R.id.tvCalculate);
        waitFor(() -> calc.findViewById(R.id.relativeResult).getVisibility() == View.VISIBLE);
        tap(calc, R.id.tvPay);
        Activity pay = followNext();
        assertTrue(pay instanceof PaymentActivity);
        assertEquals("25", ((TextView) pay.findViewById(R.id.etAmount)).getText().toString());
        waitFor(() -> rows(pay).contains("Gulf Commerce Bank"));
        // Row 1 is the second bank, which the record shows as bank_id "2".
        list(pay.getWindow().getDecorView()).findViewHolderForAdapterPosition(1).itemView.performClick();
        tap(pay, R.id.tvSend);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        Map<String, String> kept = ApiServer.kept("transfer").get(0);
        assertEquals("2", kept.get("bank_id"));
        assertEquals("25", kept.get("amount"));
    }

    @Test
    public void commissionNeedsAnAmountAndTransferABank() throws Exception {
        Activity calc = drawer(R.id.rlPayCommission);
        // Calculating with an empty amount sets the enterAmount error on the field.
        tap(calc, R.id.tvCalculate);
        assertEquals(calc.getString(R.string.enterAmount), error(calc, R.id.etAmount).toString());
        // An "amount" payment with no bank gives the chooseBank1 toast, not the subscription
        // screen's chooseBank.
        Activity pay = Robolectric.buildActivity(PaymentActivity.class,
                new Intent().putExtra("type", "amount").putExtra("amount", "25")).setup().get();
        waitFor(() -> rows(pay).contains("Gulf Commerce Bank"));
        tap(pay, R.id.tvSend);
        assertEquals(pay.getString(R.string.chooseBank1), ShadowToast.getTextOfLatestToast());
        // Runs any work posted to the main thread before the check, so a send queued there would
        // already show in the kept records.
        shadowOf(getMainLooper()).idle();
        assertTrue(ApiServer.kept("transfer").isEmpty());
    }

}
