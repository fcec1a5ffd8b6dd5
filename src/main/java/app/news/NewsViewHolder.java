/*
 * Holds the views of one news row. The constructor looks them up once by resource id, so binding
 * code can fill the headline, source, date and image without repeated findViewById calls.
 */
package app.news;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import daldelin.videosaver.storysaver.R;

import androidx.recyclerview.widget.RecyclerView;

public final class NewsViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView sourceView,headlineView;
    public final TextView dateView;
    public NewsViewHolder(View itemView) {
        super(itemView);
        headlineView=itemView.findViewById(R.id.newsTitle);
       ImageView b=itemView.findViewById(R.id.newsBookmarkIcon);
        imageView=itemView.findViewById(R.id.newsImage);
        sourceView=itemView.findViewById(R.id.newsSource);
        dateView=itemView.findViewById(R.id.newsDate);
       ImageView extraIcon=itemView.findViewById(2131361993);
    }


}
