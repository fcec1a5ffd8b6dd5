// Stand-in (SDK not served here): Firebase Remote Config (personalization logging)
package remote;

import org.json.JSONObject;

/**
 * A fetched config: its values and the personalization metadata of those values.
 */
public abstract class ConfigSnapshot {
    public JSONObject configValues;
    public JSONObject personalizationMetadata;
}
