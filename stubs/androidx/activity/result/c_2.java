// Stand-in for the billing library's obfuscated BillingClient base type; only the members called.
package androidx.activity.result;

public abstract class c_2 {
}
