package app.result;

/** A work result: failed. */
public final class FailureResult {
}
