// Stand-in for the Mobile Ads decryption failure thrown through app.core.MethodInvoker; only the members called.
package app.core;

public class DecryptionException extends Exception {
}
