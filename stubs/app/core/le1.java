// Stand-in for the Mobile Ads task-graph stages; only the members called.
package app.core;

public enum le1 {
    GET_CACHE_KEY
}
