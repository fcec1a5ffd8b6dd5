package channels;

/**
 * A delivery waiting to be made: the receiver and the key it is made under.
 */
public abstract class PendingDelivery {
    public Object receiver;
    public Object key;
}
