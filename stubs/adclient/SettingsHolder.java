// Stand-in (SDK not served here): Google Mobile Ads client settings; flags read their defaults.
package adclient;

public final class SettingsHolder {
    public static final SettingsHolder instance = new SettingsHolder();
    public final FlagValues flags = new FlagValues();
}
