// Stand-in for the Mobile Ads sink of session events; only the members called.
package app.core;

public interface EventSink {
    void publish(SessionEvent event);

    void flush();

    void reset();
}
