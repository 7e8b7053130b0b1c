// Stand-in for a Mobile Ads event emitter handed to app.core.EmittingSession; only the members called.
package app.core;

public class ClickEmitter {
}
