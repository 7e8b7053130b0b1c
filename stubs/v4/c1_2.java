// Stand-in for the Mobile Ads stored client settings; only the members called.
package v4;

public abstract class c1_2 {
    public abstract Settings e();

    public static final class Settings {
        /** The stored configuration text; may be empty. */
        public String e;
    }
}
