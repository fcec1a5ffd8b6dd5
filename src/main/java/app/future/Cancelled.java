package app.future;

/** The value of a cancelled future. */
public final class Cancelled {
}
