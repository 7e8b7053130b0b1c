// Stand-in for the Mobile Ads listener base class that app.core.AdListenerDelegate extends; only the members called.
package app.core;

public abstract class kh1 {
}
