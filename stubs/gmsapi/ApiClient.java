// Stand-in (SDK not served here): Google Play services API client; only its required scopes.
package gmsapi;

import java.util.Collections;
import java.util.Set;

public class ApiClient {
    public Set requiredScopes = Collections.emptySet();
}
