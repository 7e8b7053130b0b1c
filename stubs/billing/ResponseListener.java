// Stand-in for the billing library's consume-response listener, taking billing.BillingResult; only the members called.
package billing;

public interface ResponseListener {
    void postResult(BillingResult billingResult, String purchaseToken);
}
