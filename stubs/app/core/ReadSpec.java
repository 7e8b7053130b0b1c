// Stand-in for the ExoPlayer data spec taken by app.core.DataSource; only the members called.
package app.core;

public class ReadSpec {
}
