/*
 * Builds a new oc1 from five providers each time a() is called.
 */
package app.core;

public final class ResultBundler implements l42 {

    @Override
    public final Object a() {
        // Values are fetched in field order. The third and fourth providers must really be wh0 and
        // yh0, since they are cast and read through b() rather than a().
        uy0 firstValue = (uy0) firstKey.a();
        tf1 secondValue = (tf1) secondKey.a();
        bc1 thirdValue = ((wh0) thirdKey).b();
        dc1 fourthValue = ((yh0) fourthKey).b();
        return new oc1(firstValue, secondValue, thirdValue, fourthValue,
                (hf1) fifthKey.a());
    }

    public final t42 firstKey;
    public final t42 secondKey;
    public final t42 thirdKey;
    public final t42 fourthKey;
    public final t42 fifthKey;

    public ResultBundler(t42 firstKey, t42 secondKey, t42 thirdKey,
                         t42 fourthKey, t42 fifthKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
        this.fourthKey = fourthKey;
        this.fifthKey = fifthKey;
    }
}
