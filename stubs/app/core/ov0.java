// Stand-in for the Mobile Ads ad-inspector task run by app.core.RunnableTask; only the members called.
package app.core;

public class ov0 {
    public ba0 y;
    public lv0 x;
}
