package app.news;

import android.content.Context;

/** A notification click being reported: the click API url, ids, payload and its offline index. */
public final class NotificationClickInfo {
    public String callback;
    public Context context;
    public String campaignId;
    public String rid;
    public String payloadData;
    public int index = -1;
}
