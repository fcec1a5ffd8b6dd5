/*
 * Holds one row of a MenuDialog option list and looks up its title, check and icon views once.
 * Every row click is wired to ActionClickListener branch 2, which picks an action from the row's
 * adapter position. Below SDK 26 the row is made focusable explicitly.
 */
package app.ui.menu;

import androidx.media3.common.util.Util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public final TextView checkView;
    public final ImageView iconView;
    public final MenuDialog owner;
    public final TextView titleView;

    public OptionViewHolder(MenuDialog menuDialog, View view) {
        super(view);
        this.owner = menuDialog;
        if (Util.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.titleView = (TextView) view.findViewById(2131362115);
        this.checkView = (TextView) view.findViewById(2131362137);
        this.iconView = (ImageView) view.findViewById(2131362113);
        view.setOnClickListener(new ActionClickListener(2, this));
    }
}
