// Stand-in for a Mobile Ads failure fallback; only the members called.
package app.core;

public final class ma1 {
}
