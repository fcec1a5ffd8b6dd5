// Stand-in (SDK not served here): Google Play services tasks (continuation)
package com.google.android.gms.tasks;

/**
 * Turns the outcome of a task into the result of the next one.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
