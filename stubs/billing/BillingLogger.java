// Stand-in for the billing library's obfuscated logging helper; delegates to the served billing 4.0.0's own (play_billing.zza).
package billing;

public final class BillingLogger {
    public static void warn(String tag, String message) {
        com.google.android.gms.internal.play_billing.zza.zzk(tag, message);
    }
}
