package api;

/**
 * The hashtag screens' shared ApiService, built on first use.
 */
public final class ApiClientHolder {
    /** System property that points the hashtag API at another server, e.g. a local one in tests. */
    public static final String BASE_URL_PROPERTY = "hashtag.api.url";
    public static ApiService instance;

    private ApiClientHolder() {
    }

    /** The base URL to use: the setting when it is set, else the given one. */
    public static String baseUrl(String defaultUrl) {
        return System.getProperty(BASE_URL_PROPERTY, defaultUrl);
    }
}
