package callbacks;

/**
 * Is handed an int value.
 */
public interface IntCallback {
    void onValue(int value);
}
