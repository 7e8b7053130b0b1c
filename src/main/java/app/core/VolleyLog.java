package app.core;

import android.util.Log;

import java.util.Locale;

public final class VolleyLog {
    public static final String TAG_CLASS = VolleyLog.class.getName();
    /**
     * Read once when the class loads, at verbose level. Later changes to the tag's level don't
     * affect v().
     */
    public static final boolean LOGGABLE = Log.isLoggable("Volley", Log.VERBOSE);

    public static String formatMessage(String format, Object... args) {
        String msg = String.format(Locale.US, format, args);

        // Produces "[threadId] Class.method: message", for example "[12] Foo.bar: done".
        StackTraceElement[] trace = new Throwable().fillInStackTrace().getStackTrace();
        String caller = "<unknown>";
        // Walk up the stack looking for the first caller outside of VolleyLog.
        // It will be at least two frames up, so start there.
        for (int i = 2; i < trace.length; i++) {
            if (trace[i].getClassName().equals(TAG_CLASS)) {
                continue;
            }
            String clazz = trace[i].getClassName();
            // "a.b.Outer$Inner" becomes "Outer$Inner", then "Inner" after the next line.
            clazz = clazz.substring(clazz.lastIndexOf('.') + 1);
            clazz = clazz.substring(clazz.lastIndexOf('$') + 1);

            caller = clazz + "." + trace[i].getMethodName();
            break;
        }
        return String.format(Locale.US, "[%d] %s: %s",
                Thread.currentThread().getId(), caller, msg);
    }
    public static void v(String format, Object... args) {
        if (LOGGABLE) {
            Log.v("Volley", formatMessage(format, args));
        }
    }

    /**
     * Logs under the tag "Volley" at debug level.
     *
     * @param format The string to format.
     * @param args   The arguments to insert into {@code format}.
     */
    public static void d(String format, Object... args) {
        // d and e ignore LOGGABLE and always log.
        Log.d("Volley", formatMessage(format, args));
    }

    /**
     * Logs under the tag "Volley" at error level.
     *
     * @param format The string to format.
     * @param args   The arguments to insert into {@code format}.
     */
    public static void e(String format, Object... args) {
        Log.e("Volley", formatMessage(format, args));
    }

}
