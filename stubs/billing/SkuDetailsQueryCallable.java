// Stand-in for the billing library's obfuscated SKU-details-query task; it needs the Play Store service, which is not here.
package billing;

import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsQueryCallable implements Callable<Object> {
    public final BillingClientImpl client;
    public final String skuType;
    public final List<SkuItem> skuItems;
    public final SkuDetailsListener listener;

    public SkuDetailsQueryCallable(BillingClientImpl client, String skuType, List<SkuItem> skuItems, SkuDetailsListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skuItems = skuItems;
        this.listener = listener;
    }

    @Override
    public Object call() {
        // Throws; the library's task fetches SKU details from the Play service.
        throw new UnsupportedOperationException();
    }
}
