// Stand-in for the Mobile Ads request data that resolves a cache key; only the members called.
package app.core;

import java.util.concurrent.Executor;

public class hi0 {
    public Graph c;
    public Source i;
    public Executor j;

    public interface Graph {
        Step b(le1 stage, Object input);
    }

    public interface Step {
        Step f(Object function);

        ee1 a();
    }

    public interface Source {
        Object b();
    }
}
