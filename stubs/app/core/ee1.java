// Stand-in for the Mobile Ads task-graph future type; only the members called.
package app.core;

public interface ee1 extends gp1 {
}
