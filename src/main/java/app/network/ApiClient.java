package app.network;

import retrofit2.Retrofit;

/**
 * Holds the feedback service's Retrofit client, built once on the first submission.
 */
public final class ApiClient {
    /** The system property that, when set, replaces the feedback service's base URL. */
    public static final String BASE_URL_PROPERTY = "feedback.api.baseUrl";

    public static Retrofit retrofit;

    private ApiClient() {
    }

    /**
     * The base URL to use: the BASE_URL_PROPERTY system property when it is set (a test's local
     * server, for example), else the given default.
     */
    public static String baseUrl(String defaultUrl) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        return url != null && !url.isEmpty() ? url : defaultUrl;
    }
}
