// Stand-in for a Mobile Ads boolean flag key; only the members called.
package app.core;

public class BooleanFlag {
}
