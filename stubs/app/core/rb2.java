// Stand-in for the ExoPlayer request held by app.core.RetryTask; only the members called.
package app.core;

public class rb2 {
    public Object a;
    public Object b;
}
