// Stand-in for an obfuscated ML Kit IPC request type; only the members called.
package app.remote;

public final class RequestContext {
}
