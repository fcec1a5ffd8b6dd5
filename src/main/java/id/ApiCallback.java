package id;

/**
 * What util.InstagramApi reports for one request: onSuccess with the parsed model (or onError
 * with the cause), then onComplete once the request is over.
 */
public interface ApiCallback {
    void onComplete();

    void onSuccess(Object obj);

    void onError(Throwable th);
}
