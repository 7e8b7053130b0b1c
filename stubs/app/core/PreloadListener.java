// Stand-in for the Mobile Ads listener of one preload; only the members called.
package app.core;

public class PreloadListener {
}
