/*
 * ApplicationComponent implements this through HiltActivityBase, and
 * InjectableApplication.onCreate calls inject().
 */
package app.pixelate.ui;

public interface Injector
{
    public abstract void inject();
}
