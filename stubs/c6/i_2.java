// Stand-in for the billing library's obfuscated logging helper; delegates to the served billing 4.0.0's own (play_billing.zza).
package c6;

public final class i_2 {
    public static final int a = com.google.android.gms.internal.play_billing.zza.zza;

    public static void f(String tag, String message) {
        com.google.android.gms.internal.play_billing.zza.zzk(tag, message);
    }
}
