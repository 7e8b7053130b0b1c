// Stand-in for the Mobile Ads ad-inspector task run by app.core.RunnableTask; only the members called.
package app.core;

public class InspectorTask {
    public ba0 view;
    public AdInspector inspector;
}
