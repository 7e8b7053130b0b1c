package app.pixelate.ui;

/**
 * Adds no members; it only gathers the listed interfaces for ActivityRetainedBuilder.
 */
public abstract class ActivityRetainedComponent implements g8.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, k8.a_2
{
}
