// Stand-in for the Mobile Ads listenable-future type; only the members called.
package app.core;

public interface gp1 {
}
