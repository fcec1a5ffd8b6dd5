// Stand-in (SDK not served here): User Messaging Platform internal type; a consent-form JS action handler with its executor.
package z4;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface v_2 {
    Executor zza();

    boolean zzb(String action, JSONObject args);
}
