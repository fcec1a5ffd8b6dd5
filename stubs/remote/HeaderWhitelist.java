// Stand-in (SDK not served here): Cloud Firestore internals; response headers worth logging.
package remote;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class HeaderWhitelist {
    public static final Set<String> LOGGED_HEADERS = new HashSet<>(Arrays.asList("date", "x-google-backends", "x-google-netmon-label", "x-google-service", "x-google-gfe-request-trace"));
}
