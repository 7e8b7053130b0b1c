// Stand-in for the message class of a repeated field of app.core.SettingsMessage; only the members called.
package app.core;

public final class SettingsItem {
}
