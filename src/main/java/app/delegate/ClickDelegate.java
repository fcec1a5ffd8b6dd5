package app.delegate;

/**
 * A click delegate with the view attributes it reads.
 */
public abstract class ClickDelegate extends ClickDelegateBase {
    public static int[] ATTRS;
}
