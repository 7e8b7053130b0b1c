/*
 * ActivityBuilder implements this to set MainActivity's billingRepo field.
 */
package app.pixelate.ui;

import talvovo.android.pixelate.MainActivity;

public interface MainActivityMembersInjector {
    public abstract void injectMembers(final MainActivity activity);
}
