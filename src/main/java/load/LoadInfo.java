package load;

/**
 * Information about a finished load.
 */
public interface LoadInfo {
}
