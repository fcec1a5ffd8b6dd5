package app.news;

import java.util.Map;

import org.json.JSONObject;

import app.click.MultiModeHandler;

/**
 * Answer handler of a notification event request (kind 2 = "view"): a failed request keeps the
 * event under "iz_offline_" + op, so it can be sent again later.
 */
public final class p extends CoreHandler {
    public final int kind;
    public final Map data;

    public p(int kind, Map data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public void persistEvents(int responseCode, String errorMsg, Throwable throwable) {
        super.persistEvents(responseCode, errorMsg, throwable);
        if (com.izooto.iZooto.appContext != null) {
            MultiModeHandler.getInstance(com.izooto.iZooto.appContext)
                    .setStringData("iz_offline_" + data.get("op"), new JSONObject(data).toString());
        }
    }
}
