// Stand-in for an obfuscated ML Kit analytics type; only the members called.
package app.analytics;

public final class AnalyticsHelper {
}
