// Stand-in for the firebase-components Lazy named components.LazyValue by app/proto; only the members called.
package components;

import java.util.function.Supplier;

public final class LazyValue<T> {
    private Supplier<T> provider;
    private T value;

    public LazyValue(Supplier<T> provider) {
        this.provider = provider;
    }

    public synchronized T get() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
