// Stand-in for the Mobile Ads key formatter; how it formats is not known here.
package app.core;

import android.content.Context;

public final class KeyFormatter {
    public static String format(Context context, String key, String scope) {
        throw new UnsupportedOperationException();
    }
}
