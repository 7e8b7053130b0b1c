// Stand-in for the Mobile Ads session cache held by app.core.TaskProvider; only the members called.
package app.core;

public class ac1 {
}
