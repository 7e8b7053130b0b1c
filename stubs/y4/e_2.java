// Stand-in for the Mobile Ads request type handled by app.core.CachedRequestHandler; only the members called.
package y4;

public class e_2 {
}
