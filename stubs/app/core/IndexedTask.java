// Stand-in for the Mobile Ads task that combines collected results; what it returns is not known here.
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

public final class IndexedTask implements Callable<Object> {
    public final List<?> results;
    public final int kind;

    public IndexedTask(List<?> results, int kind) {
        this.results = results;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
