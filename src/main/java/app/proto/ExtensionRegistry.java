/*
 * Holds extension entries in a map and hands out one shared registry, which is set to the
 * immutable empty instance the first time it is requested.
 */
package app.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    public static volatile ExtensionRegistry defaultInstance = null;
    public final Map entries;

    public ExtensionRegistry() {
        this.entries = new HashMap();
    }

    /**
     * The flag is ignored; this form gets an unmodifiable empty map, which is how EMPTY is built.
     */
    public ExtensionRegistry(boolean z) {
        this.entries = Collections.emptyMap();
    }

    public static ExtensionRegistry getInstance() {
        ExtensionRegistry extensionRegistry = defaultInstance;
        // Double-checked locking: once the volatile field is set, the lock is skipped, and the
        // second read inside the lock stops two racing threads from both assigning it.
        if (extensionRegistry == null) {
            synchronized (ExtensionRegistry.class) {
                extensionRegistry = defaultInstance;
                if (extensionRegistry == null) {
                    extensionRegistry = EMPTY;
                    defaultInstance = extensionRegistry;
                }
            }
        }
        return extensionRegistry;
    }
}
