// Stand-in for the obfuscated error-code filter interface of the app.core error filters; only the members called.
package app.core;

public interface rz1 {
    boolean a(int errorCode);
}
