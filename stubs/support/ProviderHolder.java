// Stand-in (SDK not served here): Firebase Remote Config (personalization logging)
package support;

/**
 * The analytics connector's provider and the map of choice ids logged per config key.
 */
public abstract class ProviderHolder {
    public Object provider;
    public Object loggedChoices;
}
