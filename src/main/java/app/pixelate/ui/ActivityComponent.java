package app.pixelate.ui;

/**
 * Adds no members; ActivityBuilder supplies the view model keys and member injection.
 */
public abstract class ActivityComponent implements i8.a_2, k8.a_2, MainActivityMembersInjector {
}
