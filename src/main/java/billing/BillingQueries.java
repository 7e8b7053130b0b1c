/*
 * Turns two callback-based billing queries, purchases and SKU details, into Kotlin suspending
 * calls that take an explicit Continuation. Each call creates its own CompletableDeferred and a
 * listener that completes it. It then either reports a failure result to that listener at once, or
 * passes a query callable, a timeout runnable and the client's handler to executeWithTimeout.
 * Finally it suspends on await until the listener completes the deferred.
 */
package billing;

import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class BillingQueries {

    /**
     * Queries the purchases of the given product type and suspends until the
     * {@link PurchasesResult} is delivered.
     */

    public static final Object queryPurchases(
                                 BillingClient billingClient,
                                final String productType,
                              Continuation<? super PurchasesResult> continuation) {

        // Each call gets a fresh deferred with no parent job, holding the one result that await
        // returns. CompletableDeferred.complete only takes effect the first time, so any later
        // listener call is ignored.
        CompletableDeferred<PurchasesResult> deferred = CompletableDeferredKt.CompletableDeferred(null);

        PurchasesListener listener = new PurchasesListener() {
            @Override
            public final void onPurchasesResponse(
                                        BillingResult billingResult,
                                       List<Purchase> purchases) {

                // Both checks reject null, which is why every direct failure call below passes
                // Collections.emptyList rather than null.
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchases, "purchases");
                deferred.complete(new PurchasesResult(billingResult, purchases));
            }
        };

        // Failure branches call the listener directly, with an empty purchase list, so the
        // caller still gets a result.
        if (!billingClient.isReady()) {
            listener.onPurchasesResponse(BillingResults.clientNotReady, Collections.emptyList());
        }
        else if (TextUtils.isEmpty(productType)) {
            BillingLogger.warn("BillingClient", "Please provide a valid product type.");
            listener.onPurchasesResponse(BillingResults.emptyProductType, Collections.emptyList());
        }
        else {

            // A null result means the query could not be started.
            Callable callable = new PurchasesQueryCallable((BillingClientImpl)billingClient, productType, listener);
            // This handler and the callable above both come from casting the client to
            // BillingClientImpl, so a client of another class fails with ClassCastException on
            // this path. The earlier branches need only isReady.
            Handler handler = ((BillingClientImpl)billingClient).getHandler();
            // 30000 ms, which is 30 seconds; onTimeout runs once it has passed.
            long timeoutMillis = 30000;
            PurchasesTimeoutRunnable onTimeout = new PurchasesTimeoutRunnable(listener,
                                        0);


            // Only a null return from executeWithTimeout is handled here. It is reported as
            // getUnavailableResult with an empty list, so the await below still resumes.
            if (((BillingClientImpl)billingClient).executeWithTimeout(callable, timeoutMillis, onTimeout, handler) == null ){

                listener.onPurchasesResponse(((BillingClientImpl)billingClient).getUnavailableResult(), Collections.emptyList());

            }
        }

        // Per the Kotlin Continuation convention, this returns either the completed
        // PurchasesResult or the coroutine-suspended marker. The caller resumes once the listener
        // completes the deferred.
        return deferred.await(continuation);
    }

    /**
     * Queries the details of the SKUs in {@code params} and suspends until the
     * {@link SkuDetailsResult} is delivered.
     *
     * @throws IllegalArgumentException if a SKU in the list is empty
     */
    public static final Object querySkuDetails(BillingClient billingClient,
                                                SkuQueryParams params,
                                               Continuation<? super SkuDetailsResult> continuation) {

        CompletableDeferred<SkuDetailsResult> deferred = CompletableDeferredKt.CompletableDeferred(null);

        SkuDetailsListener listener = new SkuDetailsListener() {
            @Override
            public final void onSkuDetailsResponse(BillingResult result,
                                                   List<SkuDetails> skuDetailsList) {

                // Unlike the purchases listener, only the result is null-checked, so the failure
                // branches can pass a null SKU list and the SkuDetailsResult then carries null.
                Intrinsics.checkNotNullParameter(result, "billingResult");
                deferred.complete(new SkuDetailsResult(result, skuDetailsList));
            }
        };

        // Checks run in a fixed order, readiness, then SKU type, then list presence, and only the
        // first failure is reported.
        if (!billingClient.isReady()) {
            listener.onSkuDetailsResponse(BillingResults.clientNotReady, null);
        }
        else {
            String itemType = params.skuType;

            List<String> skuList = params.skuList;
            boolean skuTypeIsSet = !TextUtils.isEmpty(itemType);
            if (!skuTypeIsSet) {
                BillingLogger.warn("BillingClient", "Please fix the input params. SKU type can't be empty.");
                listener.onSkuDetailsResponse(BillingResults.emptySkuType, null);
            }
            else {
                boolean skuIsSet;
                // Only a null list is rejected here; an empty, non-null list passes and is sent as
                // zero SkuItems.
                if (skuList == null) {
                    BillingLogger.warn("BillingClient", "Please fix the input params. The list of SKUs can't be empty - set SKU list or SkuWithOffer list.");
                    listener.onSkuDetailsResponse(BillingResults.emptySkuList, null);
                }
                else {

                    ArrayList<SkuItem> skuItems = new ArrayList<>();
                    Iterator<String> iterator = skuList.iterator();

                    // Every entry is checked before any query starts. For ["a", ""], "a" is
                    // wrapped, then "" throws IllegalArgumentException out of this method, so the
                    // deferred is never completed and nothing is sent.
                    while(iterator.hasNext()) {
                        String item = iterator.next();

                        skuIsSet = !TextUtils.isEmpty(item);
                        if (!skuIsSet) {
                            throw new IllegalArgumentException("SKU must be set.");
                        }

                        skuItems.add(new SkuItem(item));
                    }

                    // This uses the same 30000 ms window and null-return handling as
                    // queryPurchases, but reports a null list with the unavailable result.
                    if (((BillingClientImpl)billingClient).executeWithTimeout(new SkuDetailsQueryCallable((BillingClientImpl)billingClient,
                                                                            itemType,
                                                                            skuItems,
                                                                            listener),
                                        30000L,
                                          new SkuDetailsTimeoutRunnable(listener, 0),
                       ((BillingClientImpl)billingClient).getHandler()) == null) {
                        listener.onSkuDetailsResponse(((BillingClientImpl)billingClient).getUnavailableResult(), null);
                    }
                }
            }
        }

        return deferred.await(continuation);
    }

}
