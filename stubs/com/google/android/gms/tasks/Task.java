// Stand-in for Google Play services' Task: a result that is already there (made by Tasks).
// Listeners run on the main thread, as Play services delivers them.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /** The tasks made here are never canceled. */
    public boolean isCanceled() {
        return false;
    }

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
