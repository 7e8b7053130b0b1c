// Stand-in for the billing library's obfuscated purchases-query timeout task: reports the timeout with no purchases.
package billing;

import java.util.Collections;

public final class PurchasesTimeoutRunnable implements Runnable {
    public final PurchasesListener listener;
    public final int kind;

    public PurchasesTimeoutRunnable(PurchasesListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onPurchasesResponse(BillingResults.serviceTimeout, Collections.emptyList());
    }
}
