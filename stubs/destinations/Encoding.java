// Stand-in for the datatransport CCT destination named destinations.Encoding by app/proto; only the members called.
package destinations;

import java.util.HashSet;
import java.util.Set;
import transport.PayloadFormat;

public final class Encoding {
    public static final Encoding INSTANCE = new Encoding();
    /**
     * Empty, unlike CCTDestination's proto and JSON.
     */
    public static final Set<PayloadFormat> SUPPORTED_FORMATS = new HashSet<>();
}
