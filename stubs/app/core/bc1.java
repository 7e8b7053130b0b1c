// Stand-in for a Mobile Ads value bundled by app.core.ResultBundler; only the members called.
package app.core;

public class bc1 {
}
