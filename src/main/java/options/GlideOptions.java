package options;

import java.util.Map;

/**
 * Glide's experiment settings as its builder collects them: the experiments by class.
 */
public abstract class GlideOptions {
    public Map experiments;
}
