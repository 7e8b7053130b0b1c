// Stand-in for an obfuscated ML Kit IPC options type; only the members called.
package app.codec;

public final class RequestOptions {
}
