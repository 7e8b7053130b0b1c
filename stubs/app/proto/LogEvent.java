// Stand-in for the logging event that CompositeListener in app/proto passes on; only the members called.
package app.proto;

public final class LogEvent {
}
