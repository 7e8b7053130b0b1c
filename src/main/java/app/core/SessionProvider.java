/*
 * Declares a single no-argument method, getSession, returning an r9_2.
 */
package app.core;

public interface SessionProvider {
    r9_2 getSession();
}
