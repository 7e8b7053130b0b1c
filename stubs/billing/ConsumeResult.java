// Stand-in for the billing KTX ConsumeResult pairing a billing.BillingResult with a purchase token; only the members called.
package billing;

public final class ConsumeResult {
    public final BillingResult billingResult;
    public final String purchaseToken;

    public ConsumeResult(BillingResult billingResult, String purchaseToken) {
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }
}
