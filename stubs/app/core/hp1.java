// Stand-in for the Mobile Ads listening executor; only the members called.
package app.core;

import java.util.concurrent.Callable;

public interface hp1 {
    gp1 m(Callable<?> task);
}
