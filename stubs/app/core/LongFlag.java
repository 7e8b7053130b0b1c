// Stand-in for a Mobile Ads long flag key; only the members called.
package app.core;

public class LongFlag {
}
