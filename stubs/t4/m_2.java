// Stand-in for the Mobile Ads client configuration and its flag reader; flag values are not known here.
package t4;

public final class m_2 {
    public static final m_2 d = new m_2();

    public final Reader c = new Reader();

    public static final class Reader {
        /** The value of flag. */
        public Object a(Object flag) {
            throw new UnsupportedOperationException();
        }
    }
}
