// Stand-in for the Mobile Ads web view that receives the inspector data; only the members called.
package app.core;

public class ba0 {
    public Script v;

    public interface Script {
        void u(String name, String value);
    }
}
