// Stand-in for a Mobile Ads background task; what it computes is not known here.
package v4;

import java.util.concurrent.Callable;

public final class d1_2 implements Callable<Object> {
    public final Object target;
    public final int kind;

    public d1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object call() {
        throw new UnsupportedOperationException();
    }
}
