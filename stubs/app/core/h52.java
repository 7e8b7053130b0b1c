// Stand-in for the ExoPlayer response held by app.core.RetryTask; only the members called.
package app.core;

public class h52 {
}
