// Stand-in for the Mobile Ads cipher holder used by app.core.MethodInvoker; only the members called.
package app.core;

import java.util.concurrent.ExecutorService;

public class CipherHolder {
    public ExecutorService executor;
    public Decrypter decrypter;

    public interface Decrypter {
        byte[] decrypt(byte[] key, String value) throws DecryptionException;
    }
}
