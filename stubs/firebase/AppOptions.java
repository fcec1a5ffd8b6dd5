// Stand-in (SDK not served here): Firebase's FirebaseOptions: the app's Firebase ids, read from resources.
package firebase;

import android.content.Context;
import android.content.res.Resources;

public final class AppOptions {
    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String projectId;

    public AppOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId, String gcmSenderId, String storageBucket, String projectId) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }

    /**
     * Reads the options from the string resources google-services writes (google_app_id,
     * google_api_key, project_id); null when google_app_id is missing.
     */
    public static AppOptions fromResource(Context context) {
        String applicationId = read(context, "google_app_id");
        if (applicationId == null || applicationId.isEmpty()) {
            return null;
        }
        // Firebase's FirebaseOptions.fromResource also reads the database URL, GA tracking id and
        // storage bucket resources; this stub always leaves those three null.
        return new AppOptions(applicationId, read(context, "google_api_key"), null, null, read(context, "gcm_defaultSenderId"), null, read(context, "project_id"));
    }

    private static String read(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
