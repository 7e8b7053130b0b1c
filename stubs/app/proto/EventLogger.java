// Stand-in for the logging interface that EventSender in app/proto implements; only the members called.
package app.proto;

public interface EventLogger {
    void log(EventPayload event);
}
