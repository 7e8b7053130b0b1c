// Stand-in for a Mobile Ads int flag key; only the members called.
package app.core;

public class IntFlag {
}
