package util.iterable;

/**
 * Adds no members.
 */
public abstract class IterableBase {
}
