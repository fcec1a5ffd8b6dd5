/*
 * Handles taps for the news hub screen. Each button gets its own listener with a fixed kind, and
 * onClick acts on the stored activity by finishing it or by launching a browser view.
 */
package app.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.izooto.NewsHubActivity;

/**
 * Kind 0 closes the activity; any other kind opens the getting-started page.
 */
public final class NewsHubClickListener implements View.OnClickListener
{
    public final int kind;
    public final NewsHubActivity activity;

    public NewsHubClickListener(NewsHubActivity appCompatActivity, int i)
    {
        kind = i;
        activity = appCompatActivity;
    }

    @Override
    public void onClick(View view)
    {
        NewsHubActivity activity = this.activity;
        switch (kind)
        {
            case 0:
                int i = NewsHubActivity.s0;
                activity.finish();
                break;
            default:
                i = NewsHubActivity.s0;
                // The app name comes from the tapped view's context, not from the stored activity,
                // and is appended to the link as the campaign value.
                Context context = view.getContext();
                // utm_campaign takes the value of ZootoBase.appName(context) as is.
                Uri uri = Uri.parse("https://www.izooto.com/campaign/getting-started-with-izooto?utm_source=referral&utm_medium=news_hub&utm_campaign=" + ZootoBase.appName(context));
                // A VIEW intent with an https Uri lets the system choose a handler such as a
                // browser. It is started from the stored activity, so that activity stays open
                // behind it.
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                activity.startActivity(intent);
        }
    }
}
