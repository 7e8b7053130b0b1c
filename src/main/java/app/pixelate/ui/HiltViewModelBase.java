/*
 * Groups the Hilt interfaces that ViewModelBuilder implements, including the view-model factories
 * entry point.
 */
package app.pixelate.ui;

public abstract class HiltViewModelBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent
{
}
