package receivers;

import java.util.List;

/**
 * Receives a list of values under a key.
 */
public interface ListReceiver {
    void deliver(String key, List values);
}
