package api;

/**
 * The DP creator's shared ApiService for the templates API, built on first use.
 */
public final class ApiClient {
    /** System property that points the templates API at another server, e.g. a local one in tests. */
    public static final String BASE_URL_PROPERTY = "templates.api.url";
    public static ApiService instance;

    private ApiClient() {
    }

    /** The base URL to use: the setting when it is set, else the given one. */
    public static String baseUrl(String defaultUrl) {
        return System.getProperty(BASE_URL_PROPERTY, defaultUrl);
    }
}
