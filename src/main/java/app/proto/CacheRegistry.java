/*
 * Holds a static REGISTRY object shared across the process, and a method synchronized on the class
 * so that concurrent clears run one at a time.
 */
package app.proto;

import java.util.Iterator;
import java.util.Objects;

public final class CacheRegistry {
    public static final i.a_2 REGISTRY = new i.a_2<>();

    public static synchronized void clearRegistry() {
        Iterator it = ((i.e_2.e_3) REGISTRY.values()).iterator();
        if (it.hasNext()) {
            Objects.requireNonNull((CacheRegistry) it.next());
            throw null;
        }
        REGISTRY.clear();
    }
}
