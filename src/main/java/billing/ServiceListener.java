/*
 * Callback that receives the setup BillingResult and a separate disconnection signal.
 */
package billing;

public interface ServiceListener {
    void onSetupFinished(BillingResult billingResult);

    void onServiceDisconnected();
}
