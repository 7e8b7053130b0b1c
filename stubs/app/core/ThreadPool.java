// Stand-in for an obfuscated ML Kit type built with a size; only the members called.
package app.core;

public final class ThreadPool {
  public final int size;

  public ThreadPool(int size) {
    this.size = size;
  }
}
