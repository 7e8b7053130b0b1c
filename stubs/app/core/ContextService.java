// Stand-in for the context-bound service made by app.core.LazyServiceProvider; only the members called.
package app.core;

import android.content.Context;

public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
