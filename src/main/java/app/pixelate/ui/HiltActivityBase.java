/*
 * Groups the Hilt entry-point interfaces that ApplicationComponent implements, together with
 * Injector.
 */
package app.pixelate.ui;

public abstract class HiltActivityBase implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, app.pixelate.ui.Injector
{
}
