/*
 * Stores or clears pending sync data in one of two modes, fixed by whichever constructor was used.
 * Mode 0 saves a URL string and a map (as JSON) under two event preference keys in persistEvents,
 * and flushPending clears both keys. Mode 1 carries a NotificationClickInfo; persistEvents saves
 * the click offline unless the stored list already contains its rid. In both modes the superclass
 * method runs before the local preference work.
 */
package app.news;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.click.MultiModeHandler;

public final class EventSyncTask extends CoreHandler {
    // 0: event data request, 1: notification click request
    public final int mode;
    public final MultiModeHandler prefs;
    /**
     * Holds a String in mode 0 and a NotificationClickInfo in mode 1; both overrides cast it
     * according to mode, so the two must stay paired.
     */
    public final Object payload;
    public final HashMap data;

    public EventSyncTask(MultiModeHandler multiModeHandler, HashMap hashMap, String url) {
        this.mode = 0;

        this.prefs = multiModeHandler;
        this.data = hashMap;
        this.payload = url;
    }

    public EventSyncTask(NotificationClickInfo requestBundle, MultiModeHandler multiModeHandler, HashMap hashMap) {
        this.mode = 1;

        this.payload = requestBundle;
        this.prefs = multiModeHandler;
        this.data = hashMap;
    }

    @Override
    public final void persistEvents(int responseCode, String errorMsg, Throwable throwable) {
        switch (this.mode) {
            case 0: {
                super.persistEvents(responseCode, errorMsg, throwable);

                // The map is serialized here so it can be saved as one string next to the URL.
                JSONObject jsonObject = new JSONObject(data);
                MultiModeHandler multiModeHandlerRef = prefs;
                String url = (String) payload;
                multiModeHandlerRef.setStringData("eventLocalDataEN", url);
                multiModeHandlerRef.setStringData("eventLocalDataEV", jsonObject.toString());
                break;
            }
            case 1: {
                MultiModeHandler multiModeHandlerRef = prefs;
                NotificationClickInfo requestBundle = (NotificationClickInfo) payload;
                super.persistEvents(responseCode, errorMsg, throwable);

                try {
                    // An empty stored list goes straight to the else branch and saves the click; a
                    // non-empty one is parsed first so duplicates can be skipped.
                    if (!multiModeHandlerRef.getPrefString("iZ_Notification_Click_Offline").isEmpty()) {

                        JSONArray jsonArray = new JSONArray(multiModeHandlerRef.getPrefString("iZ_Notification_Click_Offline"));
                        // The duplicate check is a text search on the serialized array: rid "42"
                        // is skipped if the text contains "rid":"42" anywhere. It only matches
                        // when rid is stored as a quoted string.
                        if (!jsonArray.toString().contains("\"rid\":\"" + requestBundle.rid + "\"")) {
                            saveOfflineClick(requestBundle.callback, requestBundle.context, requestBundle.campaignId, "iZ_Notification_Click_Offline", requestBundle.rid, requestBundle.payloadData);
                        }
                    } else {
                        saveOfflineClick(requestBundle.callback, requestBundle.context, requestBundle.campaignId, "iZ_Notification_Click_Offline", requestBundle.rid, requestBundle.payloadData);
                    }
                } catch (Exception e) {
                    reportError(requestBundle.context, e.toString(), "notificationClickAPI", "NotificationActionReceiver");
                }
                break;
            }
        }
    }

    @Override
    public final void flushPending(String str) {
        switch (this.mode) {
            case 0: {
                super.flushPending(str);

                MultiModeHandler multiModeHandlerRef = prefs;
                // Writing null to both keys clears what mode 0's persistEvents stored.
                multiModeHandlerRef.setStringData("eventLocalDataEN", null);
                multiModeHandlerRef.setStringData("eventLocalDataEV", null);
                return;
            }
            case 1: {
                NotificationClickInfo requestBundle = (NotificationClickInfo) payload;
                MultiModeHandler multiModeHandlerRef = prefs;
                super.flushPending(str);

                try {
                    // Returns when no offline clicks are stored.
                    if (multiModeHandlerRef.getPrefString("iZ_Notification_Click_Offline").isEmpty()) {
                        return;
                    }

                    int i = requestBundle.index;
                    // A negative index returns early and leaves the stored list untouched.
                    if (i < 0) {
                        return;
                    }

                    JSONArray jsonArray = new JSONArray(multiModeHandlerRef.getPrefString("iZ_Notification_Click_Offline"));
                    jsonArray.remove(i);

                    multiModeHandlerRef.setStringData("iZ_Notification_Click_Offline", null);
                } catch (Exception e) {
                    reportDataError(requestBundle.context, data.toString(), "clickData");
                }
            }
        }
    }
}
