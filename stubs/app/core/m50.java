// Stand-in for the Mobile Ads client logger; logs under the tag "Ads".
package app.core;

import android.util.Log;

public final class m50 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void g(String message) {
        Log.e(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
