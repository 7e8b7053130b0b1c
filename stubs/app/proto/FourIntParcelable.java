// Stand-in for the parcelable (four ints and a long) that FourIntParcelableCreator in app/proto creates; only the members called.
package app.proto;

public final class FourIntParcelable {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final long value;

    public FourIntParcelable(int first, int second, int third, int fourth, long value) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
    }
}
