// Stand-in for the Mobile Ads task that app.core.MethodInvoker queues; what it runs is not known here.
package app.core;

public final class l9_2 implements Runnable {
    public final Object target;
    public final int kind;

    public l9_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
