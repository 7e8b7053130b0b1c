// Stand-in for a Mobile Ads listener action; what it does to the listener is not known here.
package r5;

import app.core.ListenerAction;

public final class b_2 implements ListenerAction {
    public static final b_2 A = new b_2();

    @Override
    public void accept(Object listener) {
        throw new UnsupportedOperationException();
    }
}
