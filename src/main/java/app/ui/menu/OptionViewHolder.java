package app.ui.menu;

import playerutil.PlayerUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.Y_2;

public final class OptionViewHolder extends Y_2 {
    public final TextView checkView;
    public final ImageView iconView;
    public final MenuDialog owner;
    public final TextView titleView;

    public OptionViewHolder(MenuDialog menuDialog, View view) {
        super(view);
        this.owner = menuDialog;
        // Focusability is set here only below API 26.
        if (PlayerUtils.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.titleView = (TextView) view.findViewById(2131362115);
        this.checkView = (TextView) view.findViewById(2131362137);
        this.iconView = (ImageView) view.findViewById(2131362113);
        // Clicks go through ActionClickListener type 2, which branches on this holder's b().
        view.setOnClickListener(new ActionClickListener(2, this));
    }
}
