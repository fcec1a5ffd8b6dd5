// Stand-in (SDK not served here): Google Play services API client connection: lock, state and clients.
package gmsapi;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ClientConnection {
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public ConnectionStep step;
    public Object settings;
    public Object optionalApis;
    public Object availability;
    public Object clientBuilder;
    public Object context;
    public final Map clients = new HashMap();
    public final ApiClient apiClient = new ApiClient();
}
