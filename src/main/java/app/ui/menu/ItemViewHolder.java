package app.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import daldelin.videosaver.storysaver.R;

/**
 * One option row of the player's settings popup (exo_styled_sub_settings_list_item): its text and
 * its check mark.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View checkView;

    public ItemViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }
}
