/*
 * Mutable holders for launching a purchase flow: SKU details lists, old-subscription fields and
 * nested builders. SubscriptionUpdateParams.Builder checks its token, then copies the token and
 * proration mode into a new SubscriptionUpdateParams. FlowParamsBuilder owns one such builder, set
 * up to accept a missing token. All fields are public and unsynchronized, so callers set them
 * directly before use.
 */
package billing;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public ArrayList skuDetailsList;
    public List skuDetails;

    public static final class UnusedParams {
    }

    public boolean hasSubscriptionUpdate;
    public String oldSku;
    public String oldPurchaseToken;
    public boolean isOfferPersonalized;
    public SubscriptionUpdateParams subscriptionUpdateParams;

    public static final class SubscriptionUpdateParams {
        public int prorationMode = 0;
        public String oldSku;

        public static final class Builder {
            public int prorationMode = 0;
            public String purchaseToken;
            public boolean allowsMissingToken;

            /**
             * Only purchaseToken affects the checks, because TextUtils.isEmpty(null) is true and
             * both terms built on it are false. A non-empty token is copied into oldSku along with
             * prorationMode. An empty or null token throws IllegalArgumentException unless
             * allowsMissingToken is true; in that case oldSku keeps that empty value.
             */
            public final SubscriptionUpdateParams build() {
                boolean hasOldSku = !TextUtils.isEmpty(this.purchaseToken) || !TextUtils.isEmpty(null);

                boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                if (hasOldSku && hasExternalTransactionId) {
                    throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                } else if (!this.allowsMissingToken && !hasOldSku && !hasExternalTransactionId) {
                    throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                } else {
                    SubscriptionUpdateParams params = new SubscriptionUpdateParams();
                    params.oldSku = this.purchaseToken;
                    params.prorationMode = this.prorationMode;
                    return params;
                }
            }
        }
    }

    public static final class FlowParamsBuilder {
        public ArrayList skuDetailsList;
        public SubscriptionUpdateParams.Builder subscriptionUpdateBuilder;

        /**
         * Because allowsMissingToken is set here, build on this builder succeeds even if no
         * purchaseToken is ever set, and prorationMode then stays 0.
         */
        public FlowParamsBuilder() {
            SubscriptionUpdateParams.Builder builder = new SubscriptionUpdateParams.Builder();
            builder.allowsMissingToken = true;
            this.subscriptionUpdateBuilder = builder;
        }
    }
}
