// Stand-in (SDK not served here): Google Play services' TaskCompletionSource: keeps the result or failure.
package completion;

public class CompletionSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }
}
