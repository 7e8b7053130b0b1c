// Stand-in for a Mobile Ads listener action carrying a reward; what it does to the listener is not known here.
package app.core;

public final class fw implements ListenerAction {
    public final d20 reward;
    public final String first;
    public final String second;
    public final int kind;

    public fw(d20 reward, String first, String second, int kind) {
        this.reward = reward;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        throw new UnsupportedOperationException();
    }
}
