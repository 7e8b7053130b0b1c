package app.pixelate.ui;

/**
 * Adds no members; subclasses supply what both interfaces declare.
 */
public abstract class HiltViewModelBase implements i8.c_2.b_2, k8.a_2
{
}
