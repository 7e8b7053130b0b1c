/*
 * Groups the Hilt interfaces that ActivityRetainedBuilder implements: the entry point for
 * activity-component builders and the one that exposes the retained lifecycle.
 */
package app.pixelate.ui;

public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent
{
}
