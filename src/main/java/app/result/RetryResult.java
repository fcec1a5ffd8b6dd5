package app.result;

/** A work result: retry later. */
public final class RetryResult {
}
