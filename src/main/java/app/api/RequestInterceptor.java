package app.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each feedback request and the code it got back, and passes both on unchanged.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("RequestInterceptor", "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("RequestInterceptor", "<-- " + response.code() + " " + request.url());
        return response;
    }
}
