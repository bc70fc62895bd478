// Stands in for a library internal that app.ui.binding.RequestQueue (merged library code) builds (MediaItem.LiveConfiguration.Builder); it builds empty settings.
package config;

import items.Settings;

public class SettingsBuilder {
    public Settings build() {
        return new Settings();
    }
}
