// Stand-in for a Mobile Ads listener action carrying a reward; what it does to the listener is not known here.
package a0;

import app.core.ListenerAction;

public final class n2_2 implements ListenerAction {
    public final Object value;
    public final int kind;

    public n2_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        throw new UnsupportedOperationException();
    }
}
