// Stand-in for the Mobile Ads cache-key source; only the members called.
package app.core;

public class id1 {
}
