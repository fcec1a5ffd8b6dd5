/*
 * RecyclerView holder for a row that exposes one public title TextView.
 */
package app.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HeadlineViewHolder extends RecyclerView.ViewHolder {

  public TextView titleView;

  public HeadlineViewHolder(View itemView) {
    super(itemView);
  }

}
