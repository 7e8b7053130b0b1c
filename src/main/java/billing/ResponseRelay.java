package billing;

/**
 * Turns each callback into a ConsumeResult that pairs the billing result with its purchase token
 * and sends it to the channel.
 */
public final class ResponseRelay
                        implements ResponseListener {

    public final s9.o_2<ConsumeResult> channel;

    public ResponseRelay(s9.o_2<ConsumeResult> channel) {
        this.channel = channel;
    }

    @Override
    public final void postResult(BillingResult billingResult, String purchaseToken) {
        j9.i_2.c(billingResult, "billingResult");
        ConsumeResult result = new ConsumeResult(billingResult, purchaseToken);
        channel.t(result);
    }
}
