// Stand-in for an obfuscated Mobile Ads cache-entry type passed to app.core.CachedFile; only the members called.
package app.core;

public class qc0 {
}
