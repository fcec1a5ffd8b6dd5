// Stand-in (SDK not served here): transport configuration holder.
package config;

public class ConfigHolder {
}
