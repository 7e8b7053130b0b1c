// Stand-in for the Mobile Ads client configuration and its flag reader; flag values are not known here.
package t4;

public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();

    public final FlagReader flags = new FlagReader();

    public static final class FlagReader {
        /** The value of flag. */
        public Object get(Object flag) {
            throw new UnsupportedOperationException();
        }
    }
}
