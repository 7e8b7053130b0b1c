// Stand-in for the billing library's table of fixed results (codes and messages as in the served billing 4.0.0's table), as billing.BillingResult; only the members called.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class BillingResults {
    public static final BillingResult clientNotReady =
            result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult emptyProductType =
            result(BillingResponseCode.DEVELOPER_ERROR, "SKU type can't be empty.");
    public static final BillingResult emptySkuType = emptyProductType;
    public static final BillingResult emptySkuList =
            result(BillingResponseCode.DEVELOPER_ERROR, "The list of SKUs can't be empty.");
    public static final BillingResult serviceTimeout =
            result(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");

    private static BillingResult result(int responseCode, String debugMessage) {
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }
}
