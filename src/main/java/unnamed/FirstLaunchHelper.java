/*
 * Keeps a first-launch flag in the private "easycook" preferences; it reads true until
 * markFirstLaunchDone stores false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FirstLaunchHelper {
    public static final String PREFERENCES = "easycook";
    public static final String KEY_FIRST_LAUNCH = "first_launch";

    public static boolean isFirstLaunch(Context context) {
        return preferences(context).getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void markFirstLaunchDone(Context context) {
        // apply changes the in-memory value at once, so isFirstLaunch returns false right after,
        // and writes the file in the background.
        preferences(context).edit().putBoolean(KEY_FIRST_LAUNCH, false).apply();
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
