// Stand-in for the billing library's obfuscated enum of response codes (names from BillingClient.BillingResponseCode); only the members called.
package billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

import java.util.HashMap;
import java.util.Map;

public enum ResponseCode {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(BillingResponseCode.SERVICE_TIMEOUT),
    FEATURE_NOT_SUPPORTED(BillingResponseCode.FEATURE_NOT_SUPPORTED),
    SERVICE_DISCONNECTED(BillingResponseCode.SERVICE_DISCONNECTED),
    OK(BillingResponseCode.OK),
    USER_CANCELED(BillingResponseCode.USER_CANCELED),
    SERVICE_UNAVAILABLE(BillingResponseCode.SERVICE_UNAVAILABLE),
    BILLING_UNAVAILABLE(BillingResponseCode.BILLING_UNAVAILABLE),
    ITEM_UNAVAILABLE(BillingResponseCode.ITEM_UNAVAILABLE),
    DEVELOPER_ERROR(BillingResponseCode.DEVELOPER_ERROR),
    ERROR(BillingResponseCode.ERROR),
    ITEM_ALREADY_OWNED(BillingResponseCode.ITEM_ALREADY_OWNED),
    ITEM_NOT_OWNED(BillingResponseCode.ITEM_NOT_OWNED);

    /** Each constant by its code. */
    public static final Map<Integer, ResponseCode> byCode = new HashMap<>();

    static {
        for (ResponseCode value : values()) {
            byCode.put(value.code, value);
        }
    }

    private final int code;

    ResponseCode(int code) {
        this.code = code;
    }
}
