package app.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.Y_2;

public final class HeadlineViewHolder extends Y_2 {

  public TextView titleView;

  /**
   * Holds a row's title view; super keeps the item view.
   */
  public HeadlineViewHolder(View itemView) {
    super(itemView);
  }

}
