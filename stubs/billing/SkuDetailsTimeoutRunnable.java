// Stand-in for the billing library's obfuscated SKU-details-query timeout task: reports the timeout with no details.
package billing;

public final class SkuDetailsTimeoutRunnable implements Runnable {
    public final SkuDetailsListener listener;
    public final int kind;

    public SkuDetailsTimeoutRunnable(SkuDetailsListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(BillingResults.serviceTimeout, null);
    }
}
