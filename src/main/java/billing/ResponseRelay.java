package billing;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Turns each callback into a ConsumeResult that pairs the billing result with its purchase token
 * and completes the deferred with it.
 */
public final class ResponseRelay
                        implements ConsumeListener {

    public final CompletableDeferred<ConsumeResult> deferred;

    public ResponseRelay(CompletableDeferred<ConsumeResult> deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        deferred.complete(new ConsumeResult(billingResult, purchaseToken));
    }
}
