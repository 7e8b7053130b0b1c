package app.pixelate.ui;

/**
 * Adds no members; it only gathers the interfaces it implements.
 */
public abstract class HiltActivityBase implements dagger.hilt.android.internal.managers.c_2.a_2, k8.a_2, app.pixelate.ui.Injector
{
}
