// Stand-in for the Mobile Ads bundle made by app.core.ResultBundler; only the members called.
package app.core;

public final class oc1 {
    public final uy0 first;
    public final tf1 second;
    public final bc1 third;
    public final dc1 fourth;
    public final hf1 fifth;

    public oc1(uy0 first, tf1 second, bc1 third, dc1 fourth, hf1 fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
