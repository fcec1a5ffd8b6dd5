package sharing;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import app.utils.HostWhitelist;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Kind 1 loads the ad-block host list (the asset adblock_hosts.txt, one host a line, # starts a
 * comment) into HostWhitelist.trustedHosts, whose hosts the browser then answers with an empty
 * response.
 */
public final class ShareTask extends AsyncTask<Void, Void, Void> {
    public static final String HOSTS_ASSET = "adblock_hosts.txt";

    public final int kind;
    public final Context context;

    public ShareTask(int kind, Context context) {
        this.kind = kind;
        this.context = context.getApplicationContext();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(HOSTS_ASSET)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!TextUtils.isEmpty(line) && !line.startsWith("#")) {
                    synchronized (HostWhitelist.trustedHosts) {
                        HostWhitelist.trustedHosts.add(line.toLowerCase());
                    }
                }
            }
        } catch (IOException e) {
            Log.d("ShareTask", "no ad-block host list: " + e.getMessage());
        }
        return null;
    }
}
