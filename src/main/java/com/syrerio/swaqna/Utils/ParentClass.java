/*
 * Every screen that extends this activity records itself in a static field, first in onCreate and
 * again in onResume. The shared loading dialog therefore opens over the latest created or resumed
 * screen. The static helpers read and write the language in the same preferences file that
 * SharedPrefManager uses. They also show toasts, long ones for errors and short ones for success,
 * and load images with Picasso, falling back to the app icon. The instance helpers hide the
 * keyboard and turn a content URI into a file path.
 */
package com.syrerio.swaqna.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;
import com.syrerio.swaqna.R;

/**
 * Base of every screen and presenter. Its static helpers are shared by both: the stored user, the
 * language, toasts, the loading dialog (shown over the screen created last) and image loading.
 */
public class ParentClass extends AppCompatActivity {

    /**
     * This field is replaced in every onCreate. Each instance reads the same preferences file, so
     * the newest one serves all callers.
     */
    public static SharedPrefManager sharedPrefManager;
    private static Activity currentActivity;
    private static Dialog flipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPrefManager = new SharedPrefManager(this);
        // The field is set here and again in onResume, so showFlipDialog attaches to the screen
        // the user sees rather than one left in the back stack.
        currentActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        currentActivity = this;
    }

    public static String getLang(Context context) {
        // Arabic is the language until another one has been stored.
        return context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE).getString("lang", "ar");
    }

    public static void storeLang(String lang, Context context) {
        context.getSharedPreferences(Constants.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("lang", lang).apply();
    }

    public static void makeErrorToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void makeSuccessToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void handleException(Context context, Throwable t) {
        Log.e("handleException", String.valueOf(t));
        // The throwable goes only to the log; the user sees one generic message whatever failed.
        makeErrorToast(context, context.getString(R.string.somethingWentWrong));
    }

    public static void showFlipDialog() {
        // Dismissing first keeps at most one loading dialog. Without it, a second show would lose
        // the reference to the first dialog, and nothing could close that one.
        dismissFlipDialog();
        // When there is no current screen or it is finishing, no dialog is shown, but any previous
        // dialog has still been dismissed.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            flipDialog = new Dialog(currentActivity);
            flipDialog.setContentView(new ProgressBar(currentActivity));
            // The user cannot cancel it, so only dismissFlipDialog closes it.
            flipDialog.setCancelable(false);
            flipDialog.show();
        }
    }

    public static void dismissFlipDialog() {
        if (flipDialog != null && flipDialog.isShowing()) {
            flipDialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so a later dismiss does
        // nothing and a later show starts fresh.
        flipDialog = null;
    }

    /**
     * An empty or missing URL shows the app icon instead.
     */
    public static void LoadImageWithPicasso(String url, Context context, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.drawable.sm_appicon);
        } else {
            Picasso.with(context).load(url).placeholder(R.drawable.sm_appicon).error(R.drawable.sm_appicon).into(imageView);
        }
    }

    public void dismiss_keyboard() {
        // With no focused view there is no keyboard to hide, so the method does nothing.
        View view = getCurrentFocus();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns the first row's DATA column. The cursor is closed even if the column lookup throws.
     */
    public String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no DATA
            // column; the finally block still closes the cursor.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
