// Stand-in for a Mobile Ads listener action; what it does to the listener is not known here.
package g6;

import app.core.ListenerAction;

public final class u1_2 implements ListenerAction {
    public static final u1_2 w = new u1_2();

    @Override
    public void accept(Object listener) {
        throw new UnsupportedOperationException();
    }
}
