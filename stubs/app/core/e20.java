// Stand-in for the Mobile Ads remote reward listener, a binder proxy; only the members called.
package app.core;

public interface e20 extends vb {
}
