// Stand-in for the ExoPlayer data-reader interface that app.core.DataSource extends; only the members called.
package app.core;

public interface ByteReader {
}
