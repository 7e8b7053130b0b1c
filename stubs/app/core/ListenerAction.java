// Stand-in for the Mobile Ads action run on a listener held in an atomic slot; only the members called.
package app.core;

public interface ListenerAction extends ObjectConsumer {
}
