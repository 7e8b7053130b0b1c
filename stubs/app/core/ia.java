// Stand-in for the Mobile Ads cipher holder used by app.core.MethodInvoker; only the members called.
package app.core;

import java.util.concurrent.ExecutorService;

public class ia {
    public ExecutorService b;
    public Decrypter d;

    public interface Decrypter {
        byte[] b(byte[] key, String value) throws w9_2;
    }
}
