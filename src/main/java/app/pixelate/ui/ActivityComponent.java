/*
 * Groups the Hilt interfaces that ActivityBuilder implements, including
 * MainActivityMembersInjector for MainActivity field injection.
 */
package app.pixelate.ui;

public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent, MainActivityMembersInjector {
}
