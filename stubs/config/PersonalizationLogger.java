// Stand-in (SDK not served here): Firebase Remote Config (personalization logging)
package config;

import support.ProviderHolder;

/**
 * Logs which personalized config values were used; tracker gives the analytics connector and
 * the choices already logged.
 */
public abstract class PersonalizationLogger {
    public ProviderHolder tracker;
}
