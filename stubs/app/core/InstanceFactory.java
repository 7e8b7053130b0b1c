// Stand-in for the factory interface that app.core.LazyServiceProvider implements; only the members called.
package app.core;

public interface InstanceFactory {
    Object create();
}
