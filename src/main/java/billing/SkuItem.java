/*
 * Immutable holder of one SKU string; BillingQueries wraps each requested SKU in one.
 */
package billing;

public final class SkuItem {
    public final String sku;

    public SkuItem(String sku){
        this.sku = sku;
    }
}
