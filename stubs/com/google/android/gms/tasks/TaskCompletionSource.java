// Stand-in (SDK not served here): Google Play services tasks (task completion source)
package com.google.android.gms.tasks;

/**
 * Completes a task from outside: with a result, or with an exception.
 */
public class TaskCompletionSource<TResult> {
    private volatile boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult result) {
        this.result = result;
        this.complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }
}
