// Stand-in for the Mobile Ads ad inspector whose data app.core.RunnableTask writes as JSON; only the members called.
package app.core;

public abstract class AdInspector {
    public String internalSdkVersion;
    public Source adapters;
    public Source appInfo;
    /** Expiry of the network extras, in seconds. */
    public long networkExtrasExpiry;
    public String networkExtras;
    public String policyViolations;
    public Object openAction;
    public Object gesture;

    public abstract Object adSlots();

    public interface Source {
        Object a();
    }
}
