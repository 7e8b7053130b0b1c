// Stand-in for a Mobile Ads listener action carrying an error; what it does to the listener is not known here.
package app.core;

public final class q31 implements ListenerAction {
    public final t4.AdError error;
    public final int kind;

    public q31(t4.AdError error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        throw new UnsupportedOperationException();
    }
}
