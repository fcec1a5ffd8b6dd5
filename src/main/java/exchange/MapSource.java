package exchange;

import java.util.Map;

/**
 * Gives its values as a map.
 */
public interface MapSource {
    Map toMap();
}
