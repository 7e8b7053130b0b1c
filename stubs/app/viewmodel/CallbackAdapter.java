// Stand-in for a Mobile Ads listener action carrying a reward; what it does to the listener is not known here.
package app.viewmodel;

import app.core.ListenerAction;

public final class CallbackAdapter implements ListenerAction {
    public final Object value;
    public final int kind;

    public CallbackAdapter(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        throw new UnsupportedOperationException();
    }
}
