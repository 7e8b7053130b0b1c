// Stand-in for the ExoPlayer callback held by app.core.RetryTask; only the members called.
package app.core;

public interface db2 {
}
