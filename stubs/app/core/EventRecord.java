// Stand-in for a Mobile Ads event record; only the members called.
package app.core;

public interface EventRecord {
    String getKind();

    String getDetail();
}
