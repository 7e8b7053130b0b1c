/*
 * Lazily creates one shared SingletonHolder on the first getInstance call.
 */
package app.proto;

public final class SingletonHolder {
    public static SingletonHolder instance;

    /**
     * The static synchronized modifier already holds the SingletonHolder.class monitor, so the
     * inner block re-enters the same lock.
     */
    public static synchronized SingletonHolder getInstance() {
        SingletonHolder singletonHolder;
        synchronized (SingletonHolder.class) {
            if (instance == null) {
                instance = new SingletonHolder();
            }
            singletonHolder = instance;
        }
        return singletonHolder;
    }
}
