package ranges;

/**
 * Two ints handed on together.
 */
public final class IntPair {
    public int first;
    public int second;
}
