// Stand-in for the Mobile Ads signal-provider interface that app.core.TaskProvider implements; only the members called.
package app.core;

public interface u71 {
    int zza();

    gp1 a();
}
