// Stand-in for the billing library's purchases-response listener, taking billing.BillingResult; only the members called.
package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesListener {
    void onPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
