// Stand-in (SDK not served here): keyed request map.
package store;

import java.util.HashMap;

public class RequestMap extends HashMap {
}
