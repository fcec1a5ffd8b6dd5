package playerutil;

/**
 * Supplies an int value.
 */
public interface IntValueSource {
    int getValue();
}
