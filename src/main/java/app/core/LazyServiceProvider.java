/*
 * Factory whose create builds a new ContextService on the stored Context on every call, with no
 * caching here.
 */
package app.core;

import android.content.Context;

public final class LazyServiceProvider implements InstanceFactory {
    public final Context context;

    public LazyServiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object create() {
        Object lock = SharedState.LOCK;
        return new ContextService(this.context);
    }
}
