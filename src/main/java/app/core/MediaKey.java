/*
 * Immutable pairing of an o1_2 session with a URL string.
 */
package app.core;

public final class MediaKey {

    public final o1_2 session;
    public final String url;

    public MediaKey(o1_2 session, String url) { this.session = session; this.url = url; }
}
