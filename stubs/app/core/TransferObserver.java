// Stand-in for the ExoPlayer transfer listener taken by app.core.DataSource; only the members called.
package app.core;

public interface TransferObserver {
}
