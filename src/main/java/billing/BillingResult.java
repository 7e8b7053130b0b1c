package billing;

public final class BillingResult {

    public String debugMessage;

    public int responseCode;

    public String toString() {
        int ignored = c6.i_2.a;
        c6.g_2 codes = c6.a_2.x;
        Integer code = this.responseCode;
        // Codes not found in c6.a_2.x print as RESPONSE_CODE_UNSPECIFIED instead of failing the
        // lookup.
        String responseCodeText = "Response Code: "
                        + (!codes.containsKey(code)
                                ? c6.a_2.RESPONSE_CODE_UNSPECIFIED
                                : (c6.a_2) codes.get(code)).toString();
        String message = this.debugMessage;
        return responseCodeText + ", Debug Message: " + message;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        /**
         * Defaults to empty, so a result built without a message has "" rather than null. The
         * responseCode field defaults to 0.
         */
        public String debugMessage = "";

        public int responseCode;

        public final BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }
}
