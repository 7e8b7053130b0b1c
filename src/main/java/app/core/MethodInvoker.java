/*
 * Stores a class name, a method name and parameter types, together with a CipherHolder, a
 * one-count latch and a volatile Method slot. It queues an l9_2 task on the cipher's executor as
 * soon as it is built. decrypt turns cipher output into a UTF-8 string.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodInvoker {

    public final CipherHolder cipher;
    public final String methodName;
    public final String className;
    public final Class[] paramTypes;

    public final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Volatile, so a value written by one thread is seen by others without locking.
     */
    public volatile Method method = null;

    public MethodInvoker(
            CipherHolder cipher,
            String methodName,
            String className,
            Class... parameterTypes) {
        // Every field is set before the task is submitted with this, so the task sees them filled.
        this.cipher = cipher;
        this.methodName = methodName;
        this.className = className;
        this.paramTypes = parameterTypes;
        // Background work is queued on cipher.executor as soon as the object is built.
        cipher.executor.submit(new l9_2(this, 2));
    }

    public final String decrypt(byte[] key, String value)
            throws UnsupportedEncodingException, DecryptionException {
        // Exceptions from the decrypter propagate unchanged.
        byte[] decryptedBytes = cipher.decrypter.decrypt(key, value);
        return new String(decryptedBytes, "UTF-8");
    }
}
