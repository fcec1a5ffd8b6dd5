package listeners;

/**
 * Is told about changes.
 */
public interface ChangeListener {
}
