// Stand-in for the billing library's obfuscated BillingClientImpl as BillingQueries uses it; only the members called.
package billing;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public interface BillingClientImpl {
    boolean isReady();

    Handler getHandler();

    /** Runs callable in the background; onTimeout runs on handler after timeoutMillis. Null when it could not start. */
    Future executeWithTimeout(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler);

    /** The result reported when the query could not start. */
    BillingResult getUnavailableResult();
}
