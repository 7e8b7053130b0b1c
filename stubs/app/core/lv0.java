// Stand-in for the Mobile Ads ad inspector whose data app.core.RunnableTask writes as JSON; only the members called.
package app.core;

public abstract class lv0 {
    public String f;
    public Source d;
    public Source e;
    /** Expiry of the network extras, in seconds. */
    public long j;
    public String h;
    public String i;
    public Object o;
    public Object k;

    public abstract Object e();

    public interface Source {
        Object a();
    }
}
