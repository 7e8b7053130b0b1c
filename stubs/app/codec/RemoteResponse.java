// Stand-in for an obfuscated ML Kit IPC response type; only the members called.
package app.codec;

public final class RemoteResponse {
}
