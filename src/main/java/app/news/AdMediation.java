package app.news;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * iZooto's ad mediation state for one notification: b holds the bid requests sent, g the
 * successful answers, e the failure records and h every raw payload. When every request has
 * answered, the best answer is chosen and the mediation ends.
 */
public class AdMediation {
    public static final List b = new ArrayList();
    public static final List e = new ArrayList();
    public static final List g = new ArrayList();
    public static final List h = new ArrayList();
    /** The answer chosen by the last finished mediation (a JSON record), or null. */
    public static Object winner;

    /** Records a successful answer for request; finishes once every request has answered. */
    public static void i(c_2 request, JSONObject answer, int mode) {
        try {
            JSONObject record = new JSONObject();
            record.put("a", request.N);
            record.put("t", request.O);
            record.put("b", answer);
            g.add(record);
        } catch (Exception ex) {
            Log.v("AdMediation", ex.toString());
        }
        if (g.size() + e.size() >= b.size()) {
            k(a(request), request);
        }
    }

    /** The best answer so far: the successful one that came back first, or null. */
    public static Object a(c_2 request) {
        return g.isEmpty() ? null : g.get(0);
    }

    /** Ends the mediation with the chosen answer. */
    public static void k(Object best, c_2 request) {
        winner = best;
        onMediationFinished();
    }

    /** Sends request (again, in the given mode); no ad server is reachable here, so it fails. */
    public static void g(c_2 request, int mode, int index) {
        ZootoBase.sendRequest(request.url, null, null, new PayloadCallback(request, System.currentTimeMillis(), index, mode));
    }

    public static void onMediationFinished() {
        Log.v("AdMediation", "mediation finished");
    }
}
