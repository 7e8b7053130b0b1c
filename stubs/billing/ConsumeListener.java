// Stand-in for the billing library's consume-response listener, taking billing.BillingResult; only the members called.
package billing;

public interface ConsumeListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
