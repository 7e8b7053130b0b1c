/*
 * Pairs an integer response code with a debug message, built through a Builder that copies both
 * fields. toString renders them as text by looking the code up in ResponseCode.byCode.
 */
package billing;

import java.util.Map;

public final class BillingResult {

    public String debugMessage;

    public int responseCode;

    public String toString() {
        Map<Integer, ResponseCode> codes = ResponseCode.byCode;
        Integer code = this.responseCode;
        // Codes not found in ResponseCode.byCode print as RESPONSE_CODE_UNSPECIFIED instead of failing
        // the lookup.
        String responseCodeText = "Response Code: "
                        + (!codes.containsKey(code)
                                ? ResponseCode.RESPONSE_CODE_UNSPECIFIED
                                : codes.get(code)).toString();
        return responseCodeText + ", Debug Message: " + this.debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        public String debugMessage = "";

        public int responseCode;

        /**
         * Each call makes a new result from the builder's current values, so later changes to the
         * builder leave earlier results untouched. Unset values are 0 and an empty message.
         */
        public final BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }
}
