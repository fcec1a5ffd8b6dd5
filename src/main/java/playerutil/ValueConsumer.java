package playerutil;

/**
 * Accepts a value.
 */
public interface ValueConsumer {
    void accept(Object value);
}
