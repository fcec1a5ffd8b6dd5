package util.iterable;

/**
 * Adds no members; it only places Iterables under com.bumptech.glide.c_2.
 */
public abstract class IterableBase extends com.bumptech.glide.c_2 {
}
