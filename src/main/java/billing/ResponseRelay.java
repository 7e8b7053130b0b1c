package billing;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Turns each callback into a ConsumeResult that pairs the billing result with its purchase token
 * and sends it to the channel.
 */
public final class ResponseRelay
                        implements ResponseListener {

    public final CompletableDeferred<ConsumeResult> channel;

    public ResponseRelay(CompletableDeferred<ConsumeResult> channel) {
        this.channel = channel;
    }

    @Override
    public final void postResult(BillingResult billingResult, String purchaseToken) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        channel.complete(new ConsumeResult(billingResult, purchaseToken));
    }
}
