// Stand-in for the billing library's obfuscated purchases-query task; it needs the Play Store service, which is not here.
package billing;

import java.util.concurrent.Callable;

public final class PurchasesQueryCallable implements Callable<Object> {
    public final BillingClientImpl client;
    public final String productType;
    public final PurchasesListener listener;

    public PurchasesQueryCallable(BillingClientImpl client, String productType, PurchasesListener listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Throws; the library's task fetches purchases from the Play service.
        throw new UnsupportedOperationException();
    }
}
