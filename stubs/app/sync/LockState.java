// Stand-in for kotlinx.coroutines' internal Symbol (final there), a named marker object; only the members called.
package app.sync;

public final class LockState {
  public final String symbol;

  public LockState(String symbol) {
    this.symbol = symbol;
  }
}
