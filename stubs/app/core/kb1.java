// Stand-in for a Mobile Ads listener action carrying an error code; what it does to the listener is not known here.
package app.core;

public final class kb1 implements ListenerAction {
    public final int code;

    public kb1(int code) {
        this.code = code;
    }

    @Override
    public void accept(Object listener) {
        throw new UnsupportedOperationException();
    }
}
