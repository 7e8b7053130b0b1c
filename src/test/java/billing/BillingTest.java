/*
 * Exercises the billing package's own result text, its query entry points and its
 * subscription-update builder against Client, a billing client written for these tests. Client
 * reports readiness from a field, records the callable and timeout handed to executeWithTimeout,
 * and returns whatever Future the test put in started. The suspend queries are called from Java by
 * passing CONTINUATION as the last argument, so each call returns either a finished result object
 * or the coroutine-suspended marker. Results are compared by identity with the shared objects in
 * BillingResults and with the client's own unavailable result.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingTest {

    /**
     * The unqualified BillingResult here is the billing package's type; overrides that must match
     * the library's signatures name com.android.billingclient.api.BillingResult in full.
     */
    static final class Client extends BillingClient implements BillingClientImpl {
        boolean ready = true;
        /**
         * While this is null, executeWithTimeout answers null, and the queries then answer with
         * getUnavailableResult(); a CompletableFuture that never completes makes them suspend
         * instead.
         */
        Future started;
        /**
         * Holds the last query submitted; it stays null when a query answers without submitting,
         * which the tests check.
         */
        Callable callable;
        long timeout;
        final BillingResult unavailable = new BillingResult();

        @Override public boolean isReady() { return ready; }
        @Override public Handler getHandler() { return null; }
        @Override public BillingResult getUnavailableResult() { return unavailable; }

        @Override
        public Future executeWithTimeout(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
            this.callable = callable;
            this.timeout = timeoutMillis;
            return started;
        }

        // The queries use none of these.
        @Override public int getConnectionState() { throw new UnsupportedOperationException(); }
        @Override public com.android.billingclient.api.BillingResult isFeatureSupported(String feature) { throw new UnsupportedOperationException(); }
        @Override public com.android.billingclient.api.BillingResult launchBillingFlow(Activity activity, com.android.billingclient.api.BillingFlowParams params) { throw new UnsupportedOperationException(); }
        @Override public Purchase.PurchasesResult queryPurchases(String skuType) { throw new UnsupportedOperationException(); }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) { throw new UnsupportedOperationException(); }
        @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) { throw new UnsupportedOperationException(); }
        @Override public void endConnection() { throw new UnsupportedOperationException(); }
        @Override public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) { throw new UnsupportedOperationException(); }
        @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) { throw new UnsupportedOperationException(); }
        @Override public void startConnection(BillingClientStateListener listener) { throw new UnsupportedOperationException(); }
    }

    /**
     * Does nothing on resume, so a query that suspends never continues; the tests only look at
     * what the first call returns.
     */
    static final Continuation<Object> CONTINUATION = new Continuation<Object>() {
        @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { }
    };

    /**
     * Sets the fields directly, so a null type or list reaches the checks in querySkuDetails
     * unchanged.
     */
    static SkuQueryParams params(String type, List<String> skus) {
        SkuQueryParams params = new SkuQueryParams();
        params.skuType = type;
        params.skuList = skus;
        return params;
    }

    @Test
    public void billingResultTextNamesTheCodeOrUnspecified() {
        // A builder built untouched gives response code 0, shown as OK, with an empty debug
        // message; a BillingResult made with new and given code 42 has no name for 42 and a debug
        // message still null, printed as the word null.
        BillingResult.Builder builder = BillingResult.newBuilder();
        BillingResult empty = builder.build();
        assertEquals("Response Code: OK, Debug Message: ", empty.toString());
        builder.responseCode = 7;
        builder.debugMessage = "owned";
        assertEquals("Response Code: ITEM_ALREADY_OWNED, Debug Message: owned", builder.build().toString());
        BillingResult unknown = new BillingResult();
        unknown.responseCode = 42;
        assertEquals("Response Code: RESPONSE_CODE_UNSPECIFIED, Debug Message: null", unknown.toString());
    }

    @Test
    public void queryPurchasesAnswersAtOnceWhenItCannotQuery() {
        Client client = new Client();
        client.ready = false;
        // Readiness is checked first: a client that is not ready gets clientNotReady with an empty
        // purchase list, and nothing is submitted.
        PurchasesResult notReady = (PurchasesResult) BillingQueries.queryPurchases(client, "inapp", CONTINUATION);
        assertSame(BillingResults.clientNotReady, notReady.billingResult);
        assertTrue(notReady.purchasesList.isEmpty());
        assertNull(client.callable);

        client.ready = true;
        // An empty product type is refused with emptyProductType before anything is submitted.
        PurchasesResult noType = (PurchasesResult) BillingQueries.queryPurchases(client, "", CONTINUATION);
        assertSame(BillingResults.emptyProductType, noType.billingResult);
        assertNull(client.callable);

        // With a valid type, a PurchasesQueryCallable for that type is submitted with a 30000 ms
        // timeout; because started is null, the call returns at once with the client's unavailable
        // result.
        PurchasesResult notStarted = (PurchasesResult) BillingQueries.queryPurchases(client, "subs", CONTINUATION);
        assertSame(client.unavailable, notStarted.billingResult);
        assertEquals("subs", ((PurchasesQueryCallable) client.callable).productType);
        assertEquals(30000L, client.timeout);

        client.started = new CompletableFuture<>();
        // Once executeWithTimeout returns a live Future, the call returns the coroutine-suspended
        // marker instead of a result.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), BillingQueries.queryPurchases(client, "subs", CONTINUATION));
    }

    @Test
    public void querySkuDetailsChecksReadinessTypeListAndEachSku() {
        Client client = new Client();
        client.ready = false;
        // Not being ready wins even over a missing SKU list, and this result carries a null SKU
        // details list rather than an empty one.
        SkuDetailsResult notReady = (SkuDetailsResult) BillingQueries.querySkuDetails(client, params("inapp", null), CONTINUATION);
        assertSame(BillingResults.clientNotReady, notReady.billingResult);
        assertNull(notReady.skuDetailsList);

        client.ready = true;
        // The type is checked before the list: a null type gives emptySkuType even though the list
        // is null too.
        SkuDetailsResult noType = (SkuDetailsResult) BillingQueries.querySkuDetails(client, params(null, null), CONTINUATION);
        assertSame(BillingResults.emptySkuType, noType.billingResult);
        SkuDetailsResult noList = (SkuDetailsResult) BillingQueries.querySkuDetails(client, params("inapp", null), CONTINUATION);
        assertSame(BillingResults.emptySkuList, noList.billingResult);
        assertNull(client.callable);

        try {
            // Every SKU is checked before anything is submitted; one empty entry throws
            // IllegalArgumentException, and no callable is recorded.
            BillingQueries.querySkuDetails(client, params("inapp", Arrays.asList("pro", "")), CONTINUATION);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("SKU must be set.", expected.getMessage());
        }
        assertNull(client.callable);

        SkuDetailsResult notStarted = (SkuDetailsResult) BillingQueries.querySkuDetails(
                client, params("inapp", Arrays.asList("pro", "gold")), CONTINUATION);
        assertSame(client.unavailable, notStarted.billingResult);
        SkuDetailsQueryCallable query = (SkuDetailsQueryCallable) client.callable;
        // Each SKU becomes one item in skuItems, in list order: pro, then gold.
        assertEquals("gold", query.skuItems.get(1).sku);
        assertEquals(2, query.skuItems.size());
        assertEquals(30000L, client.timeout);

        // An empty list is not a null list: it passes the checks and submits a callable with no
        // items.
        SkuDetailsResult none = (SkuDetailsResult) BillingQueries.querySkuDetails(
                client, params("inapp", Collections.emptyList()), CONTINUATION);
        assertTrue(((SkuDetailsQueryCallable) client.callable).skuItems.isEmpty());
        assertSame(client.unavailable, none.billingResult);
    }

    @Test
    public void subscriptionUpdateParamsNeedATokenUnlessAllowedMissing() {
        // A builder with no old purchase token refuses to build.
        BillingFlowParams.SubscriptionUpdateParams.Builder builder = new BillingFlowParams.SubscriptionUpdateParams.Builder();
        try {
            builder.build();
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("Old SKU purchase information(token/id)"));
        }
        // The purchase token ends up as oldSku, and the proration mode is carried over unchanged.
        builder.purchaseToken = "token-1";
        builder.prorationMode = 3;
        BillingFlowParams.SubscriptionUpdateParams params = builder.build();
        assertEquals("token-1", params.oldSku);
        assertEquals(3, params.prorationMode);

        // The builder held by FlowParamsBuilder builds with no token at all, leaving oldSku null
        // and the proration mode 0.
        BillingFlowParams.SubscriptionUpdateParams missing = new BillingFlowParams.FlowParamsBuilder().subscriptionUpdateBuilder.build();
        assertNull(missing.oldSku);
        assertEquals(0, missing.prorationMode);
    }
}
