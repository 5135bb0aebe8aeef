// Stand-in for the Bungee transition library (spencerstudios.com.bungeelib), written for this app.
package spencerstudios.com.bungeelib;

import android.app.Activity;
import android.content.Context;

/**
 * Screen transitions applied right after startActivity or finish, using framework animations.
 * A context that is not an Activity gets no transition.
 */
public class Bungee {

    public static void split(Context context) {
        animate(context, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void inAndOut(Context context) {
        animate(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private static void animate(Context context, int enterAnim, int exitAnim) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
