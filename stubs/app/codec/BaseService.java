// Stand-in for an obfuscated Play services IPC base class; only the members called.
package app.codec;

public class BaseService {
}
