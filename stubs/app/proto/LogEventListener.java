// Stand-in for the logging listener interface that CompositeListener in app/proto implements; only the members called.
package app.proto;

public interface LogEventListener {
    void dispatchEvent(LogEvent event);
}
