package ranges;

/**
 * Is told about a range given by its two ends.
 */
public interface RangeHandler {
    void onRange(int first, int second);
}
